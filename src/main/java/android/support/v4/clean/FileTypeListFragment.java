/*
 * Each page builds a RecyclerView with a FileListAdapter and first shows the loading layout as the
 * empty view. It then asks its AudioLoader for files of the type, sort type and loader id from its
 * arguments. When onFilesLoaded arrives, an empty result swaps in the file_empty_file_list view;
 * otherwise setNewData shows the files. Row taps go to toggle, which changes the EssFile checked
 * flags in place and redraws the whole list.
 */
package android.support.v4.clean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriNia.fileManager.model.EssFile;
import com.seldeno.next.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the pick-by-scan browser: the files of one type, loaded when the page is created,
 * with a loading view and then the files or the empty view. A tap checks or unchecks a row: with
 * single choice the other rows are unchecked, otherwise at most maxCount rows are checked.
 */
public class FileTypeListFragment extends Fragment {
    private final AudioLoader fileLoader = new AudioLoader();
    private FileListAdapter adapter;

    public static Fragment newInstance(String type, boolean single, int maxCount, int sortType, int loaderId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("single", single);
        args.putInt("max_count", maxCount);
        args.putInt("sort_type", sortType);
        args.putInt("loader_id", loaderId);
        FileTypeListFragment fragment = new FileTypeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.file_fragment_type_list, container, false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileListAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        // Stays visible until the load reports back, because the adapter starts with no data.
        adapter.setEmptyView(inflater.inflate(R.layout.new_dialog_loading, null));
        adapter.setOnItemClickListener((a, view, position) -> toggle(position));
        Bundle args = requireArguments();
        fileLoader.attach(requireActivity(), new AudioLoader.LoadListener() {
            @Override
            public void onReset() {
            }

            @Override
            public void onFilesLoaded(List<EssFile> files) {
                if (files.isEmpty()) {
                    adapter.setEmptyView(inflater.inflate(R.layout.file_empty_file_list, null));
                } else {
                    adapter.setNewData(files);
                }
            }
        });
        // Starts loading only after attach, so the listener is in place before results can come
        // back.
        fileLoader.loadFiles(args.getString("type"), args.getInt("sort_type"), args.getInt("loader_id"));
        return recycler;
    }

    private void toggle(int position) {
        EssFile file = adapter.getData().get(position);
        // Counts the rows checked before this tap; in single mode, rows unchecked in this loop are
        // still counted.
        int checked = 0;
        for (EssFile other : adapter.getData()) {
            if (other.isChecked()) {
                if (requireArguments().getBoolean("single") && other != file) {
                    other.setChecked(false);
                }
                checked++;
            }
        }
        // Unchecking always goes through. Checking goes through in single mode, or while fewer
        // than max_count rows are checked. For example, with max_count 3 and two rows checked, a
        // tap checks a third; with three checked, a tap on an unchecked row does nothing.
        if (file.isChecked() || requireArguments().getBoolean("single") || checked < requireArguments().getInt("max_count")) {
            file.setChecked(!file.isChecked());
        }
        // The whole list is redrawn because single mode may have unchecked rows other than the
        // tapped one.
        adapter.notifyDataSetChanged();
    }
}
