/*
 * Binds each HomeFunction into a row of the given layout, putting its icon into R.id.item_image
 * and its title into R.id.item_title.
 */
package android.support.v4.clean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeno.next.ui.R;

/**
 * Rows of the home function list: icon and title.
 */
public class HomeFunctionAdapter extends BaseQuickAdapter<HomeFunction, BaseViewHolder> {

    public HomeFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFunction item) {
        holder.setImageResource(R.id.item_image, item.icon)
                .setText(R.id.item_title, item.title);
    }
}
