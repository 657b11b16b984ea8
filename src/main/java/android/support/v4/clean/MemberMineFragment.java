/*
 * Member variant of the mine tab: it uses its own layout and wires the VIP banner to the VIP page.
 * It then adds rows through the inherited addEntry in this order: purchase records, messages, then
 * agreement codes 3, 1 and 2.
 */
package android.support.v4.clean;

import android.content.Intent;
import android.view.View;

import com.jalriNia.activity.BuyRecordActivity;
import com.jalriNia.activity.MessageRecordActivity;
import com.jalriNia.activity.NewActivateVIPActivity;
import com.seldeno.next.ui.R;

/**
 * The member's mine tab: the VIP banner opens the VIP page; rows open the purchase records, the
 * messages and the three agreements.
 */
public class MemberMineFragment extends MineFragment {

    @Override
    public int getLayoutId() {
        return R.layout.new_my_fragment;
    }

    @Override
    public void initView() {
        findView(R.id.rel_kaitong_div, rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
            }
        });
        // initView overrides the base version without calling it, so the settings and red-packet
        // rows are not added here.
        addEntry(R.string.new_goumai_jilu, new Intent(requireContext(), BuyRecordActivity.class));
        addEntry(R.string.new_xiaoxi_tongzhi, new Intent(requireContext(), MessageRecordActivity.class));
        addEntry(R.string.new_huiyuan_xieyi, agreement(3));
        addEntry(R.string.yonghufuwuxieyi, agreement(1));
        addEntry(R.string.yinsizhengce, agreement(2));
    }
}
