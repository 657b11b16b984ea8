/*
 * Shows the title from the "title" extra and lists every regular file under the "filePath" extra,
 * each with its path and size. initData walks the tree into files before it attaches the adapter,
 * so the list is complete when the adapter first counts. Without a path, the list is empty.
 */
package com.seldeno.next.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.view.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾详情：the files under one garbage path ("filePath"), with their sizes, under "title".
 */
public class MobileGarbageDetailCheckActivity extends BaseActivity {

    /**
     * Filled by collect during initData and read by position in the adapter.
     */
    private final List<File> files = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_garbage_detail_check_layout;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.garbage_check_title)).setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("filePath");
        // A missing extra skips the walk, but the adapter is still set, so an empty list shows.
        if (path != null) {
            collect(new File(path));
        }
        ListView listView = findViewById(R.id.garbage_check_list);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row and inflates only when none is passed; attachToRoot is
                // false because the ListView adds the row itself.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mobile_garbage_detail_check_listview_item, parent, false);
                }
                File file = files.get(position);
                ((TextView) convertView.findViewById(R.id.garbage_check_name)).setText(file.getPath());
                ((TextView) convertView.findViewById(R.id.garbage_check_size)).setText(FileSizeUtils.formatSize(file.length()));
                return convertView;
            }
        });
    }

    private void collect(File file) {
        // listFiles returns null for a plain file or when a directory can't be read, so an
        // unreadable directory adds nothing. For a/b.txt and a/c/d.txt, the result is both files
        // in listFiles order, unsorted.
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                files.add(file);
            }
            return;
        }
        for (File child : children) {
            // The recursion goes as deep as the directory tree.
            collect(child);
        }
    }
}
