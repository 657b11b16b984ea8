/*
 * Shows the video groups held in VideoSpecialCleanActivity.videoHeadItems as one flat RecyclerView
 * list, with each group row followed by its videos, and lets the user tick a whole group or single
 * videos. Ticks are written straight onto the shared group and video objects. toggle then
 * recomputes the group's selected size and all-ticked flag, rebuilds the rows and summary through
 * refresh, and posts the total count, total size and group list as events. Nothing is posted when
 * the screen closes, so the other screen gets the selection only from the events sent after each
 * change.
 */
package com.seldeno.next.ui.main.video;

import android.support.v4.clean.CleanItem;
import android.support.v4.clean.EventDispatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.bean.video.MobileShortVideoInfo;
import com.seldeno.next.bean.video.MobileVideoHeadItemInfo;
import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频详情: 按来源分组列出扫描到的视频(VideoSpecialCleanActivity.videoHeadItems), 可勾选整组或单个视频,
 * 每次勾选变化都把选中的个数、大小和分组发回短视频清理页
 */
public class VideoCleanDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Flat display list rebuilt by refresh, holding heads and their videos in order, so each
     * adapter position maps straight to one CleanItem.
     */
    private final List<CleanItem> rows = new ArrayList<>();
    private List<MobileVideoHeadItemInfo> heads;
    private TextView summaryView;
    private RecyclerView.Adapter<RowHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mobile_activity_video_clean_detail_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The static list is shared, not copied, so ticks made here stay on its objects; when it
        // is null the screen shows an empty list.
        heads = VideoSpecialCleanActivity.videoHeadItems != null
                ? VideoSpecialCleanActivity.videoHeadItems : new ArrayList<MobileVideoHeadItemInfo>();
        summaryView = findViewById(R.id.tv_title);
        findViewById(R.id.im_back).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RowHolder>() {
            @Override
            public int getItemViewType(int position) {
                // The item supplies its own view type; onCreateViewHolder treats TYPE_HEAD as a
                // group row and every other type as a video row.
                return rows.get(position).getItemType();
            }

            @NonNull
            @Override
            public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int layout = viewType == MobileVideoHeadItemInfo.TYPE_HEAD
                        ? R.layout.item_short_video_clean_detail_title_view
                        : R.layout.item_short_video_clean_detail_content_view;
                return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RowHolder holder, int position) {
                bind(holder, rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setAdapter(adapter);
        refresh();
    }

    private void bind(RowHolder holder, final CleanItem item) {
        if (item instanceof MobileVideoHeadItemInfo) {
            MobileVideoHeadItemInfo head = (MobileVideoHeadItemInfo) item;
            holder.title.setText(sourceName(head.getSubTitle()));
            // Shows selected size over total size for the group, e.g. 15 MB/40 MB when two of its
            // videos worth 10 MB and 5 MB are ticked.
            holder.size.setText(FileSizeUtils.formatSize(head.getSelectSize()) + "/" + FileSizeUtils.formatSize(head.getSize()));
            holder.check.setChecked(head.isHasChecked());
        } else {
            MobileShortVideoInfo video = (MobileShortVideoInfo) item;
            holder.title.setText(video.getTitle());
            holder.size.setText(FileSizeUtils.formatSize(video.getSize()));
            holder.check.setChecked(video.isHasChecked());
        }
        // A new listener on each bind captures this row's item, so a recycled holder acts on the
        // item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(item);
            }
        });
    }

    /**
     * A head ticks or unticks all its videos; a video changes alone and its head is ticked when
     * all its videos are.
     */
    private void toggle(CleanItem item) {
        // Only the group that is the item, or that contains it, changes; the continue skips all
        // others, which keep their stored totals.
        for (MobileVideoHeadItemInfo head : heads) {
            if (head == item) {
                // The group's new state is the opposite of its current flag, and every video takes
                // it, including ones already in that state.
                boolean checked = !head.isHasChecked();
                for (MobileShortVideoInfo video : head.getSubItems()) {
                    video.setHasChecked(checked);
                }
            } else if (head.getSubItems().contains(item)) {
                MobileShortVideoInfo video = (MobileShortVideoInfo) item;
                video.setHasChecked(!video.isHasChecked());
            } else {
                continue;
            }
            // Recounts from scratch rather than adjusting. With three videos of 10, 5 and 8 MB and
            // the first two ticked, this gives 15 MB and all false; ticking the third gives 23 MB
            // and all true. A group without videos comes out ticked.
            long selectSize = 0;
            boolean all = true;
            for (MobileShortVideoInfo video : head.getSubItems()) {
                if (video.isHasChecked()) {
                    selectSize += video.getSize();
                } else {
                    all = false;
                }
            }
            head.setSelectSize(selectSize);
            head.setHasChecked(all);
        }
        // The list is rebuilt before the events go out, so the screen and the events show the same
        // selection.
        refresh();
        postSelection();
    }

    private void postSelection() {
        int number = 0;
        long size = 0;
        List<CleanItem> data = new ArrayList<>();
        for (MobileVideoHeadItemInfo head : heads) {
            // Only groups go into the posted list; their videos travel inside them along with
            // their ticks.
            data.add(head);
            for (MobileShortVideoInfo video : head.getSubItems()) {
                if (video.isHasChecked()) {
                    number++;
                    size += video.getSize();
                }
            }
        }
        // Count, size and data are posted as three separate events under these names.
        EventDispatcher.post("change_short_video_select_number", number);
        EventDispatcher.post("change_short_video_select_size", size);
        EventDispatcher.post("change_short_video_data", data);
    }

    private void refresh() {
        // Cleared and rebuilt on every call, so any change in group membership appears without
        // extra bookkeeping.
        rows.clear();
        int number = 0;
        long size = 0;
        for (MobileVideoHeadItemInfo head : heads) {
            rows.add(head);
            rows.addAll(head.getSubItems());
            for (MobileShortVideoInfo video : head.getSubItems()) {
                if (video.isHasChecked()) {
                    number++;
                    size += video.getSize();
                }
            }
        }
        // The summary totals come from the videos' own ticks, not from the groups' stored selected
        // sizes.
        summaryView.setText(getString(R.string.video_detail_selected, number, FileSizeUtils.formatSize(size)));
        adapter.notifyDataSetChanged();
    }

    /**
     * The display part of a "name@package" source label.
     */
    private static String sourceName(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Keeps what precedes the first @, so Video@pkg gives Video; a label without @ is returned
        // whole, and null or empty gives an empty string.
        int at = source.indexOf('@');
        return at < 0 ? source : source.substring(0, at);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im_back) {
            finish();
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView size;
        final CheckBox check;

        /**
         * Both row layouts must provide these three ids, since one holder type serves both groups
         * and videos.
         */
        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            size = itemView.findViewById(R.id.tv_item_file_size);
            check = itemView.findViewById(R.id.checkbox_item_file_list);
        }
    }
}
