/*
 * Shows a grid of cached pictures from a PicCacheModel and lets the user select, filter, export
 * and delete them, keeping the select-all box and the sliding bottom bar in step with the
 * selection. onCreateView reads cacheType from the arguments that newInstance writes. setupList,
 * run from onFragmentReady, uses that value to pick the model, and it needs the views that
 * initViews looks up. Selection changes go through onSelectChanged to syncSelectAllCheck and
 * updateEmptyViews, which ends in updateBottomBar. The clean, export and popup paths reread the
 * model, write size and count to CleanPrefs and delete the selected files on AsyncExecutor.
 * Filters over 20000 items also run there and report back to the main thread through WeakHandler
 * message 2.
 */
package com.seldeno.next.ui.main.picclean;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.OnPictureDeleteListener;
import com.seldeno.next.ui.main.wechat.Dismissible;
import android.support.v4.clean.QuickAdapter;
import android.support.v4.clean.PicGridAdapter;
import android.support.v4.clean.PicCacheItem;
import android.support.v4.clean.OnSelectChangedListener;
import com.seldeno.next.utils.ScreenUtils;
import android.support.v4.clean.AppToast;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.picclean.view.ExportDialog;
import com.seldeno.next.ui.main.picclean.view.PicCleanGridLayoutManager;
import com.seldeno.next.ui.main.picclean.view.PicCleanPopup;
import com.seldeno.next.ui.main.wechat.view.BaseCleanFragment;
import com.seldeno.next.ui.main.wechat.view.FilterDropdown;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.AppLog;
import com.seldeno.next.utils.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the clean, filter, select-all and export controls, and as the
 * selection and delete/dismiss listener handed to each PicCleanPopup.
 */
public class PicCleanFragment extends BaseCleanFragment implements View.OnClickListener, OnSelectChangedListener, OnPictureDeleteListener, Dismissible {
    /**
     * Built once in setupList over cacheModel.getItems(true); the span lookup and both click
     * listeners read from it.
     */
    private PicGridAdapter picAdapter;

    ExportDialog exportDialog;
    FilterDropdown filterDropdown;  //筛选下拉框
    /**
     * Shared by the adapter, the popups and the filters, and assigned only in setupList, so
     * cacheType must be 1 or 2 before any model call.
     */
    PicCacheModel cacheModel;  //全部数据
    /**
     * Created only when a filter runs over more than 20000 items; message 2 or onDestroyView
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in initViews; it runs posted adapter refreshes on the main thread and receives
     * message 2 from the background filter.
     */
    private WeakHandler handler;
    private String filterAllLabel;  //筛选按钮显示全部

    private String filterWeekLabel;   //一周内
    private String filterMonthLabel;  //一个月内
    private String filterOverMonthLabel;  //一个月以上

    private PicCleanPopup filterPopup;

    /**
     * Holds the label string, not an index; onSelect maps it back to a filter index by comparing
     * it with the four labels.
     */
    private String selectedFilter; //已选中的筛选项

    /**
     * Both animations are loaded on first use. Their listeners tag bottomBar "showing" or "hiding"
     * while they run and clear the tag at the end, so updateBottomBar can tell a bar in motion
     * from a settled one.
     */
    private Animation showAnim;
    private Animation hideAnim;

    private String picTypeName;

    private View emptyView;
    private View footerView;

    private TextView summaryText;
    private Button cleanButton;
    private RelativeLayout contentLayout;
    private RecyclerView picList;
    private TextView cleanButtonText;
    private CheckBox selectAllCheck;
    private LinearLayout  selectAllLayout;
    private RelativeLayout bottomBar;

    private TextView filterText;
    private ImageView filterArrow;   //筛选按钮箭头
    private Button exportButton;

    private int cacheType;  //缓存文件类型

    //流程标记
    private boolean dataLoaded = false;
    /**
     * Set true whenever getLayoutId is called; onVisibleToUser needs it.
     */
    private boolean layoutReady;

