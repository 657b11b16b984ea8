/*
 * Shows archives found by AudioLoader in a checkable list and deletes the ones the user picks.
 * initView finds the views and sets fileType, sortType and fileKind, initEvent hooks up back,
 * clean and select-all, and initData creates the adapter, registers the load listener and starts
 * loading. Taps and toggleSelectAll keep each item's checked flag matched with selectedFiles,
 * after which refreshClearButton redraws the header and button from its size. onClearClick deletes
 * each file in selectedFiles, empties it and moves on to FinishActivity.
 */
package com.jalriNia.fileManager.ui.activity;

import android.annotation.SuppressLint;
import android.support.v4.clean.AudioLoader;
import android.support.v4.clean.FileListAdapter;
import android.support.v4.clean.EssFileUtils;
import android.support.v4.clean.SelectOptions;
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
 * Lists archives for cleaning. selectedFiles mirrors the checked flags of the EssFile items in
 * fileAdapter.getData(), and only files in selectedFiles are deleted.
 */
public class ZipManageActivity extends BaseActivity {
    /**
     * 文件分类编号
     */
    private int fileKind;
    /**
     * Size of the last non-empty load, used after each tap to tell whether the selection covers
     * the whole list.
     */
    private int fileCount;
    /**
     * 全选
     */
    private boolean allSelected;
    private String fileType;
    private int sortType;
    /**
     * 占用空间大小
     */
    private TextView usedSpaceText;
    /**
     * 清理按钮
     */
    private TextView clearButton;

    /**
     * 全选的 checkBox
     */
    private CheckBox selectAllCheckBox;
    /**
     * 压缩包文件列表
     */
    private RecyclerView fileRecycler;
    private FileListAdapter fileAdapter;
    private final AudioLoader fileLoader = new AudioLoader();
    /**
     * 已经选择的压缩包文件
     */
    private final List<EssFile> selectedFiles = new ArrayList<>();
    /**
     * 压缩包文件数量
     */
    private TextView fileCountText;
    /**
     * 顶部红色区域
     **/
    private RelativeLayout topDivLayout;

