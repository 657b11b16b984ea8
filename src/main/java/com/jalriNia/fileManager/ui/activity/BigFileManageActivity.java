/*
 * Lists large files for cleaning by running an AudioLoader once per extension in fileTypes, one
 * after another. Each result is filtered to files of at least 5 MB, which are added to bigFiles,
 * and the callback then starts the next extension. After the last one, it sorts bigFiles with
 * BigFileSorter and shows them with their count and total size. Row taps, the select-all controls,
 * updateTopView and the clear button keep selectedFiles and the rows' selected flags in step.
 * initView must run before initEvent and initData, since both use the views it finds.
 */
package com.jalriNia.fileManager.ui.activity;

import android.annotation.SuppressLint;
import android.support.v4.clean.AudioLoader;
import android.support.v4.clean.FileListAdapter;
import android.support.v4.clean.EssFileUtils;
import android.support.v4.clean.SelectOptions;
import android.support.v4.clean.BigFileSorter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.bcs.base.BaseActivity;
import com.jalriNia.fileManager.model.EssFile;

import java.util.ArrayList;
import java.util.List;

/**
 * @filename BigFileManageActivity
 * @Description: 大文件管理
 */
public class BigFileManageActivity extends BaseActivity {

    private CheckBox allCheckBox;
    private TextView clearButton;
    private TextView fileCountView;
    private RecyclerView fileRecycler;
    private TextView spaceView;
    private RelativeLayout topLayout;
    private final List<EssFile> selectedFiles = new ArrayList<>();
    private int fileCount;
    /**
     * Extensions searched in this order, one loader call each; typeIndex walks this array from 0
     * to its last index, 7.
     */
    private final String[] fileTypes = {"png", "doc", "apk", "mp3", "gif", "txt", "mp4", "zip"};
    private boolean allSelected;
    /**
     * Passed to the loader as its sort type; the 5 MB filter is applied in the callback.
     */
    private int sortType;
    /**
     * Gathers qualifying files across all eight results; shown only after the last extension
     * finishes, and cleared when files are deleted.
     */
    private List<EssFile> bigFiles = new ArrayList<>();
    /**
     * Index into fileTypes of the load in flight; starts at 0 and is advanced by the callback
     * before each following load.
     */
    private int typeIndex;
    /**
     * Base loader id; the load for fileTypes[i] uses loaderId + i, giving ids 6 through 13.
     */
    private int loaderId;
    private FileListAdapter adapter;
    private final AudioLoader fileLoader = new AudioLoader();

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_file_layout;
    }

    @Override
    public void initView() {
        sortType = SelectOptions.getInstance().getSortType();
        loaderId = 6;
        fileCountView = findViewById(R.id.tv_file_number);
        spaceView = findViewById(R.id.tv_zanyong_kongjian);
        allCheckBox = findViewById(R.id.all_check);
        fileRecycler = findViewById(R.id.fileRecycler);
        clearButton = findViewById(R.id.btn_clear);
        topLayout = findViewById(R.id.rel_top_div);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.new_dawenjian_qingli);
        TextView fileTypeTitle = findViewById(R.id.tv_file_type_title);
        fileTypeTitle.setText(R.string.new_xuezhe_quanbu_da_wenjian);
    }


    @Override
    public void initEvent() {
        findViewById(R.id.im_back).setOnClickListener(this::onBackClick);
        clearButton.setOnClickListener(this::deleteSelected);
        allCheckBox.setOnClickListener(this::onAllCheckClick);
        findViewById(R.id.tv_all_select).setOnClickListener(this::onSelectAllClick);

    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initData() {
        Log.e("AudioManageActivity", "执行showDataView");
        fileLoader.attach(this, new AudioLoader.LoadListener() {
            @Override
            public void onReset() {

            }

            @Override
            public void onFilesLoaded(List<EssFile> list) {
                Log.e("AudioManageActivity", "文件查找成功");
                // An empty result adds nothing but still falls through, so the chain advances or
                // finishes as usual.
                if (!list.isEmpty()) {
                    // 只保留不小于 5MB 的文件
                    for (EssFile essFile : list) {
                        long size = EssFileUtils.getLength(essFile.getPath());
                        // 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size is kept.
                        if (size >= 5 * 1024 * 1024) {
                            bigFiles.add(essFile);
                        }
                    }
                }
                // Trace: "png" loads with id 6 at index 0, and each callback bumps the index and
                // loads the next type. The chain ends when the "zip" result arrives with typeIndex
                // 7, which equals fileTypes.length - 1.
                if (typeIndex >= fileTypes.length - 1) {

                    // If no file of any type reached 5 MB, the loading view is replaced by the
                    // empty-list layout.
                    if (bigFiles.isEmpty()) {
                        View emptyView = LayoutInflater.from(BigFileManageActivity.this).inflate(R.layout.file_empty_file_list, null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        // Sorted once, after every extension is merged, so the order spans all
                        // types together rather than per type.
                        BigFileSorter.sortBySize(bigFiles);
                        adapter.setNewData(bigFiles);
                        fileRecycler.scrollToPosition(0);
                        // Total of the kept files, each at least 5 MB, so two kept files report at
                        // least 10 MB.
                        long totalSize = 0;
                        fileCount = bigFiles.size();
                        fileCountView.setText(fileCount + "");
                        for (EssFile file : bigFiles) {
                            totalSize += EssFileUtils.getLength(file.getPath());
                        }
                        spaceView.setText(String.format(getString(R.string.br), FileSizeUtils.formatSize(totalSize)));
                    }

                } else {
                    // 继续查找下一种文件类型
                    typeIndex++;
                    // The pre-increment makes this load use the following extension and a fresh
                    // id, e.g. index 2 loads "apk" with id 8.
                    fileLoader.loadFiles(fileTypes[typeIndex], sortType, loaderId + typeIndex);
                }
            }
        });
        // 设置RecyclerView的布局管理器
        fileRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 创建并设置适配器
        adapter = new FileListAdapter(new ArrayList<>());
        fileRecycler.setAdapter(adapter);
        // While no data is set, this loading layout fills the list as its empty view across the
        // whole chain of loads.
        View emptyView = LayoutInflater.from(BigFileManageActivity.this).inflate(R.layout.new_dialog_loading, null);
        adapter.setEmptyView(emptyView);
        // Toggles one row: a selected row is found in selectedFiles by path and removed, an
        // unselected one is appended, then its flag is flipped and only that position refreshed.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                EssFile essFile = BigFileManageActivity.this.adapter.getData().get(pos);
                if (BigFileManageActivity.this.adapter.getData().get(pos).isSelected()) {
                    int selectedIndex = findSelectedIndex(essFile);
                    // With no path match, the row keeps its flag and the selection is unchanged.
                    if (selectedIndex != -1) {
                        selectedFiles.remove(selectedIndex);
                        BigFileManageActivity.this.adapter.getData().get(pos).setSelected(!BigFileManageActivity.this.adapter.getData().get(pos).isSelected());
                        BigFileManageActivity.this.adapter.notifyItemChanged(pos, "");
                    }
                } else {
                    selectedFiles.add(essFile);
                    BigFileManageActivity.this.adapter.getData().get(pos).setSelected(!BigFileManageActivity.this.adapter.getData().get(pos).isSelected());
                    BigFileManageActivity.this.adapter.notifyItemChanged(pos, "");
                }
                updateTopView();
                // Ticks the select-all box only when every shown big file is selected, e.g. 4 of
                // 4; fileCount is the filtered count, not the raw load size.
                allSelected = selectedFiles.size() == fileCount;
                allCheckBox.setChecked(allSelected);
            }

        });
        // Starts the chain with fileTypes[0] and the base id; it must run after the adapter
        // exists, since the final callback writes to it.
        fileLoader.loadFiles(fileTypes[typeIndex], sortType, loaderId);
    }

    /**
     * Clears all flags and the selection when everything is selected; otherwise empties the
     * selection and re-adds every row so none appears twice. The whole list is redrawn because
     * every row may change.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toggleSelectAll() {
        if (allSelected) {
            allSelected = false;
            for (EssFile file : adapter.getData()) {
                file.setSelected(false);
            }
            selectedFiles.clear();
        } else {
            allSelected = true;
            selectedFiles.clear();
            for (EssFile file : adapter.getData()) {
                file.setSelected(true);
                selectedFiles.add(file);
            }
        }
        updateTopView();
        allCheckBox.setChecked(allSelected);
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares by path, not object identity, and returns the first matching position, or -1 when
     * there is none.
     */
    private int findSelectedIndex(EssFile file) {
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (selectedFiles.get(i).getPath().equals(file.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Deletes each selected path, then clears both the selection and the gathered big-file list
     * before opening FinishActivity.
     */
    private void deleteSelected(View view) {
        Log.e("AudioManageActivity", "选中的文件" + selectedFiles.size());
        for (EssFile selectedFile : selectedFiles) {
            Log.e("AudioManageActivity", "选中的文件路径==" + selectedFile.getAbsolutePath());
            EssFileUtils.delete(selectedFile.getAbsolutePath());
        }
        selectedFiles.clear();
        bigFiles.clear();
        FinishActivity.launch(this, "page_from_memory_clean", false);
    }

    private void onAllCheckClick(View view) {
        toggleSelectAll();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * Uses the red header and active button style while the selection is non-empty, and the plain
     * styles with the other button text when it is empty.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateTopView() {
        if (selectedFiles.size() > 0) {
            topLayout.setBackground(getResources().getDrawable(R.drawable.new_audio_top_red_bg, null));
            clearButton.setBackground(getResources().getDrawable(R.drawable.new_btn_se_click, null));
            clearButton.setText(R.string.new_qingli_yixuan);
        } else {
            clearButton.setBackground(getResources().getDrawable(R.drawable.new_btn_no_click, null));
            topLayout.setBackground(getResources().getDrawable(R.drawable.new_audio_top_bg, null));
            clearButton.setText(R.string.new_xuezheqingli_wenjian);
        }
    }

}
