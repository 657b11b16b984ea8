/*
 * Shows one category's entries, day heads each followed by rows of files, through WxCleanAdapter.
 * It keeps the category's selected count and size in step with the ticks. The setters must run
 * before the view is created, since initViews reads them once and needs the category. Every tick
 * goes through check, the only place those counters move, and refresh then redraws the list, the
 * size text and the select-all state. Clicks are ignored until the category reports it has
 * finished. Deleting rebuilds the list from the unticked files, deletes the rest on a background
 * executor and broadcasts a refresh.
 */
package com.seldeno.next.ui.main.wechat;

import android.content.Intent;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.CleanItem;
import android.support.v4.clean.WxCleanAdapter;
import android.support.v4.clean.WxListUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.seldeno.next.bean.clear.MobileWxEasyInfo;
import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.broadcast.MobileWxNotifyRefrshReceiver;
import com.seldeno.next.ui.main.wechat.view.BaseCleanFragment;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.FileSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list page of one WeChat category: its files by day, ticked one by one, by day or all at once;
 * with delete shown, the ticked files are deleted from storage.
 */
public class WxCleanFragment extends BaseCleanFragment implements View.OnClickListener {
    /**
     * Holds the list, totals and selection counters that this fragment edits in place; it must be
     * set before the view is created.
     */
    private MobileWxEasyInfo category;
    private String title;
    private String description;
    private String firstButtonText;
    private String secondButtonText;
    private boolean showCheckAll;
    private boolean showSize;
    private boolean showDelete;
    private WxCleanAdapter adapter;

