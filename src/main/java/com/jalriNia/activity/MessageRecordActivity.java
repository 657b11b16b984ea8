/*
 * Shows a stored notification message as a list of at most one item, reusing the buy-record layout
 * with its title replaced. The message appears only when a save time exists and more than three
 * hours have passed since it. initData does this check after initView and initEvent have set up
 * the adapter and the list.
 */
package com.jalriNia.activity;

import android.support.v4.clean.SpUtils;
import android.support.v4.clean.MessageRecordAdapter;
import android.support.v4.clean.MessageRecordBean;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.DateUtil;
import com.bcs.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRecordActivity extends BaseActivity {
    private MessageRecordAdapter adapter;

    private RecyclerView recyclerView;

    private void onBackClick(View view) {
        finish();
    }

    private void loadMessage() {
        String messageRecord = SpUtils.getString("message_record_bean_data", "");
        try {
            List<MessageRecordBean> dataList = new ArrayList<>();

            // The default of 0 means no time was saved, so no message is shown even if message
            // text exists.
            long saveTime = SpUtils.getLong("message_add_time", 0L);
            long nowTime = DateUtil.now();

            long elapsed = nowTime - saveTime;

            // The threshold is 3 * 60 * 60 * 1000 = 10,800,000, three hours when both times are in
            // milliseconds; a message saved 2 hours ago stays hidden, while one saved 4 hours ago
            // appears.
            if (saveTime > 0 && (elapsed > 3 * 60 * 60 * 1000)) {
                // If a time was saved but the stored text is empty or lacks one of the keys,
                // JSONException is thrown and then rethrown unchecked.
                JSONObject json = new JSONObject(messageRecord);
                String messageTitle = json.getString("messageTitle");
                String messageContent = json.getString("messageContent");
                String messageTime = json.getString("messageTime");


                MessageRecordBean messageBean = new MessageRecordBean(messageTitle, messageContent, messageTime);

                dataList.add(messageBean);
            }

            adapter.setNewData(dataList);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initEvent() {
        // The back button id comes from the shared new_buy_record_activity layout that this screen
        // also inflates.
        findViewById(R.id.im_buy_back).setOnClickListener(view -> onBackClick(view));

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.new_xiaoxi_tongzhi));

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.file_empty_file_list, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        loadMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_buy_record_activity;
    }

    @Override
    public void initView() {
        ImmersionBar immersiveBar = ImmersionBar.with(this);
        immersiveBar.statusBarDarkFont(true, 0.2F);
        immersiveBar.init();
        adapter = new MessageRecordAdapter();
        recyclerView = findViewById(R.id.buyList);
    }
}
