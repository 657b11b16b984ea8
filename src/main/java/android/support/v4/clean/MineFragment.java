package android.support.v4.clean;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bcs.base.BaseFragment;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.UserAgreementDetailActivity;
import com.seldeno.next.ui.mine.SettingActivity;
import com.seldeno.next.ui.mine.WebActivity;

/**
 * The mine tab: one row per entry, each opening its screen (settings, the red-packet page, the
 * user agreement and the privacy policy).
 */
public class MineFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.mobile_main_fragment_person_layout;
    }

    @Override
    public void initView() {
        addEntry(R.string.shezhi, new Intent(requireContext(), SettingActivity.class));
        addEntry(R.string.tiantian_chou_hongbao, new Intent(requireContext(), WebActivity.class));
        addEntry(R.string.yonghufuwuxieyi, agreement(1));
        addEntry(R.string.yinsizhengce, agreement(2));
    }

    /**
     * Code 1 is the user agreement, 2 the privacy policy, 3 the member agreement.
     */
    protected Intent agreement(int code) {
        return new Intent(requireContext(), UserAgreementDetailActivity.class).putExtra("code", code);
    }

    protected void addEntry(int titleRes, final Intent intent) {
        ViewGroup list = findView(R.id.con_gongnneg_div, rootView);
        View row = getLayoutInflater().inflate(R.layout.new_item_my_function_layout, list, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(titleRes);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        list.addView(row);
    }
}
