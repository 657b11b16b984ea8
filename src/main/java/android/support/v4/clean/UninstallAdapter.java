/*
 * Each bind sets every field, the box state and both click listeners again, so a recycled row
 * carries nothing over from its last item. A tick is only reported to the callback by package
 * name; nothing here writes ApkInfo's checked flag. The caller must update the item for the tick
 * to survive the next rebind.
 */
package android.support.v4.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.bean.software.ApkInfo;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The software manager's rows: icon, name, size, install time and a tick box. It keeps its own
 * list of the callers' ApkInfo objects, so a tick shows in both. With selectable, a tap anywhere on
 * the row ticks it too.
 */
public class UninstallAdapter extends BaseAdapter {

    public interface OnCheckListener {
        void onCheckChanged(String packName, boolean isChecked);
    }

    private final Context context;
    /**
     * addAll, clear and remove change only this list and then refresh the view. getList hands out
     * this live list, not a copy.
     */
    private final List<ApkInfo> list = new ArrayList<>();
    private final OnCheckListener callback;
    private final boolean selectable;

    public UninstallAdapter(Context context, List<ApkInfo> data, OnCheckListener callback, boolean selectable) {
        this.context = context;
        this.callback = callback;
        this.selectable = selectable;
        // A null data list just starts the adapter empty.
        if (data != null) {
            list.addAll(data);
        }
    }

    public void addAll(List<ApkInfo> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * List.remove matches by ApkInfo.equals and drops only the first match.
     */
    public void remove(ApkInfo item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    public List<ApkInfo> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ApkInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.mobile_uninstall_listview_item, parent, false);
        final ApkInfo item = list.get(position);
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(item.getAppIcon());
        ((TextView) row.findViewById(R.id.tv_app_name)).setText(item.getAppName());
        ((TextView) row.findViewById(R.id.tv_app_size)).setText(FileSizeUtils.formatSize(item.getSize()));
        ((TextView) row.findViewById(R.id.tv_app_time)).setText(context.getString(R.string.anzhuang_shijian)
                + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getInstallTime())));
        final CheckBox check = row.findViewById(R.id.cb_app_check);
        check.setChecked(item.isChecked());
        // An OnClickListener, not a checked-change listener, is used, so setChecked above does not
        // fire the callback while binding. check.isChecked() is read after the click has already
        // toggled the box.
        check.setOnClickListener(v -> callback.onCheckChanged(item.getPackName(), check.isChecked()));
        // performClick toggles the box and runs its listener, so a tap on the row reports exactly
        // like a tap on the box.
        row.setOnClickListener(selectable ? v -> check.performClick() : null);
        return row;
    }
}