    public void setCategory(MobileWxEasyInfo category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstButtonText(String firstButtonText) {
        this.firstButtonText = firstButtonText;
    }

    public void setSecondButtonText(String secondButtonText) {
        this.secondButtonText = secondButtonText;
    }

    public void setShowCheckAll(boolean showCheckAll) {
        this.showCheckAll = showCheckAll;
    }

    public void setShowSize(boolean showSize) {
        this.showSize = showSize;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_clean_fragment;
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.wx_list_title)).setText(title);
        if (description != null) {
            findView(R.id.wx_list_desc).setVisibility(View.VISIBLE);
            ((TextView) findView(R.id.wx_list_desc)).setText(description);
        }
        findView(R.id.wx_list_all).setVisibility(showCheckAll ? View.VISIBLE : View.GONE);
        findView(R.id.wx_list_delete).setVisibility(showDelete ? View.VISIBLE : View.GONE);
        findView(R.id.wx_list_size).setVisibility(showSize ? View.VISIBLE : View.GONE);
        findView(R.id.wx_list_all).setOnClickListener(this);
        findView(R.id.wx_list_delete).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findView(R.id.wx_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The two button texts are joined, with a missing one counting as empty: a null first text
        // and a second text X give X.
        String unit = (firstButtonText == null ? "" : firstButtonText) + (secondButtonText == null ? "" : secondButtonText);
        adapter = new WxCleanAdapter(getContext(), category.getList(), unit);
        adapter.setEasyInfo(category);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                onChildClick(view.getId(), position);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void onVisibleToUser() {
        // Refreshes only on resume; the call made from onPause sees false and does nothing.
        if (visibleToUser) {
            refresh();
        }
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        ((TextView) findView(R.id.wx_list_size)).setText(FileSizeUtils.formatSize(category.getSelectSize()));
        // Select-all shows as on only when something is ticked and everything is ticked: 3 of 3
        // turns it on, while 0 of 0 leaves it off.
        findView(R.id.wx_list_all).setSelected(category.getSelectNum() > 0 && category.getSelectNum() == category.getTotalNum());
    }

    private static int slotOf(int id) {
        // Maps the clicked child's id to its place in the row; three ids share each place, and any
        // other id falls to place 0.
        if (id == R.id.ag9 || id == R.id.ah2 || id == R.id.agb) {
            return 1;
        } else if (id == R.id.agf || id == R.id.ah8 || id == R.id.agi) {
            return 2;
        } else if (id == R.id.agm || id == R.id.ahd || id == R.id.agp) {
            return 3;
        }
        return 0;
    }

    private void onChildClick(int id, int position) {
        // Ticks are locked until the category has finished.
        if (!category.isFinished()) {
            return;
        }
        List<CleanItem> list = category.getList();
        CleanItem entry = list.get(position);
        if (entry instanceof MobileWxHeadInfo) {
            MobileWxHeadInfo head = (MobileWxHeadInfo) entry;
            for (MobileWxFourItemInfo row : head.getSubItems()) {
                for (MobileWxItemInfo item : row.getFourItem()) {
                    // The head's state is read before it is flipped at the end, so every file
                    // takes the head's new state: an unticked head ticks all its files.
                    check(item, !head.isChecked());
                }
            }
            head.setChecked(!head.isChecked());
        } else {
            List<MobileWxItemInfo> items = ((MobileWxFourItemInfo) entry).getFourItem();
            int slot = slotOf(id);
            // A place past the end of a shorter row changes no file, but the head is still
            // recomputed.
            if (slot < items.size()) {
                check(items.get(slot), !items.get(slot).isChecked());
            }
            int headIndex = position;
            // Rows come after their head in the list, so walking back reaches the nearest head
            // above the clicked row.
            while (!(list.get(headIndex) instanceof MobileWxHeadInfo)) {
                headIndex--;
            }
            MobileWxHeadInfo head = (MobileWxHeadInfo) list.get(headIndex);
            boolean all = true;
            for (MobileWxFourItemInfo row : head.getSubItems()) {
                for (MobileWxItemInfo item : row.getFourItem()) {
                    // After this click, the head is ticked only if every file under it is ticked.
                    all &= item.isChecked();
                }
            }
            head.setChecked(all);
        }
        refresh();
    }

    private void check(MobileWxItemInfo item, boolean checked) {
        // Counters change only on a real state change, so ticking an already ticked file adds
        // nothing. Ticking a 2048-byte file adds 1 to the count and 2048 to the size; unticking it
        // takes them off again.
        if (item.isChecked() != checked) {
            item.setChecked(checked);
            category.setSelectNum(category.getSelectNum() + (checked ? 1 : -1));
            category.setSelectSize(category.getSelectSize() + (checked ? item.getFileSize() : -item.getFileSize()));
        }
    }

    @Override
    public void onClick(View v) {
        if (!category.isFinished()) {
            return;
        }
        if (v.getId() == R.id.wx_list_all) {
            // The button's selected state, set by refresh, tells whether all files are ticked; the
            // click sets everything to the opposite.
            boolean checked = !v.isSelected();
            for (CleanItem entry : category.getList()) {
                if (entry instanceof MobileWxHeadInfo) {
                    ((MobileWxHeadInfo) entry).setChecked(checked);
                    for (MobileWxFourItemInfo row : ((MobileWxHeadInfo) entry).getSubItems()) {
                        for (MobileWxItemInfo item : row.getFourItem()) {
                            check(item, checked);
                        }
                    }
                }
            }
            refresh();
        } else if (v.getId() == R.id.wx_list_delete) {
            deleteChecked();
        }
    }

    /**
     * Takes the ticked files out of the list, deletes them off the main thread and tells the other
     * screens to count again.
     */
    private void deleteChecked() {
        final List<MobileWxItemInfo> deleted = new ArrayList<>();
        List<MobileWxItemInfo> kept = new ArrayList<>();
        // Files are reached only through heads, and each one goes into deleted or kept according
        // to its tick.
        for (CleanItem entry : category.getList()) {
            if (entry instanceof MobileWxHeadInfo) {
                for (MobileWxFourItemInfo row : ((MobileWxHeadInfo) entry).getSubItems()) {
                    for (MobileWxItemInfo item : row.getFourItem()) {
                        (item.isChecked() ? deleted : kept).add(item);
                    }
                }
            }
        }
        category.getList().clear();
        for (MobileWxItemInfo item : kept) {
            // The list is rebuilt by passing each kept file to WxListUtils.addItem in its original
            // order.
            WxListUtils.addItem(category.getList(), item);
        }
        // For each deleted file, the total count drops by one and the total size drops by that
        // file's size.
        for (MobileWxItemInfo item : deleted) {
            category.setTotalNum(category.getTotalNum() - 1);
            category.setTotalSize(category.getTotalSize() - item.getFileSize());
        }
        // Every ticked file was removed, so nothing stays selected.
        category.setSelectNum(0);
        category.setSelectSize(0);
        // Files are deleted off the main thread; the list and totals are already updated, so the
        // screen doesn't wait for storage.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (MobileWxItemInfo item : deleted) {
                    WxListUtils.deleteFile(item);
                }
            }
        });
        AppContext.getContext().sendBroadcast(new Intent(MobileWxNotifyRefrshReceiver.ACTION_REFRESH));
        refresh();
    }
}
