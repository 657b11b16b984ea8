/*
 * Lists audio files for cleaning. initData attaches a listener to an AudioLoader, builds the
 * RecyclerView adapter, then asks the loader for "mp3" files; the listener fills the list and
 * totals their sizes. Row taps and the two select-all controls keep each EssFile's selected flag
 * and the selectedFiles list in step, and updateTopView restyles the header and clear button from
 * that list. The clear button deletes every selected path and opens FinishActivity. initView must
 * run before initEvent and initData, because both use the views it finds.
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
 * @filename AudioManageActivity
 * @Description: 音频文件管理
 */
public class AudioManageActivity extends BaseActivity {

    private CheckBox allCheckBox;
    private TextView clearButton;
    private TextView fileCountView;
    private RecyclerView fileRecycler;
    private TextView spaceView;
    private RelativeLayout topLayout;
    /**
     * Files picked for deletion; these are the adapter's own EssFile objects, so an entry's
     * selected flag and its presence here must always change together.
     */
    private final List<EssFile> selectedFiles = new ArrayList<>();
    /**
     * Number of loaded files, set only when a load returns a non-empty list; compared with
     * selectedFiles.size() to decide the select-all state.
     */
    private int fileCount;
    private String fileType;
    /**
     * Set by select-all or when a tap makes the selection as large as fileCount; toggleSelectAll
     * reads it to choose between selecting and clearing.
     */
    private boolean allSelected;
    private int sortType;
    private int loaderId;
    private FileListAdapter adapter;
    private final AudioLoader fileLoader = new AudioLoader();

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_file_layout;
    }

    @Override
    public void initView() {
        // The only type handed to the loader, together with the shared sort option and loader id
        // 6.
        fileType = "mp3";
        sortType = SelectOptions.getInstance().getSortType();
        loaderId = 6;
        fileCountView = findViewById(R.id.tv_file_number);
        spaceView = findViewById(R.id.tv_zanyong_kongjian);
        allCheckBox = findViewById(R.id.all_check);
        fileRecycler = findViewById(R.id.fileRecycler);
        clearButton = findViewById(R.id.btn_clear);
        topLayout = findViewById(R.id.rel_top_div);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.new_yinpin_qingli);
        TextView fileTypeTitle = findViewById(R.id.tv_file_type_title);
        fileTypeTitle.setText(R.string.new_xuezhe_quanbu_yinpin_wenjian);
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
        fileLoader.attach(this, new AudioLoader.LoadListener() {
            @Override
            public void onReset() {

            }

            @Override
            public void onFilesLoaded(List<EssFile> list) {
                // An empty result swaps the loading view for the empty-list layout; the count and
                // size labels are left untouched.
                if (list.isEmpty()) {
                    View emptyView = LayoutInflater.from(AudioManageActivity.this).inflate(R.layout.file_empty_file_list, null);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(list);
                    fileRecycler.scrollToPosition(0);
                    // Sums each file's length read from its path, e.g. files of 2 MB and 3 MB give
                    // 5 MB, which is formatted and inserted into the R.string.br template.
                    long totalSize = 0;
                    fileCount = list.size();
                    fileCountView.setText(fileCount + "");
                    for (EssFile file : list) {
                        totalSize += EssFileUtils.getLength(file.getPath());
                    }
                    spaceView.setText(String.format(getString(R.string.br), FileSizeUtils.formatSize(totalSize)));
                }
            }
        });
        // 设置RecyclerView的布局管理器
        fileRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 创建并设置适配器
        adapter = new FileListAdapter(new ArrayList<>());
        fileRecycler.setAdapter(adapter);
        // Until the loader answers the adapter holds no data, so this loading layout fills the
        // list as its empty view.
        View emptyView = LayoutInflater.from(AudioManageActivity.this).inflate(R.layout.new_dialog_loading, null);
        adapter.setEmptyView(emptyView);
        // Toggles one row: a selected row is looked up in selectedFiles by path and removed, an
        // unselected one is appended, then the row's flag is flipped and only that position is
        // refreshed.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                EssFile essFile = AudioManageActivity.this.adapter.getData().get(pos);
                if (AudioManageActivity.this.adapter.getData().get(pos).isSelected()) {
                    int selectedIndex = findSelectedIndex(essFile);
                    // If no entry has the same path, the row keeps its flag and the list is
                    // unchanged.
                    if (selectedIndex != -1) {
                        selectedFiles.remove(selectedIndex);
                        AudioManageActivity.this.adapter.getData().get(pos).setSelected(!AudioManageActivity.this.adapter.getData().get(pos).isSelected());
                        AudioManageActivity.this.adapter.notifyItemChanged(pos, "");
                    }
                } else {
                    selectedFiles.add(essFile);
                    AudioManageActivity.this.adapter.getData().get(pos).setSelected(!AudioManageActivity.this.adapter.getData().get(pos).isSelected());
                    AudioManageActivity.this.adapter.notifyItemChanged(pos,"");
                }
                updateTopView();
                // Selecting the last of 3 loaded files gives 3 == 3 and ticks the select-all box;
                // deselecting any one of them unticks it.
                allSelected = selectedFiles.size() == fileCount;
                allCheckBox.setChecked(allSelected);
            }

        });
        // Called last because the listener uses adapter, which must exist before any result
        // arrives.
        fileLoader.loadFiles(fileType, sortType, loaderId);
    }

    /**
     * Flips the whole selection. When all are selected it clears every flag and the list;
     * otherwise it empties the list first and re-adds every row, so rows picked earlier are not
     * added twice. The whole list is redrawn because every row may change.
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
     * Matches by path rather than by object identity and returns the first matching position, or
     * -1 when nothing matches.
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
     * Deletes each selected file by absolute path, empties the selection, then moves to
     * FinishActivity without reloading this list.
     */
    private void deleteSelected(View view) {
        Log.e("AudioManageActivity", "选中的文件" + selectedFiles.size());
        for (EssFile selectedFile : selectedFiles) {
            Log.e("AudioManageActivity", "选中的文件路径==" + selectedFile.getAbsolutePath());
            EssFileUtils.delete(selectedFile.getAbsolutePath());
        }
        selectedFiles.clear();
        FinishActivity.launch(this, "page_from_memory_clean", false);
    }

    private void onAllCheckClick(View view) {
        toggleSelectAll();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * Uses the red header and active button style when at least one file is selected, and the
     * plain styles with the other button text when none is.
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