    /**
     * Picks the export dialog title in exportPics: 10, 4 and 11 each have their own string, and
     * any other value, including the initial -1, uses picTypeName.
     */
    private int exportType = -1;

    /**
     * Order matters: entries 0 to 3 are all, within a week, within a month and over a month.
     * showFilterPopup turns the chosen label back into that same index for applyFilter.
     */
    private ArrayList<String> filterOptions = new ArrayList<>();

    /**
     * cacheType: 1 loads the all-pictures model and 2 the filter model in setupList.
     */
    public static PicCleanFragment newInstance(int cacheType) {
        PicCleanFragment fragment = new PicCleanFragment();
        Bundle args = new Bundle();
        // Same key that onCreateView reads back.
        args.putInt("key_param1", cacheType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() returns null unless arguments were set, so a fragment not made through
        // newInstance fails here.
        cacheType = getArguments().getInt("key_param1");
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending post and message, so queued adapter refreshes and message 2 do not
        // run against a destroyed view; the dialog that message 2 would dismiss goes here.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up every view and wires its clicks, then fills the four filter labels. It must run
     * before setupList, which touches picList, the select-all box and the bottom bar.
     */
    @Override
    public void initViews() {
        filterWeekLabel = getString(R.string.yizhounei);
        filterMonthLabel = getString(R.string.yigeyuenei);
        filterOverMonthLabel = getString(R.string.yigeyueyishang);
        picTypeName = getString(R.string.tupian);
        filterAllLabel = getString(R.string.quanbu);
        handler = new WeakHandler(this);
        summaryText = (TextView) findView(R.id.a_4);
        cleanButton = (Button) findView(R.id.ly);
        contentLayout = (RelativeLayout) findView(R.id.a9z);
        cleanButton.setOnClickListener(this);
        // Stays disabled until updateBottomBar sees at least one selected item.
        cleanButton.setEnabled(false);
        picList = (RecyclerView) findView(R.id.xs);
        selectAllLayout = (LinearLayout) findView(R.id.a_2);
        selectAllLayout.setOnClickListener(this);
        cleanButtonText = (TextView) findView(R.id.et);
        bottomBar = (RelativeLayout) findView(R.id.a_5);
        selectAllCheck = (CheckBox) findView(R.id.a_3);
        filterText = (TextView) findView(R.id.a_0);
        exportButton = (Button) findView(R.id.a_7);
        exportButton.setOnClickListener(this);



        filterArrow = (ImageView) findView(R.id.a_1);
        filterArrow.setOnClickListener(this);
        filterText.setOnClickListener(this);
        selectAllCheck.setOnClickListener(this);

        // Cleared first so that a repeat call still leaves exactly four options.
        filterOptions.clear();
        filterOptions.add(filterAllLabel);
        filterOptions.add(filterWeekLabel);
        filterOptions.add(filterMonthLabel);
        filterOptions.add(filterOverMonthLabel);

        filterText.setText(filterOptions.get(0));
        selectedFilter = filterOptions.get(0);  //默认选中全部
    }


    /**
     * Picks the model by cacheType, builds the grid adapter and its click handlers, and ends with
     * updateEmptyViews to set the page's visibility. It does nothing while the fragment has no
     * activity.
     */
    private void setupList() {
        if (getActivity() != null) {
            if (cacheType == 1) {
                cacheModel = CleanPicCacheManager.getInstance().getAllPicModel();
            } else if (cacheType == 2) {
                cacheModel = CleanPicCacheManager.getInstance().getFilterModel();
            }

            //空页面
            emptyView = getActivity().getLayoutInflater().inflate(R.layout.clean_view_empty, (ViewGroup) picList.getParent(), false);

            //适配器
            picAdapter = new PicGridAdapter(getActivity(), cacheModel.getItems(true));
            // Four columns. The span lookup gives 4 to items of view type 1365 or 819, so each of
            // those fills a row alone, and 1 to every other item. For example, a 1365 item
            // followed by five others takes a full row, then one row of four and one row holding
            // the fifth.
            int spans = 4;
            GridLayoutManager manager = new PicCleanGridLayoutManager(getActivity(), spans);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return picAdapter.getItemViewType(position) == 1365 ||
                            picAdapter.getItemViewType(position) == 819 ? 4 : 1;
                }
            });

            picList.setAdapter(picAdapter);
            picList.setLayoutManager(manager);

            // A 60dp blank view that updateBottomBar appends as a footer while the bar is shown
            // and removes when it hides.
            footerView = new View(getActivity());
            footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(60.0F)));

            picAdapter.setEmptyView(emptyView);
            // Brings the checkbox in line with the model's selection as soon as the list exists.
            syncSelectAllCheck();
            picAdapter.setOnItemChildClickListener(new QuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(QuickAdapter adapter, View view, int position) {
                    // Each child click builds a fresh popup, with this fragment as both of its
                    // listeners, and drops any earlier popup.
                    if(filterPopup!=null)filterPopup = null;
                    filterPopup = new PicCleanPopup(getContext(), PicCleanFragment.this, PicCleanFragment.this);

                    // The popup type follows cacheType: 1 stays 1 and any other value becomes 2.
                    // Both kinds are opened non-selectable.
                    if (cacheType == 1) {
                        filterPopup.setType(1);
                        filterPopup.setSelectable(false);
                    } else {
                        filterPopup.setType(2);
                        filterPopup.setSelectable(false);
                    }
                    // The popup gets the getItems(false) list and opens at the clicked adapter
                    // position.
                    filterPopup.show(cacheModel.getItems(false), position);
                }
            });

            picAdapter.setOnItemClickListener(new QuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(QuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Only a click on the view with id ahj toggles the item's selection; other
                    // item clicks are ignored.
                    if (id == R.id.ahj) {
                        cacheModel.toggleSelection(position);
                        // The refresh is posted so it runs on a later main-loop turn, after the
                        // click dispatch. onSelectChanged(-1) then updates the select-all box, the
                        // visibility and the bottom bar from the new selection.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                picAdapter.notifyDataSetChanged();
                                onSelectChanged(-1);
                            }
                        });
                    }
                }
            });
            //空页面更新
            updateEmptyViews(false);
        }
    }


    /**
     * 应用筛选
     */
    public void applyFilter(final int type) {

        //数据量的大小计算
        long size = (long) cacheModel.getAllItems().size() + cacheModel.getItems(false).size();
        // The size is all items plus the currently filtered items, summed as a long. For example,
        // 15000 + 6000 = 21000 is over the limit, so the filter runs on AsyncExecutor behind a
        // modal dialog and the UI waits for message 2. At 12000 + 8000 = 20000 it all runs inline
        // on the main thread.
        if (size > 20000) {//如果文件数量过大
            // Modal and not cancellable, so the user cannot change the list while the filter runs
            // in the Runnable given to AsyncExecutor.execute.
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.zhengzai_chulizhong), true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    applyFilterAction(type);
                    // Message 2 dismisses the dialog and refreshes the views in handleFilterDone.
                    if (handler != null)
                        handler.sendEmptyMessage(2);
                }
            });
        } else {
            applyFilterAction(type);
            // The visible set has just changed, so select-all is cleared instead of carried over.
            selectAllCheck.setChecked(false);
            updateEmptyViews(false);
            if (picList != null && picList.getAdapter() != null) {
                picList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置界面透明度
     */
    public void setWindowAlpha(Activity activity, float alphaValue) {
        // Sets the alpha on the activity's window; 1.0 is fully opaque, and every call here passes
        // 1.0f.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alphaValue;
        activity.getWindow().setAttributes(attributes);
    }


    /**
     * 清除刷新
     */
    private void refreshAfterClean() {
        // Rereads the model, asks the host activity to refresh, and refreshes the grid and any
        // open popup. It then stores the manager's total size and count in CleanPrefs, and stamps
        // the last-cleaned time only when the count is 0. Callers follow it with
        // deleteSelectedFiles, so the files are removed after this refresh.
        cacheModel.reload();
        refreshDetailActivity();

        if (picList != null && picList.getAdapter() != null) {
            picList.getAdapter().notifyDataSetChanged();
        }

        if (filterPopup != null) {
            filterPopup.refresh();
        }
        CleanPrefs.getInstance(getContext()).putLong("clean_pic_cache_size", CleanPicCacheManager.getInstance().getTotalSize());
        CleanPrefs.getInstance(getContext()).putInt("clean_pic_cache_count", CleanPicCacheManager.getInstance().getCount());
        if (CleanPicCacheManager.getInstance().getCount() == 0) {
            CleanPrefs.getInstance(getContext()).putLong("clean_cleaned_pic_cache_last_time", System.currentTimeMillis());
        }

    }

    public void deleteFile(PicCacheItem item) {
        // Wraps the item's path in a File for FileUtils.deleteFile. The executor tasks and
        // cleanCache call it, so it usually runs off the main thread.
        File file = new File(item.getPath());
        FileUtils.deleteFile(file);
    }

    @Override
    public void delete(int position) {
        cacheModel.reload();
        refreshDetailActivity();  //刷新ListItem
        picList.getAdapter().notifyDataSetChanged();
        updateEmptyViews(false);
        CleanPrefs.getInstance(getContext()).putLong("clean_pic_cache_size", CleanPicCacheManager.getInstance().getTotalSize());
        CleanPrefs.getInstance(getContext()).putInt("clean_pic_cache_count", CleanPicCacheManager.getInstance().getCount());
        if (CleanPicCacheManager.getInstance().getCount() == 0) {
            CleanPrefs.getInstance(getContext()).putLong("clean_cleaned_pic_cache_last_time", System.currentTimeMillis());
        }

        // The files are deleted only after the UI refresh above, on the executor thread.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cacheModel.forEachSelected(new PicCacheModel.ItemCallback() {
                    @Override
                    public void onItem(PicCacheItem item) {
                        deleteFile(item);
                    }
                });
            }
        });
    }


    @Override
    public void dismiss(int position) {
        cacheModel.clearSelection();
        CleanPrefs.getInstance(getContext()).putLong("clean_pic_cache_size", CleanPicCacheManager.getInstance().getTotalSize());
        CleanPrefs.getInstance(getContext()).putInt("clean_pic_cache_count", CleanPicCacheManager.getInstance().getCount());
        if (CleanPicCacheManager.getInstance().getCount() == 0) {
            CleanPrefs.getInstance(getContext()).putLong("clean_cleaned_pic_cache_last_time", System.currentTimeMillis());
        }
        onSelectChanged(-1);

        if (picList != null && picList.getAdapter() != null) {
            picList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // When every item is selected, startCleanAnim hands the work to the animation activity.
        // Otherwise this screen refreshes, updates the selection UI, deletes the selected files in
        // the background and shows a toast.
        if (id == R.id.ly) { //清除按钮
            if (cacheModel.isAllSelected()) {
                startCleanAnim();
            } else {
                refreshAfterClean();
                onSelectChanged(-1);
                deleteSelectedFiles();
                AppToast.showShort(getString(R.string.shanchuchengg));
            }
        } else if (id == R.id.a_0 || id == R.id.a_1) {  //筛选按钮
            //创建筛选框
            showFilterPopup();
            if (!filterDropdown.isShowing()) {
                setWindowAlpha(getActivity(), 1.0f);
                filterArrow.setImageDrawable(getResources().getDrawable(R.drawable.qh));
                filterDropdown.showAsDropDown(filterText);
            } else {
                filterArrow.setImageDrawable(getResources().getDrawable(R.drawable.qg));
                filterDropdown.dismiss();
            }
        } else if (id == R.id.a_2) {  //全选区域
            // A tap on the row goes to the checkbox, which toggles itself and then reaches the a_3
            // branch through this same listener.
            selectAllCheck.performClick();
        } else if (id == R.id.a_3) {  //全选按钮
            // The CheckBox has already toggled by the time its click listener runs, so isChecked()
            // is the new state.
            setFilterAllChecked(selectAllCheck.isChecked());
        } else if (id == R.id.a_7) {  //导出按钮
            // Export needs at least one selected item; otherwise a toast joins string b0 with
            // picTypeName.
            if (cacheModel.getSelectedCount() > 0) {
                exportPics(getSelectedItems(), true);
            } else {
                ToastUtils.showShort(getActivity().getString(R.string.b0) + picTypeName);
            }
        }
    }

    private void startCleanAnim() {
        // Reads the garbage size and picture count before anything changes, passes them to
        // CleanPicAnimActivity, and finishes the host activity. Only then does it start
        // cleanCache, whose onItem deletes each file. onComplete finishes the activity again only
        // if it is not already finishing, and onCancel does nothing.
        long garbageSize = CleanPicCacheManager.getInstance().getGarbageSize();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), CleanPicAnimActivity.class);
            intent.putExtra("garbageSize", garbageSize);
            intent.putExtra("pic_clean_num", CleanPicCacheManager.getInstance().getPicNum());
            intent.putExtra("clean_content", "clean_content_pic_cache");
            startActivity(intent);
            getActivity().finish();
            CleanPicCacheManager.getInstance().cleanCache(getContext(), new PicCacheCleaner.DeleteCallback() {
                @Override
                public void onItem(PicCacheItem item) {
                    deleteFile(item);
                }

                @Override
                public void onComplete() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }

    private void updateBottomBar() {
        // With a selection, the button reads qingli plus the count (three items give qingli3), is
        // enabled, and the bar slides in with the footer. Without one, the label goes back to
        // qingli and the bar slides out without the footer. The early returns skip the animation
        // when the bar is already settled in the target state.
        if (cacheModel.getSelectedCount() > 0) {
            cleanButtonText.setText(getString(R.string.qingli) + cacheModel.getSelectedCount());
            cleanButton.setEnabled(true);
            // Resets the opposite animation before deciding whether to run this one.
            if (hideAnim != null) {
                hideAnim.reset();
            }
            // A visible bar that is not tagged "hiding" is already shown or still showing, so
            // nothing restarts.
            if ((bottomBar.getVisibility() == View.VISIBLE) && !"hiding".equals(bottomBar.getTag())) {
                return;
            }

            if (showAnim == null) {
                showAnim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.x);
                showAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        bottomBar.setTag("showing");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomBar.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(showAnim);

            // A View can have only one parent, and adding it again while attached throws
            // IllegalStateException, so the footer is detached first.
            ViewGroup parent = (ViewGroup) footerView.getParent();
            if (parent != null) {
                parent.removeView(footerView);
            }
            // The footer add is posted so it runs on a later main-loop turn, not inside the
            // current call.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    picAdapter.addFooterView(footerView);
                }
            });
        } else {
            cleanButtonText.setText(getString(R.string.qingli));
            if (showAnim != null) {
                showAnim.reset();
            }
            // A GONE bar that is not tagged "showing" is already hidden.
            if ((bottomBar.getVisibility() == View.GONE) && !"showing".equals(bottomBar.getTag())) {
                return;
            }

            if (hideAnim == null) {
                hideAnim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.y);
                hideAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        bottomBar.setTag("hiding");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomBar.setTag(null);
                        // The bar becomes GONE only when the slide-out ends, so the animation
                        // plays on a visible view.
                        bottomBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // The footer removal is posted, while the hide animation starts at once.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    picAdapter.removeAllFooterView();
                }
            });
            bottomBar.startAnimation(hideAnim);
        }
    }


    /**
     * Holds the fragment through a WeakReference so that queued messages do not keep it alive. A
     * message that arrives after the fragment is collected is dropped, and the rest go to
     * handleFilterDone.
     */
    static class WeakHandler extends Handler {
        WeakReference<PicCleanFragment> fragmentRef;

        private WeakHandler(PicCleanFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().handleFilterDone(msg);
            }
        }
    }

    /**
     * 根据handler信息执行对应事件
     */
    private void handleFilterDone(Message msg) {
        // Returns when the fragment is detached, so a filter that finishes late does not touch the
        // views.
        if (getActivity() == null) {
            return;
        }
        // Message 2 is the only code sent, by applyFilter's background task. On the main thread it
        // dismisses the dialog, clears select-all, updates visibility and the bar, and refreshes
        // the grid and any popup.
        if (msg.what == 2) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            selectAllCheck.setChecked(false);
            updateEmptyViews(false);
            if (picList != null && picList.getAdapter() != null) {
                picList.getAdapter().notifyDataSetChanged();
            }

            if (filterPopup != null) {
                filterPopup.refresh();
            }
        }
    }

    /**
     * Keeps one ExportDialog across calls: the first call builds it with its callbacks, title and
     * non-cancelable flags, and later calls only reset the message. Each call sets the save path
     * and starts exporting the given items. When the export is done, onExportDone runs the same
     * refresh-and-delete steps as the clean button, so the selected files are deleted afterwards.
     */
    private void exportPics(List<PicCacheItem> exportItems, boolean fromSelect) {
        AppLog.log("XYZ", "开始导出图片1");
        if (exportDialog != null) {
            exportDialog.setMessage(getString(R.string.zhengzai_daochu) + picTypeName + getString(R.string.qing_shaohou));
        } else {
            exportDialog = new ExportDialog<>(getActivity(), new ExportDialog.ExportCallback() {
                @Override
                public void cancel() {
                    // Cancel only dismisses the dialog; no refresh or delete follows.
                    exportDialog.dismiss();
                }

                @Override
                public void onExportDone(boolean isItemAction) {
                    refreshAfterClean();
                    onSelectChanged(-1);
                    deleteSelectedFiles();
                }
            });
            AppLog.log("XYZ", "开始导出图片2");
            if (exportType == 10) {
                exportDialog.setTitle(getString(R.string.b3));
            } else if (exportType == 4) {
                exportDialog.setTitle(getString(R.string.c6));
            } else if (exportType == 11) {
                exportDialog.setTitle(getString(R.string.bt));
            } else {
                exportDialog.setTitle(picTypeName);
            }
            exportDialog.setMessage(getString(R.string.zhengzai_daochu) + picTypeName + getString(R.string.qing_shaohou));
            exportDialog.setBackCancelable(false);
            exportDialog.setCanceledOnTouchOutside(false);
        }
        exportDialog.setSavePath("/DCIM/picture/");
        AppLog.log("XYZ", "开始导出图片3");
        exportDialog.exportItems(exportItems, fromSelect);

    }

    /**
     * Uses two counts, all = getAllItems().size() and shown = getItems(false).size(). With all > 0
     * and shown > 0, the summary, select-all and content are visible. With shown = 0, only the
     * content stays visible if all > 0, and everything hides if all = 0. With all = 0 and shown >
     * 0, the content stays visible and the summary and select-all hide. Every path that gets past
     * the activity check ends in updateBottomBar.
     */
    private void updateEmptyViews(boolean fromEvent) {
        if (getActivity() == null)
            return;
        if (cacheModel.getAllItems().size() > 0) {
            summaryText.setVisibility(View.VISIBLE);
            if (cacheModel.getItems(false).size() > 0) {
                selectAllLayout.setVisibility(View.VISIBLE);
                summaryText.setVisibility(View.VISIBLE);
            } else {
                selectAllLayout.setVisibility(View.GONE);
                summaryText.setVisibility(View.GONE);
            }
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            //空页面
            if (cacheModel.getItems(false).size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);
                if (summaryText != null) {
                    summaryText.setVisibility(View.GONE);
                }
                selectAllLayout.setVisibility(View.GONE);
            } else {
                summaryText.setVisibility(View.GONE);
                selectAllLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
            }
        }
        updateBottomBar();
    }

    /**
     * Casts the host to CleanPicCacheListDetailActivity, so any other host activity throws
     * ClassCastException.
     */
    public void refreshDetailActivity() {
        if (getActivity() != null) {
            ((CleanPicCacheListDetailActivity) getActivity()).refreshDetailActivity();
        }
    }


    @Override
    public void onSelectChanged(int currentPos) {
        syncSelectAllCheck();
        updateEmptyViews(true);
    }

    /**
     * Steps add up by index: 0 resets and applies both filters, 1 applies both, 2 applies
     * applyFilters only, and 3 applies none; each then hands its index to the model as the time
     * range. An unknown index returns without notifying.
     */
    private void applyFilterAction(int filterIndex) {
        switch (filterIndex) {
            case 0:
                cacheModel.resetFilters();
                cacheModel.applyRangeFilter();
                cacheModel.applyFilters();
                break;
            case 1: //一周内
                cacheModel.applyRangeFilter();
                cacheModel.applyFilters();
                break;
            case 2: //一个月内
                cacheModel.applyFilters();
                break;
            case 3: //一个月以上
                break;
            default:
                return;
        }
        cacheModel.notifyFilterChanged(filterIndex);
    }

    /**
     * Applies the checkbox state to the model and updates the bar at once, but posts the grid
     * refresh to a later main-loop turn. The checkbox already shows the new state, so it is not
     * synced again.
     */
    private void setFilterAllChecked(boolean selected) {
        cacheModel.setFilterAll(selected);
        LogUtils.dTag("picclean", "checkFilterAllDatas---" + selected);
        updateBottomBar();

        if (picList != null && picList.getAdapter() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    picList.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    private List<PicCacheItem> getSelectedItems() {
        return cacheModel.getSelectedItems();
    }

    /**
     * Walks the model's selected items on the executor and deletes each file. It returns before
     * any file is removed.
     */
    private void deleteSelectedFiles() {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cacheModel.forEachSelected(new PicCacheModel.ItemCallback() {
                    @Override
                    public void onItem(PicCacheItem item) {
                        deleteFile(item);
                    }
                });
            }
        });
    }


    /**
     * The dropdown is built once and reused with its listener. onSelect turns the chosen label
     * back into an index: all, week, month and over-month give 0, 1, 2 and 3, so choosing the
     * month label runs applyFilter(2). onDismiss restores arrow qg and window alpha 1.0.
     */
    private void showFilterPopup() {
        if (filterDropdown == null) {
            filterDropdown = new FilterDropdown(getActivity(), filterOptions, selectedFilter, filterText);
            filterDropdown.setOnFilterListener(new FilterDropdown.OnFilterListener() {
                @Override
                public void onDismiss() {
                    filterArrow.setImageDrawable(getResources().getDrawable(R.drawable.qg));
                    setWindowAlpha(getActivity(), 1.0f);
                }

                @Override
                public void onSelect(int position) {
                    // Shows the chosen label in a short toast before the filter runs.
                    Toast.makeText(getActivity(), filterOptions.get(position), Toast.LENGTH_SHORT).show();
                    filterArrow.setImageDrawable(getResources().getDrawable(R.drawable.qg));
                    selectedFilter = filterOptions.get(position);
                    filterText.setText(selectedFilter);

                    //刷新下拉框，选中的变色
                    filterDropdown.setSelected(selectedFilter);

                    if (selectedFilter.equals(filterAllLabel)) {
                        applyFilter(0);
                    } else if (selectedFilter.equals(filterWeekLabel)) {
                        applyFilter(1);
                    } else if (selectedFilter.equals(filterMonthLabel)) {
                        applyFilter(2);
                    } else if (selectedFilter.equals(filterOverMonthLabel)) {
                        applyFilter(3);
                    }
                }
            });
        }
    }


    @Override
    public void onVisibleToUser() {
        if (layoutReady && visibleToUser) {
            if (!dataLoaded) {
                dataLoaded = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        layoutReady = true;
        return R.layout.fragment_clean_disk_photo_list;
    }

    @Override
    public void onFragmentReady() {
        setupList();
    }


    /**
     * setChecked does not fire an OnClickListener, so syncing here does not loop back into
     * setFilterAllChecked.
     */
    public void syncSelectAllCheck() {
        selectAllCheck.setChecked(cacheModel.isAllSelected());
    }
}