    /**
     * 全选 / 取消全选
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toggleSelectAll() {
        // Clears every flag when all are selected, otherwise sets every flag; e.g. with 5 archives
        // and 2 tapped, allSelected is false, so all 5 are checked and selectedFiles is rebuilt
        // with 5 entries.
        if (allSelected) {
            allSelected = false;
            for (EssFile essFile : fileAdapter.getData()) {
                essFile.setChecked(false);
            }
            selectedFiles.clear();
        } else {
            allSelected = true;
            // Cleared first so archives already chosen by taps are not listed twice after the
            // refill.
            selectedFiles.clear();
            for (EssFile essFile : fileAdapter.getData()) {
                essFile.setChecked(true);
                selectedFiles.add(essFile);
            }
        }
        // Called after selectedFiles changes, since the button and header state are derived from
        // its size.
        refreshClearButton();
        selectAllCheckBox.setChecked(allSelected);
        // Every row's flag may have changed, so the whole list is redrawn rather than single rows.
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 获取 选择的  选中文件 的 索引
     */
    private int indexOfSelected(EssFile essFile) {
        // Compares absolute paths, not objects, and returns the first matching index, or -1 when
        // the archive is not selected.
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (selectedFiles.get(i).getAbsolutePath().equals(essFile.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 返回事件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 清理文件事件
     */
    private void onClearClick(View v) {
        Log.e("AudioManageActivity", "选中的文件" + selectedFiles.size());
        // Deletion uses each file's getFilePath value, in the order the files were selected.
        for (EssFile file : selectedFiles) {
            Log.e("AudioManageActivity", "选中的文件路径==" + file.getFilePath());
            EssFileUtils.delete(file.getFilePath());
        }
        // Emptied after deleting so pressing clean again deletes nothing further.
        selectedFiles.clear();
        FinishActivity.launch(this, "page_from_memory_clean", false);
    }

    /**
     * 选则全部
     */
    private void onCheckBoxClick(View view) {
        toggleSelectAll();
    }

    /**
     * 全选 文字事件
     */
    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * 刷新顶部背景和清理按钮，有选中时显示红色背景
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshClearButton() {
        // A non-empty selection switches to the red header and the active button with its text; an
        // empty one switches back to the plain header and inactive button.
        if (selectedFiles.size() > 0) {
            topDivLayout.setBackground(getResources().getDrawable(R.drawable.new_audio_top_red_bg, null));
            clearButton.setBackground(getResources().getDrawable(R.drawable.new_btn_se_click, null));
            clearButton.setText(R.string.new_qingli_yixuan);
        } else {
            clearButton.setBackground(getResources().getDrawable(R.drawable.new_btn_no_click, null));
            topDivLayout.setBackground(getResources().getDrawable(R.drawable.new_audio_top_bg, null));
            clearButton.setText(R.string.new_xuezheqingli_wenjian);
        }
    }

    @Override
    public void initEvent() {
        // Must run after initView, because clearButton and selectAllCheckBox are looked up there
        // and are null until then.
        findViewById(R.id.im_back).setOnClickListener(v -> onBackClick(v));

        clearButton.setOnClickListener(v -> onClearClick(v));

        // The checkbox and the select-all label both call toggleSelectAll, so each flips the whole
        // selection.
        selectAllCheckBox.setOnClickListener(view -> onCheckBoxClick(view));

        findViewById(R.id.tv_all_select).setOnClickListener(v -> onSelectAllClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Registered before loadFiles runs at the end of this method; the callback reads
        // fileAdapter, which is created below but before loading begins.
        fileLoader.attach(this, new AudioLoader.LoadListener() {
            @Override
            public void onFilesLoaded(List<EssFile> files) {
                // For an empty result the loading view is swapped for the empty-list layout, and
                // the count, size text and fileCount are left as they were.
                if (files.isEmpty()) {
                    View view = LayoutInflater.from(ZipManageActivity.this).inflate(R.layout.file_empty_file_list, null);
                    fileAdapter.setEmptyView(view);
                } else {
                    // 1.添加列表中文件
                    fileAdapter.setNewData(files);

                    // 2.头部文件数据
                    fileRecycler.scrollToPosition(0);
                    // Stored in a field so the item click listener can compare the selection size
                    // with it.
                    fileCount = files.size();
                    fileCountText.setText(fileCount + "");
                    // 3.计算占用空间大小
                    long collectionSize = 0L;
                    // A long accumulator keeps big totals from overflowing an int. For example,
                    // 800 + 4,200 = 5,000, which FileSizeUtils.formatSize then formats into
                    // R.string.br.
                    for (EssFile file : files) {
                        collectionSize += EssFileUtils.getLength(file.getAbsolutePath());
                    }
                    usedSpaceText.setText(String.format(getString(R.string.br),FileSizeUtils.formatSize(collectionSize)));
                }
            }

            @Override
            public void onReset() {
            }
        });

        // 1.设置 recycleView 的布局
        fileRecycler.setLayoutManager(new LinearLayoutManager(this));

        // 2.文件列分类展示 Adapter
        fileAdapter = new FileListAdapter(new ArrayList<>());
        fileRecycler.setAdapter(fileAdapter);

        // 3.加载中
        @SuppressLint("InflateParams")
        View loadView = LayoutInflater.from(this).inflate(R.layout.new_dialog_loading, null);
        // The adapter displays this view while its data is empty, until onFilesLoaded delivers a
        // non-empty list.
        fileAdapter.setEmptyView(loadView);

        //点击每个项目进行选中
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 0.当前点击的文件
                EssFile clickedFile = fileAdapter.getData().get(position);
                // 1.判断选中的，已经被选中，取消
                if (fileAdapter.getData().get(position).isChecked()) {
                    // 2.删除
                    int removeIndex = indexOfSelected(clickedFile);
                    // The flag is cleared only when the path is found in selectedFiles; otherwise
                    // the item remains checked and no row is redrawn.
                    if (removeIndex != -1) {
                        selectedFiles.remove(removeIndex);
                        fileAdapter.getData().get(position).setChecked(!fileAdapter.getData().get(position).isChecked());
                        // 3.刷新
                        fileAdapter.notifyItemChanged(position, "");
                    }
                } else {
                    // 新增
                    selectedFiles.add(clickedFile);
                    // 4.刷新
                    fileAdapter.getData().get(position).setChecked(!fileAdapter.getData().get(position).isChecked());
                    // Notifying with a payload redraws just the tapped row, as no other item
                    // changed.
                    fileAdapter.notifyItemChanged(position, "");
                }
                // All counts as selected only when the two sizes match; e.g. with fileCount 2,
                // selecting both gives 2 == 2 and ticks the checkbox, and deselecting one gives 1
                // and unticks it.
                allSelected =
                        selectedFiles.size() == fileCount;
                selectAllCheckBox.setChecked(allSelected);
                refreshClearButton();
            }
        });

        // 4.加载文件列表数据
        fileLoader.loadFiles(fileType, sortType, fileKind);
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with DocManageActivity; only the texts, fileType and fileKind set in
        // initView differ.
        return R.layout.new_activity_file_layout;
    }

    @Override
    public void initView() {
        // 设置文件类型
        fileType = "zip";
        // fileType, sortType and fileKind are handed unchanged to fileLoader.loadFiles at the end of
        // initData.
        sortType = SelectOptions.getInstance().getSortType();
        // 设置文件分类编号
        fileKind = 8;
        // 顶部的文件数量
        fileCountText = findViewById(R.id.tv_file_number);
        // 占用空间
        usedSpaceText = findViewById(R.id.tv_zanyong_kongjian);
        // 全选按钮
        selectAllCheckBox = findViewById(R.id.all_check);
        // 文件列表
        fileRecycler = findViewById(R.id.fileRecycler);
        // 清理按钮
        clearButton = findViewById(R.id.btn_clear);
        // 顶部红色区域
        topDivLayout = findViewById(R.id.rel_top_div);

        // Only the title and list heading texts are set here; the remaining views keep their
        // layout defaults.
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.new_yasuobao_qingli);

        TextView fileTypeTitle = findViewById(R.id.tv_file_type_title);
        fileTypeTitle.setText(R.string.new_xuanzhe_quanbu_yashuobao_wenjian);
    }
}
