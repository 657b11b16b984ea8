package android.support.v4.clean;

import com.seldeno.next.ui.R;

/**
 * The app manager's list: icon and label in each row.
 */
public class AppListAdapter extends QuickAdapter<AppItem> {

    public AppListAdapter() {
        super(R.layout.new_item_app_layout);
    }

    @Override
    protected void convert(ViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.app_icon, item.getIcon())
                .setText(R.id.app_name_tv, item.getLabel());
    }
}
