/*
 * Shows the stored purchase record as a list of at most one item. initView sets a dark status-bar
 * font and creates the adapter, and initEvent attaches the adapter with an empty-state view.
 * initData then reads the record from SpUtils and hands it to the adapter.
 */
package com.jalriNia.activity;

import android.support.v4.clean.BuyRecordAdapter;
import android.support.v4.clean.BuyRecordBean;
import android.support.v4.clean.SpUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;
import com.bcs.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyRecordActivity extends BaseActivity {
    private BuyRecordAdapter adapter;

    private RecyclerView recyclerView;

    private void onBackClick(View view) {
        finish();
    }

    private void loadBuyRecord() {
        // The record is a single JSON object string; the empty default means nothing was stored,
        // so the list stays empty and the empty view shows.
        String buyRecord = SpUtils.getString("buy_record_bean_data", "");
        try {
            List<BuyRecordBean> dataList = new ArrayList<>();
            // 没有购买记录时显示空列表
            if (!TextUtils.isEmpty(buyRecord)) {
                // Text that is not a JSON object, or one missing any of the three keys, raises
                // JSONException, which is rethrown as an unchecked RuntimeException rather than
                // handled here.
                JSONObject json = new JSONObject(buyRecord);
                String buyTime = json.getString("orderTime");
                String buyPrice = json.getString("orderPrice");
                String buyNumber = json.getString("orderNumber");

                // The constructor takes number, time, price, an order different from the order in
                // which the keys are read.
                BuyRecordBean buyRecordBean = new BuyRecordBean(buyNumber, buyTime, buyPrice);

                dataList.add(buyRecordBean);
            }
            adapter.setNewData(dataList);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initEvent() {
        findViewById(R.id.im_buy_back).setOnClickListener(view -> onBackClick(view));

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.file_empty_file_list, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        loadBuyRecord();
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
        adapter = new BuyRecordAdapter();
        recyclerView = findViewById(R.id.buyList);
    }
}
