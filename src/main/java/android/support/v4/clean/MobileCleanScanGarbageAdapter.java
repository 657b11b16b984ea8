/*
 * Binds a three-level list of scan results: group rows (view type 0), app rows (type 1) and file
 * rows (type 2). It keeps the selected sizes in step as the user checks, expands and deletes
 * items. Each check handler in convert changes three sizes together: the static
 * CleanDetailFragment.selectedSize, the group's selected size and the app row's select size. It
 * then redraws the list and reports the new shared total. Tapping a file row, or an app row with
 * no file rows, opens GarbageCheckDialog, which calls cleanGarbage back. That method adjusts
 * sizes, removes rows, deletes data through removeGarbage and fires the completion callback once
 * no group has children left.
 */
package android.support.v4.clean;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.seldeno.next.bean.R;
import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;
import com.seldeno.next.bean.clear.SecondLevelGarbageInfo;
import com.seldeno.next.ui.clear.CleanDetailFragment;
import com.seldeno.next.ui.target.Target26Helper;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.DocumentFileUtils;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.FileUtils;
import com.seldeno.next.view.dialog.GarbageCheckDialog;
import com.seldeno.next.view.dialog.MobileGarbageDetailCheckActivity;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 扫描界面的Adapter
 */
public class MobileCleanScanGarbageAdapter extends BaseMultiItemAdapter<CleanItem, BaseViewHolder>
        implements GarbageCheckDialog.GarbageCheckListener {
    /**
     * Host activity: it starts the detail screen, builds the dialogs and supplies the strings and
     * icons used while binding rows.
     */
    private final Activity activity;
    /**
     * Created on the first tap of an app row with no file rows, then reused. It is asked for
     * storage permission before the check dialog is shown.
     */
    private Target26Helper target26Helper;

    /**
     * Picks the checkbox background in group and app rows. It starts at 0, so the default
     * background applies until updateSizeLevel sets 1 or 3. The values 2 and 3 each pick their own
     * drawable; any other value takes the default.
     */
    private int sizeLevel;

    /**
     * 点击时，对应的第二层item的位置
     */
    private int clickedPosition = 0;

    /**
     * The list given to the constructor. The check handlers index it with positions from
     * getParentPosition, and removeGarbage scans it for group rows with children, so it is read as
     * the adapter's row list.
     */
    private final List<CleanItem> dataList;

    /**
     * Called with 0 after every selection change and after every removal.
     */
    private SummaryListener summaryListener;
    /**
     * Receives CleanDetailFragment.selectedSize after each check toggle and after each removal.
     */
    private SizeChangedListener sizeChangedListener;
    /**
     * Shared by all group rows: it holds the last spinner drawable that was started. A later bind
     * of a group row whose spinner view is not visible stops that drawable.
     */
    private AnimationDrawable animDrawable;
    /**
     * Fired by notifyComplete when no group row has child rows left.
     */
    private CompleteListener completeListener;


    /**
     * 清理对话框
     */
    private GarbageCheckDialog garbageCheckDialog;

    /**
     * 通知当前页面回扫描完成
     */
    private void notifyComplete() {
        // The null check lets removals run before any completion listener is set.
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    /**
     * 删除所有的缓存文件
     */
    private void deleteCacheFiles(final OneLevelGarbageInfo info) {
        // The sweep is passed as a Runnable to AsyncExecutor. The empty catch covers only the
        // execute call itself. The info argument is not read inside, so every call does the same
        // MediaStore-wide sweep.
        try {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Rows of the MediaStore files table on the external volume, which holds
                    // entries for all indexed files, not only media.
                    Uri fileUri = MediaStore.Files.getContentUri("external");
                    final ContentResolver contentResolver = AppContext.getContext()
                            .getContentResolver();
                    // Selects the path and size of rows that match the selection string. LIKE with
                    // % on both sides matches "cache" or ".thumbnails" anywhere in the path. Only
                    // column 0, the path, is read in the loop below.
                    Cursor cursor = contentResolver.query(fileUri,
                            new String[] { MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE },
                            "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null);
                    // A null cursor means the query failed or no provider answered; then nothing
                    // is deleted.
                    if (cursor != null) {
                        try {
                            // moveToFirst returns false on an empty result, so the do-while body
                            // never runs for zero rows.
                            if (cursor.moveToFirst()) {
                                do {
                                    String filePath = cursor.getString(0);

                                    // Rows with a null or empty path are skipped, because no File
                                    // can be built for them.
                                    if (!TextUtils.isEmpty(filePath)) {
                                        final File file = new File(filePath);
                                        // The MediaStore row is removed first, matched by exact
                                        // path. The file on disk is deleted after it, so the index
                                        // entry goes even if the disk delete fails.
                                        contentResolver.delete(fileUri, MediaStore.MediaColumns.DATA + "=?",
                                                new String[] { filePath });
                                        // Directories are removed through FileUtils.deleteDir. An
                                        // IOException is printed and the loop goes on to the next
                                        // row.
                                        if (file.isDirectory()) {
                                            try {
                                                FileUtils.deleteDir(file);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // File.delete reports failure by returning false
                                            // rather than throwing, so the exists check that
                                            // follows is what detects a failed delete.
                                            file.delete();
                                            /*判断sd卡1文件路径，使用DocumentFile删除*/
                                            if (file.exists() && file.getPath().contains("sdcard1")) {
                                                // Fallback for paths containing "sdcard1" that
                                                // survived File.delete. It uses the tree Uri stored
                                                // under the "clean_sd_uri" preference. With no
                                                // stored Uri the file stays in place.
                                                String sdUri = PrefsManager.getInstance().getString("clean_sd_uri");
                                                if (!TextUtils.isEmpty(sdUri)) {
                                                    DocumentFileUtils.deleteFile(file, Uri.parse(sdUri),
                                                            AppContext.getContext());
                                                }
                                            }
                                        }
                                    }
                                } while (cursor.moveToNext());

                            }
                        } finally {
                            // Closing in finally releases the cursor even when a delete inside the
                            // loop throws.
                            cursor.close();
                        }
                    }
                }
            });
        } catch (Throwable t) {
        }
    }

    /**
     * Registers one layout per view type. Types 0, 1 and 2 must match the cases in convert, and
     * the item classes cast there: group, app and file rows.
     */
    public MobileCleanScanGarbageAdapter(Activity activity, List<CleanItem> data) {
        super(data);
        this.activity = activity;
        this.dataList = data;
        addItemType(0, com.seldeno.next.ui.R.layout.mobile_item_scangarbage_large);
        addItemType(1, com.seldeno.next.ui.R.layout.mobile_item_scangarbage_middle);
        addItemType(2, com.seldeno.next.ui.R.layout.mobile_item_scangarbage_small);
    }

    /**
     * 清理选中的数据
     *
     * @param removeChild 待清理的垃圾信息
     */
    @Override
    public void cleanGarbage(Object removeChild) {
        // The dialog calls this back for the row that opened it, so clickedPosition must still
        // hold that row's position. The steps run in order: adjust sizes, remove rows, delete
        // data, redraw, notify. A failure in the first two steps is only logged, and the data is
        // still deleted.
        try {
            if (removeChild instanceof OneLevelGarbageInfo) {
                OneLevelGarbageInfo parentInfo = (OneLevelGarbageInfo) removeChild;
                // The app row's position, stored by its click handler just before the dialog was
                // shown.
                int childPosition = clickedPosition;
                // getParentPosition gives -1 when the row has no parent group. The list and sizes
                // are then left alone, but removeGarbage below still deletes the data.
                int groupPosition = getParentPosition(parentInfo);
                if (groupPosition != -1) {
                    ExpandableGarbageItem groupInfo = (ExpandableGarbageItem) getData().get(groupPosition);
                    if (parentInfo.isAllChecked()) {
                        // Totals always drop by the removed size, but the shared and the group's
                        // selected sizes drop only if the item was selected. Example: group total
                        // 100, checked child of 30 removed: both selected sizes fall by 30 and the
                        // group total becomes 70.
                        CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize - parentInfo.getTotalSize();
                        groupInfo.setSelectedSize(groupInfo.getSelectedSize() - parentInfo.getTotalSize());
                    }
                    CleanDetailFragment.totalSize = CleanDetailFragment.totalSize - parentInfo.getTotalSize();
                    groupInfo.setTotalSize(groupInfo.getTotalSize() - parentInfo.getTotalSize());

                    // The group row is removed only when its sub list is null or empty after the
                    // child row has gone.
                    remove(childPosition);
                    if (groupInfo.getSubItems() == null || groupInfo.getSubItems().size() == 0) {
                        remove(groupPosition);
                    }

                }
            } else if (removeChild instanceof SecondLevelGarbageInfo) {
                // For a file row, getParentPosition first finds its app row and then that row's
                // group. A -1 from either lookup makes get throw, and the catch below logs it.
                SecondLevelGarbageInfo sonInfo = (SecondLevelGarbageInfo) removeChild;
                int childPosition = clickedPosition;
                int parentPosition = getParentPosition(sonInfo);
                OneLevelGarbageInfo fatherInfo = (OneLevelGarbageInfo) getData().get(parentPosition);

                int groupPosition = getParentPosition(fatherInfo);
                ExpandableGarbageItem groupInfo = (ExpandableGarbageItem) getData().get(groupPosition);
                // The selected sizes drop only if the file was checked; the totals always do.
                if (sonInfo.isChecked()) {
                    CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize - sonInfo.getGarbageSize();
                    groupInfo.setSelectedSize(groupInfo.getSelectedSize() - sonInfo.getGarbageSize());
                    fatherInfo.setSelectSize(fatherInfo.getSelectSize() - sonInfo.getGarbageSize());
                }
                CleanDetailFragment.totalSize = CleanDetailFragment.totalSize - sonInfo.getGarbageSize();
                groupInfo.setTotalSize(groupInfo.getTotalSize() - sonInfo.getGarbageSize());
                fatherInfo.setTotalSize(fatherInfo.getTotalSize() - sonInfo.getGarbageSize());
                // Removal runs bottom-up: child, then father, then group. Each ancestor sits above
                // its descendants in the flat list, so removing the lower row first leaves the
                // indexes read above unchanged.
                remove(childPosition);
                // The app row goes only when its last file row has just been removed. The group
                // row follows the same test on its own sub list.
                if ((fatherInfo.getSubItems() == null || fatherInfo.getSubItems().size() == 0)) {
                    remove(parentPosition);
                }
                if (groupInfo.getSubItems() == null || groupInfo.getSubItems().size() == 0) {
                    remove(groupPosition);
                }
            }
        } catch (Throwable throwable) {
            // Only the message is logged. Sizes changed before the failing step keep their new
            // values.
            LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = clean  "
                    + throwable.getMessage());
        }
        // Deleting runs outside the try, so the file or cache sweep happens even if updating the
        // rows failed.
        removeGarbage(removeChild);

        LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = clean ,");
        // A full redraw, since up to three rows and the group totals may have changed at once.
        notifyDataSetChanged();

        if (summaryListener != null) {
            summaryListener.onSummaryChanged(0);
        }
        if (sizeChangedListener != null) {
            LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,garbageSizeChanged4=" + CleanDetailFragment.selectedSize);
            // The listener receives the shared selected size after it has been lowered above.
            sizeChangedListener.onSizeChanged(CleanDetailFragment.selectedSize);
        }
    }

    /**
     * 移除垃圾信息，并且若清理成功之后，回调扫描界面的通知中心
     *
     * @param deleteChild 待删除的垃圾文件
     */
    private void removeGarbage(Object deleteChild) {
        // Removal depends on the garbage type. Memory entries kill the package's background
        // processes and ask for a GC. The three APK types delete the one file at their catalog
        // path. Any other app-level type runs the MediaStore cache sweep. File rows delete their
        // own path.
        if (deleteChild instanceof OneLevelGarbageInfo) {
            OneLevelGarbageInfo childInfo = (OneLevelGarbageInfo) deleteChild;

            if (childInfo.getGarbageType() == GarbageType.TYPE_MEMORY) {
                AppContext.killBackgroundProcesses(childInfo.getAppPackageName());
                // System.gc is only a request; the VM may ignore it.
                System.gc();
            } else if (childInfo.getGarbageType() == GarbageType.TYPE_APK
                    || childInfo.getGarbageType() == GarbageType.TYPE_APK_UNINSTALLED
                    || childInfo.getGarbageType() == GarbageType.TYPE_APK_INSTALLED) {
                File garbageFile = new File(childInfo.getGarbageCatalog());
                // The boolean result is ignored, so a failed APK delete goes unnoticed here.
                garbageFile.delete();
            } else {
                deleteCacheFiles(childInfo);

            }
        } else if (deleteChild instanceof SecondLevelGarbageInfo) {
            try {
                // The file row's catalog path is deleted through FileUtils. Any exception is
                // printed and the completion check still runs.
                FileUtils.deleteFile(new File(((SecondLevelGarbageInfo) deleteChild).getFilecatalog()), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Completion test: a null or empty list counts as done. Otherwise the first group row that
        // still has children ends the method early. Example: two groups, one still holding one app
        // row, means no callback. When both are empty, notifyComplete runs.
        if (dataList == null || dataList.size() == 0) {
            notifyComplete();
        } else {
            for (CleanItem item : dataList) {
                if (item instanceof ExpandableGarbageItem) {
                    ExpandableGarbageItem groupInfo = (ExpandableGarbageItem) item;
                    if (groupInfo.getSubItems() != null && groupInfo.getSubItems().size() > 0) {
                        return;
                    }
                }
            }
            notifyComplete();
        }
    }

    /**
     * 跳转到垃圾详情界面
     */
    @Override
    public void openDetailActivity(SecondLevelGarbageInfo secondLevelGarbageInfo) {
        // Passes the file path and display name as the "filePath" and "title" extras. The started
        // activity has to read these exact keys.
        Intent intent = new Intent(activity, MobileGarbageDetailCheckActivity.class);
        intent.putExtra("filePath", secondLevelGarbageInfo.getFilecatalog());
        intent.putExtra("title", secondLevelGarbageInfo.getGarbageName());
        activity.startActivity(intent);
    }

    /**
     * Binds one row by its view type. Each bind installs fresh click listeners that capture this
     * holder and item, replacing those left by an earlier bind of a recycled view.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final CleanItem item) {
        LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = convert ,paramete = [holder, item]" + getParentPosition(item));
        switch (holder.getItemViewType()) {
            case 0:
                final ExpandableGarbageItem topItem = (ExpandableGarbageItem) item;

                if (topItem != null) {
                    // A null title becomes "", so the equals calls below cannot throw on null.
                    if (TextUtils.isEmpty(topItem.getTitle())) {
                        topItem.setTitle("");
                    }
                    holder.setText(com.seldeno.next.ui.R.id.ash, topItem.getTitle());
                    holder.setEnabled(com.seldeno.next.ui.R.id.asm, topItem.isSelectable());
                    holder.setChecked(com.seldeno.next.ui.R.id.asl, topItem.isChecked());
                    // The image follows the expanded state, so it is swapped on every bind after
                    // expand or collapse.
                    holder.setImageResource(com.seldeno.next.ui.R.id.asi, topItem.isExpanded() ? com.seldeno.next.ui.R.drawable.oj : com.seldeno.next.ui.R.drawable.oi);

                    String title = topItem.getTitle();
                    // The group icon is chosen by comparing the title with localized strings. A
                    // title that matches none of them leaves whatever image the recycled view held
                    // before.
                    if (title.equals(mContext.getString(R.string.cache_garbage))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_cache);//设置标题的图片

                    } else if (title.equals(mContext.getString(R.string.advertising_garbage))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_ad);

                    } else if (title.equals(mContext.getString(R.string.xiezai_canliu))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_uninstall);

                    } else if (title.equals(mContext.getString(R.string.anzhuang_bao))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_apk);
                    } else if (title.equals(mContext.getString(R.string.neicun_laji))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_memory);
                    } else if (title.equals(mContext.getString(R.string.qita_laji))) {
                        holder.setImageResource(com.seldeno.next.ui.R.id.asg, com.seldeno.next.ui.R.drawable.xiaomili_clean_garbage_other);
                    }
                    // The checkbox background follows sizeLevel, which updateSizeLevel sets.
                    switch (sizeLevel) {
                        case 2: {
                            holder.setBackgroundResource(com.seldeno.next.ui.R.id.asl, com.seldeno.next.ui.R.drawable.fn);
                            break;
                        }
                        case 3: {
                            holder.setBackgroundResource(com.seldeno.next.ui.R.id.asl, com.seldeno.next.ui.R.drawable.fm);
                            break;
                        }

                        default: {
                            holder.setBackgroundResource(com.seldeno.next.ui.R.id.asl, com.seldeno.next.ui.R.drawable.fl);
                            break;
                        }
                    }

                    //小于等于0的话，这里显示为未发现
                    if (topItem.getTotalSize() <= 0) {
                        // For an empty or negative total, the checkbox area is hidden and a fixed
                        // string resource replaces the size.
                        holder.getView(com.seldeno.next.ui.R.id.ask).setVisibility(View.INVISIBLE);
                        holder.setEnabled(com.seldeno.next.ui.R.id.asj, !topItem.isSelectable());
                        holder.setTextColor(com.seldeno.next.ui.R.id.asj, Color.parseColor("#ffcccccc"));
                        holder.setText(com.seldeno.next.ui.R.id.asj, com.seldeno.next.ui.R.string.wei_faxian);
                    } else {
                        holder.setEnabled(com.seldeno.next.ui.R.id.asj, !topItem.isSelectable());
                        holder.setEnabled(com.seldeno.next.ui.R.id.ask, topItem.isSelectable() ? false : true);

                        // A checked group shows its selected size if positive, otherwise its
                        // total. Example: total 100 and selected 0 while checked shows 100;
                        // selected 40 shows 40. An unchecked group shows its total.
                        if (topItem.isChecked()) {
                            holder.setText(com.seldeno.next.ui.R.id.asj, activity.getString(com.seldeno.next.ui.R.string.yi_xuan_s) +
                                    FileSizeUtils.formatSize(topItem.getSelectedSize() > 0 ? topItem.getSelectedSize() : topItem.getTotalSize()));
                            holder.setChecked(com.seldeno.next.ui.R.id.asl, true);
                            holder.setTextColor(com.seldeno.next.ui.R.id.asj, topItem.isChecked() ? Color.parseColor("#ff333333") : Color.parseColor("#ffcccccc"));
                        } else {
                            holder.setText(com.seldeno.next.ui.R.id.asj, activity.getString(com.seldeno.next.ui.R.string.yi_xuan_s) + FileSizeUtils.formatSize(topItem.getTotalSize()));
                            holder.setChecked(com.seldeno.next.ui.R.id.asl, false);
                            holder.setTextColor(com.seldeno.next.ui.R.id.asj, Color.parseColor("#ffcccccc"));
                        }
                    }
                    // When the spinner view is visible, its drawable must be an AnimationDrawable,
                    // or the cast throws. It is started and kept in the shared field so a later
                    // bind can stop it.
                    if (holder.getView(com.seldeno.next.ui.R.id.asm).getVisibility() == View.VISIBLE) {
                        animDrawable = (AnimationDrawable) ((ImageView) holder.getView(com.seldeno.next.ui.R.id.asm)).getDrawable();
                        animDrawable.start();
                    } else {
                        if (animDrawable != null) {
                            animDrawable.stop();
                        }
                    }

                    // Tapping the whole group row expands or collapses it. Taps are ignored while
                    // CleanDetailFragment.isScanning is set, or when they come within 800 ms of
                    // the last one.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CleanDetailFragment.isScanning) {
                                if (!ClickUtils.isFastClick(800)) {
                                    int flatPos = holder.getAdapterPosition();
                                    // getAdapterPosition returns -1 when the holder is not bound.
                                    // The click is then ignored, as on the middle rows.
                                    if (flatPos < 0) {
                                        return;
                                    }
                                    try {
                                        if (topItem.isExpanded()) {
                                            // Expanding and collapsing use the holder's current
                                            // flat position, not one captured at bind time. Any
                                            // exception is printed and the tap is dropped.
                                            collapse(flatPos, false);
                                        } else {
                                            expand(flatPos, false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                    // Tapping this area forwards to the group checkbox with performClick, so both
                    // share one handler and its scanning guard.
                    holder.getView(com.seldeno.next.ui.R.id.ask).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CleanDetailFragment.isScanning) {
                                holder.getView(com.seldeno.next.ui.R.id.asl).performClick();
                            }
                        }
                    });

                    // The group checkbox flips the group's flag, then pushes the new state down to
                    // its app rows and their file rows. The shared and group selected sizes are
                    // adjusted, the rows redrawn and both listeners told. It does nothing while
                    // scanning.
                    holder.getView(com.seldeno.next.ui.R.id.asl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CleanDetailFragment.isScanning) {
                                topItem.setChecked(!topItem.isChecked());
                                if (topItem.getSubItems() != null && topItem.getSubItems().size() > 0) {
                                    for (OneLevelGarbageInfo oneLevelInfo : topItem.getSubItems()) {
                                        // Only children whose state differs from the group's new
                                        // state are flipped and counted, so a child that is
                                        // already selected is not added twice. Example: children
                                        // of 10 and 20, with the 10 already checked: checking the
                                        // group adds only 20; a child with 5 of its 20 checked
                                        // adds its other 15.
                                        if (oneLevelInfo.isAllChecked() != topItem.isChecked()) {
                                            oneLevelInfo.setAllChecked(topItem.isChecked());
                                            if (topItem.isChecked()) {
                                                CleanDetailFragment.selectedSize += oneLevelInfo.getTotalSize() - oneLevelInfo.getSelectSize();
                                                topItem.setSelectedSize(topItem.getSelectedSize() + oneLevelInfo.getTotalSize() - oneLevelInfo.getSelectSize());
                                                oneLevelInfo.setSelectSize(oneLevelInfo.getTotalSize());

                                                // The file rows of each flipped app row are checked
                                                // too, so their own checkboxes agree on the next
                                                // bind.
                                                if (oneLevelInfo.getSubGarbages() != null && oneLevelInfo.getSubGarbages().size() > 0) {
                                                    for (SecondLevelGarbageInfo secondLevelGarbageInfo : oneLevelInfo.getSubGarbages()) {
                                                        secondLevelGarbageInfo.setChecked(true);
                                                    }
                                                }
                                            } else {
                                                // When unchecking, each flipped app row takes its
                                                // full total off the shared size. The group's and
                                                // the app row's selected sizes are reset to 0.
                                                // Example: app rows of 10 and 20, both checked,
                                                // bring the shared size from 30 down to 0.
                                                CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize - oneLevelInfo.getTotalSize();
                                                topItem.setSelectedSize(0);
                                                oneLevelInfo.setSelectSize(0);

                                                if (oneLevelInfo.getSubGarbages() != null && oneLevelInfo.getSubGarbages().size() > 0) {
                                                    for (SecondLevelGarbageInfo secondLevelGarbageInfo : oneLevelInfo.getSubGarbages()) {
                                                        secondLevelGarbageInfo.setChecked(false);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // A group without children changes sizes only when its title
                                    // equals this fixed literal; any other such group just flips
                                    // its flag. Example with total 50: checking sets selected to
                                    // 50 and adds 50 to the shared size; unchecking sets 0 and
                                    // subtracts 50.
                                    if ("其他垃圾".equals(topItem.getTitle())) {
                                        if(topItem.isChecked()){
                                            topItem.setSelectedSize(topItem.getTotalSize());
                                            CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize+topItem.getTotalSize();
                                        }else {
                                            topItem.setSelectedSize(0);
                                            CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize-topItem.getTotalSize();
                                        }
                                    }
                                }

                                if (summaryListener != null) {
                                    summaryListener.onSummaryChanged(0);
                                }
                                // A throwable from the redraw is logged, and the size listener is
                                // still told after it.
                                try {
                                    notifyDataSetChanged();
                                } catch (Throwable t) {
                                    LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,222 throwable = " + t.getMessage());
                                }

                                if (sizeChangedListener != null) {
                                    LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,garbageSizeChanged1=" + CleanDetailFragment.selectedSize);
                                    sizeChangedListener.onSizeChanged(CleanDetailFragment.selectedSize);
                                }
                            }

                        }
                    });

                }
                break;
            case 1:
                // 中间层级二
                final OneLevelGarbageInfo oneLevelInfo = (OneLevelGarbageInfo) item;
                // The all-checked flag is worked out again from sizes on every bind. Example:
                // total 40 with select 40 is checked; select 15 is unchecked. Sizes therefore
                // decide the checkbox, whatever flag a tap last set.
                if (oneLevelInfo.getTotalSize() == oneLevelInfo.getSelectSize()) {
                    oneLevelInfo.setAllChecked(true);
                } else {
                    oneLevelInfo.setAllChecked(false);
                }

                holder.setText(com.seldeno.next.ui.R.id.asq, oneLevelInfo.getAppGarbageName());
                holder.setText(com.seldeno.next.ui.R.id.asp, FileSizeUtils.formatSize(oneLevelInfo.getTotalSize()));
                holder.setTextColor(com.seldeno.next.ui.R.id.asp, oneLevelInfo.isAllChecked() ? Color.parseColor("#ff333333") : Color.parseColor("#ffcccccc"));
                holder.setChecked(com.seldeno.next.ui.R.id.asr, oneLevelInfo.isAllChecked());

                // APK rows take the icon from the archive at the catalog path, and ad rows use a
                // fixed drawable. Other rows use the installed app's icon by package name. A fixed
                // fallback image is used when no icon is found.
                if (oneLevelInfo.getGarbageType() == GarbageType.TYPE_APK) {
                    Drawable apkIcon = FileUtils.getApkIcon(activity, oneLevelInfo.getGarbageCatalog());
                    if (apkIcon != null)
                        holder.setImageDrawable(com.seldeno.next.ui.R.id.aso, apkIcon);
                    else
                        holder.setImageResource(com.seldeno.next.ui.R.id.aso, com.seldeno.next.ui.R.drawable.a0q);
                } else if (oneLevelInfo.getGarbageType() == GarbageType.TYPE_AD) {
                    holder.setImageResource(com.seldeno.next.ui.R.id.aso, com.seldeno.next.ui.R.drawable.a0r);//广告
                } else {
                    Drawable appIcon = FileUtils.getAppIcon(activity, oneLevelInfo.getAppPackageName());
                    if (appIcon != null)
                        holder.setImageDrawable(com.seldeno.next.ui.R.id.aso, appIcon);
                    else
                        holder.setImageResource(com.seldeno.next.ui.R.id.aso, com.seldeno.next.ui.R.drawable.a0q);
                }
                switch (sizeLevel) {
                    case 2: {
                        holder.setBackgroundResource(com.seldeno.next.ui.R.id.asr, com.seldeno.next.ui.R.drawable.fn);
                        break;
                    }
                    case 3: {
                        holder.setBackgroundResource(com.seldeno.next.ui.R.id.asr, com.seldeno.next.ui.R.drawable.fm);
                        break;
                    }
                    default: {
                        holder.setBackgroundResource(com.seldeno.next.ui.R.id.asr, com.seldeno.next.ui.R.drawable.fl);
                        break;
                    }
                }
                // The app row ignores taps when the holder is unbound (-1) or within 800 ms of the
                // last tap. A row with no file rows opens the check dialog; a row with file rows
                // expands or collapses instead.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int flatPos = holder.getAdapterPosition();
                        if (flatPos != -1) {
                            if (!ClickUtils.isFastClick(800)) {
                                LogUtils.i("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,paramete = itemView2");

                                if (oneLevelInfo.getSubItems() == null || oneLevelInfo.getSubGarbages().size() <= 0) {
                                    // Saved before the dialog opens, because cleanGarbage later
                                    // removes the row at this position.
                                    clickedPosition = flatPos;
                                    // One dialog is built and reused, with this adapter as the
                                    // listener that receives cleanGarbage and openDetailActivity.
                                    if (garbageCheckDialog == null) {
                                        garbageCheckDialog = new GarbageCheckDialog(activity);
                                        garbageCheckDialog.setListener(MobileCleanScanGarbageAdapter.this);
                                    }
                                    if (target26Helper == null) {
                                        target26Helper = new Target26Helper(activity);
                                    }
                                    // When hasStoragePermission returns false, no dialog is shown
                                    // and the tap has no effect.
                                    if (target26Helper.hasStoragePermission()) {
                                        garbageCheckDialog.show(oneLevelInfo);
                                    }
                                } else {
                                    if (oneLevelInfo.isExpanded()) {
                                        collapse(flatPos, false);
                                    } else {
                                        expand(flatPos, false);
                                    }
                                }

                            }
                        }
                    }
                });

                // Forwards taps on this area to the app row's checkbox.
                holder.getView(com.seldeno.next.ui.R.id.ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.i("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,paramete = rlt_checkbxoarea");
                        holder.getView(com.seldeno.next.ui.R.id.asr).performClick();
                    }
                });
                // Flips the app row's flag, then moves its full total into or out of the shared
                // and group selected sizes. Its own select size becomes its total or 0, and its
                // file rows copy the flag. Example: group total 100 with one app of 60 checked
                // gives group selected 60, so the group stays unchecked. Checking the other app of
                // 40 brings it to 100 and checks the group.
                holder.getView(com.seldeno.next.ui.R.id.asr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.i("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,paramete = cb_app_check2");
                        oneLevelInfo.setAllChecked(!oneLevelInfo.isAllChecked());

                        try {
                            // If getParentPosition gives -1, get throws and the empty catch skips
                            // all the size changes. The flag stays flipped.
                            ExpandableGarbageItem groupInfo = (ExpandableGarbageItem) dataList.get(getParentPosition(item));

                            if (oneLevelInfo.isAllChecked()) {
                                CleanDetailFragment.selectedSize += oneLevelInfo.getTotalSize();
                                groupInfo.setSelectedSize(groupInfo.getSelectedSize() + oneLevelInfo.getTotalSize());
                                oneLevelInfo.setSelectSize(oneLevelInfo.getTotalSize());
                            } else {
                                oneLevelInfo.setSelectSize(0);
                                groupInfo.setSelectedSize(groupInfo.getSelectedSize() - oneLevelInfo.getTotalSize());
                                CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize - oneLevelInfo.getTotalSize();
                            }

                            if (oneLevelInfo.getSubGarbages() != null && oneLevelInfo.getSubGarbages().size() > 0) {
                                for (SecondLevelGarbageInfo secondLevelGarbageInfo : oneLevelInfo.getSubGarbages()) {
                                    secondLevelGarbageInfo.setChecked(oneLevelInfo.isAllChecked());
                                }
                            }
                            if (groupInfo.getTotalSize() == groupInfo.getSelectedSize()) {
                                groupInfo.setChecked(true);
                            } else {
                                groupInfo.setChecked(false);
                            }
                        } catch (Exception e) {
                        }


                        // The listeners run after the sizes change, whether or not the block above
                        // threw.
                        if (summaryListener != null) {
                            summaryListener.onSummaryChanged(0);
                        }

                        notifyDataSetChanged();
                        if (sizeChangedListener != null) {
                            LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,garbageSizeChanged2=" + CleanDetailFragment.selectedSize);
                            sizeChangedListener.onSizeChanged(CleanDetailFragment.selectedSize);
                        }
                    }
                });

                break;
            case 2:
                // File rows: name, formatted size and a checkbox. The text color follows the
                // checked flag.
                final SecondLevelGarbageInfo secondLevelInfo = (SecondLevelGarbageInfo) item;
                // 中间层级三
                holder.setText(com.seldeno.next.ui.R.id.ast, secondLevelInfo.getGarbageName());
                holder.setText(com.seldeno.next.ui.R.id.asu, FileSizeUtils.formatSize(secondLevelInfo.getGarbageSize()));
                holder.setTextColor(com.seldeno.next.ui.R.id.asu, secondLevelInfo.isChecked() ? Color.parseColor("#ff333333") : Color.parseColor("#ffcccccc"));
                holder.setChecked(com.seldeno.next.ui.R.id.asr, secondLevelInfo.isChecked());
                holder.getView(com.seldeno.next.ui.R.id.ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getView(com.seldeno.next.ui.R.id.asr).performClick();
                    }
                });
                // The forwarding listener stays attached, but the area is hidden on every file
                // row.
                holder.getView(com.seldeno.next.ui.R.id.ask).setVisibility(View.INVISIBLE);
                holder.setImageDrawable(com.seldeno.next.ui.R.id.ass, activity.getResources().getDrawable(com.seldeno.next.view.R.drawable.a1d));
                // Tapping a file row stores its layout position as clickedPosition and opens the
                // shared check dialog for this file. The dialog is created on first use, as in app
                // rows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        LogUtils.i("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,paramete = itemView3");
                        clickedPosition = holder.getLayoutPosition();
                        if (garbageCheckDialog == null) {
                            garbageCheckDialog = new GarbageCheckDialog(activity);
                            garbageCheckDialog.setListener(MobileCleanScanGarbageAdapter.this);

                        }
                        garbageCheckDialog.show(secondLevelInfo);

                    }

                });
                holder.getView(com.seldeno.next.ui.R.id.asr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fast repeat changes nothing: the checked flag and the sizes for both
                        // ancestors change by this file's size together, and the rows are shown
                        // anew either way.
                        int parentPosition = getParentPosition(item);
                        LogUtils.i("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,paramete = cb_app_check3");
                        // Outside the 800 ms window, the checked flag flips and the file's size is
                        // added to or taken from the shared, app and group selected sizes.
                        // Example: checking a 5-byte file raises all three by 5.
                        if (!ClickUtils.isFastClick(800)) {
                            secondLevelInfo.setChecked(!secondLevelInfo.isChecked());
                            try {
                                // The app row and group are looked up in dataList by parent
                                // position. If a lookup fails, the exception is swallowed and the
                                // flag stays flipped without any size change.
                                OneLevelGarbageInfo parentInfo = (OneLevelGarbageInfo) dataList.get(parentPosition);
                                ExpandableGarbageItem groupInfo = (ExpandableGarbageItem) dataList.get(getParentPosition(parentInfo));
                                if (secondLevelInfo.isChecked()) {
                                    CleanDetailFragment.selectedSize += secondLevelInfo.getGarbageSize();
                                    parentInfo.setSelectSize(parentInfo.getSelectSize() + secondLevelInfo.getGarbageSize());
                                    groupInfo.setSelectedSize(groupInfo.getSelectedSize() + secondLevelInfo.getGarbageSize());
                                } else {
                                    CleanDetailFragment.selectedSize = CleanDetailFragment.selectedSize - secondLevelInfo.getGarbageSize();
                                    parentInfo.setSelectSize(parentInfo.getSelectSize() - secondLevelInfo.getGarbageSize());
                                    groupInfo.setSelectedSize(groupInfo.getSelectedSize() - secondLevelInfo.getGarbageSize());
                                }
                            } catch (Exception e) {

                            }

                            if (summaryListener != null) {
                                summaryListener.onSummaryChanged(0);
                            }


                            if (sizeChangedListener != null) {
                                LogUtils.d("Haldor:Class name = MobileCleanScanGarbageAdapter ,methodname = onClick ,garbageSizeChanged3=" + CleanDetailFragment.selectedSize);
                                sizeChangedListener.onSizeChanged(CleanDetailFragment.selectedSize);
                            }

                        }
                        // The redraw runs even for a fast repeat tap, so the row shows the current
                        // flag again.
                        notifyDataSetChanged();
                    }
                });

                break;
        }
    }

    /**
     * Returns the adapter's own data through getData(), not the dataList field.
     */
    public List<CleanItem> getDataList() {
        return getData();
    }

    /**
     * Tells the summary listener again, and shows the rows anew.
     */
    public void refreshSummary() {
        if (summaryListener != null) {
            summaryListener.onSummaryChanged(0);
        }
        notifyDataSetChanged();
    }

    /**
     * A later call replaces the earlier listener. Passing null turns the callback off, since every
     * call site checks for null first.
     */
    public void setSummaryListener(SummaryListener listener) {
        this.summaryListener = listener;
    }

    /**
     * Only one size listener is held; a new one replaces the old.
     */
    public void setSizeChangedListener(SizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }


    /**
     * Only one completion listener is held. It is read by notifyComplete after each removal.
     */
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * 按总大小设置级别：不超过250M为1，否则为3
     * @param totalSize
     */
    public void updateSizeLevel(long totalSize) {

        // The limit is 25 * 10 * 1024 * 1024 = 262,144,000 bytes, worked out in int arithmetic
        // without overflow and widened to long for the comparison. Example: 300,000,000 gives
        // level 3; exactly 262,144,000 gives 1.
        if (totalSize <= 25 * 10 * 1024 * 1024) {
            sizeLevel = 1;
        } else {
            sizeLevel = 3;
        }
        // Redraws so that group and app rows pick up the new checkbox background.
        notifyDataSetChanged();
    }

    /**
     * Receives CleanDetailFragment.selectedSize after every check toggle and every removal.
     */
    public interface SizeChangedListener {
        void onSizeChanged(long size);
    }

    /**
     * Fired once a removal leaves the list empty or leaves no group row with children.
     */
    public interface CompleteListener {
        void onComplete();
    }
}
