/*
 * Shows the apps returned by InstalledApps.load as a checkable list with a count-and-size line,
 * and sends each checked app to the system uninstaller in turn. apkList holds the rows: reloadData
 * replaces it, refreshInstalledList and the removal handlers prune it, and onCheckChanged updates
 * its flags before updateDeleteButton recounts checkedCount. A delete tap copies apkList into
 * selectedList and starts a background loop. The loop stops or pauses on isActive, loopRun,
 * checkedCount and isResumed, which the lifecycle callbacks and list updates set. The activity
 * builds this page with false. initData must run first, since it finds the views and creates the
 * adapter.
 */
package com.seldeno.next.ui.main.software;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.clean.UninstallAdapter;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.EventDispatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.bean.software.ApkInfo;
import com.seldeno.next.common.base.BaseFragment;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.FileSizeUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class UninstallBySizeFragment extends BaseFragment implements UninstallAdapter.OnCheckListener, View.OnClickListener {

    ListView listView;
    private UninstallAdapter adapter;
    RelativeLayout emptyLayout;
    TextView sizeText;
    TextView deleteButton;
    /**
     * Set true in initData and false in onDestroyView. The uninstall loop returns once it reads
     * false.
     */
    private boolean isActive = false;
    /**
     * False from onPause or onStop until onResume. While it is false the loop ticks without
     * launching anything.
     */
    private boolean isResumed = true;
    /** Numbers the uninstall loops, so that only the one the last tap started goes on. */
    private volatile int loopRun;

    private Disposable disposable;

    /**
     * Swaps in a fresh load for both apkList and the adapter, and chooses between the list and the
     * empty view by whether any app came back. It then recomputes the summary and checkedCount.
     */
    private void reloadData() {
        apkList = InstalledApps.load(getActivity());
        adapter.clear();
        adapter.addAll(apkList);
        if (apkList.size() > 0) {
            deleteButton.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
        updateSizeText();
        updateDeleteButton();
    }

    private void showEmptyView() {
        deleteButton.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        // The data list starts null and reloadData fills it. isSelectable is false when the
        // no-argument constructor was used.
        adapter = new UninstallAdapter(getActivity(), null, this, this.isSelectable);
        listView.setAdapter(adapter);
    }

    private List<ApkInfo> apkList;
    private int checkedCount = 0;
    /**
     * Public, so code outside this class can reach the queue as well. Each delete tap fills it
     * from apkList, and the loop shortens it after each launch.
     */
    public final List<ApkInfo> selectedList = new ArrayList<>();

    /**
     * For example, three apps of 1, 2 and 4 MB give a count of 3 and a 7 MB total formatted by
     * FileSizeUtils. Null entries still count but add no size.
     */
    private void updateSizeText() {
        long size = 0;
        int totalCount = 0;
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                totalCount++;
                if (apkList.get(i) != null)
                    size += apkList.get(i).getSize();
            }

        }

        sizeText.setText(String.format(getResources().getString(R.string.aj), "" + totalCount, FileSizeUtils.formatSize(size)));
    }

    private void startUninstallLoop() {
        // For example, a second tap raises loopRun from 1 to 2. The loop holding run 1 then
        // returns at its next check.
        final int run = ++loopRun;
        // Every 500 ms, opens the system uninstaller for the next checked package still installed
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(500);
                        LogUtils.d("isActive.." + isActive + "copyList=" + selectedList + "mNumber==" + checkedCount);
                        // The loop returns when the view is gone, when a later tap has started
                        // another loop, when checkedCount is 0, or when no checked entry is left.
                        // checkedCount is recomputed by updateDeleteButton.
                        if (!isActive || run != loopRun) {
                            return;
                        }
                        if (selectedList == null) {
                            return;
                        }
                        if (checkedCount == 0) {
                            return;
                        }

                        // While paused, the tick does nothing and the loop sleeps again until
                        // onResume sets isResumed.
                        if (isResumed) {
                            int index = -1;
                            // Picks the first checked entry. Unchecked ones remain queued but are
                            // passed over.
                            for (int k = 0; k < selectedList.size(); k++) {
                                if (selectedList.get(k).isChecked()) {
                                    index = k;
                                    break;
                                }
                            }

                            if (index == -1) {
                                return;
                            }
                            // Only an installed package is launched and dequeued. An entry whose
                            // package is gone stays queued and is found again on the next tick.
                            if (selectedList.get(index).isChecked() && AppContext.isPackageInstalled(getActivity(), selectedList.get(index).getPackName())) {
                                Uri packageUri = Uri.parse("package:" + selectedList.get(index).getPackName());
                                Intent uninstallIntent = new Intent();
                                uninstallIntent.setAction(Intent.ACTION_DELETE);
                                uninstallIntent.setData(packageUri);
                                uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(uninstallIntent);
                                // Dequeued right after launch, before the user answers. The dialog
                                // covering the activity triggers onPause, which clears isResumed
                                // and holds the loop back.
                                selectedList.remove(index);
                            }
                        }

                    } catch (Exception e) {
                        // Interrupts and other exceptions are logged, and the loop keeps ticking.
                        LogUtils.d("Exception..." + e);
                    }

                }
            }
        });
    }

    /**
     * Runs from onResume and drops every entry whose package is no longer installed. Entries with
     * a null package name are kept. Each dropped entry also leaves the adapter through remove, and
     * the empty view appears only when none remain. The summary and checkedCount are recomputed
     * afterwards, which can end a running loop.
     */
    private void refreshInstalledList() {
        if (adapter != null && apkList != null && apkList.size() > 0) {
            for (int index = 0; index < apkList.size(); index++) {
                if (apkList.get(index).getPackName() == null || AppContext.isPackageInstalled(getActivity(), apkList.get(index).getPackName())) {
                    continue;
                }
                adapter.remove(apkList.get(index));
                apkList.remove(index);
                // Stepping back re-checks the entry that shifted into the freed slot. For example,
                // removing index 1 of 3 makes the old index 2 the next one checked.
                index--;
            }
            if (apkList.size() == 0) {
                showEmptyView();
            }
            updateSizeText();
            updateDeleteButton();
        }
    }

    private void updateDeleteButton() {
        // checkedCount is shared with the uninstall loop, which returns once this value is 0, so
        // it is set only once the count is complete.
        int count = 0;
        long size = 0;
        if (apkList != null && apkList.size() > 0) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i).isChecked()) {
                    count++;
                    size += apkList.get(i).getSize();
                }
            }
        }
        // For example, 3 checked apps give a count of 3 and an enabled button, and 0 disables it.
        checkedCount = count;

        if (checkedCount == 0) {
            deleteButton.setEnabled(false);
            deleteButton.setBackgroundResource(R.drawable.k3);
        } else {
            deleteButton.setEnabled(true);
            deleteButton.setBackgroundResource(com.seldeno.next.view.R.drawable.k7);
        }
    }

    private boolean isSelectable;
    public UninstallBySizeFragment() {
    }

    /**
     * Lint is silenced for this non-default constructor. A fragment the system recreates goes
     * through the no-argument one, which leaves isSelectable false.
     */
    @SuppressLint("ValidFragment")
    public UninstallBySizeFragment(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("onViewClicked..");

        if (v.getId() == R.id.ad6) {
            if (apkList != null && selectedList != null) {
                // All entries are queued, checked or not, and the loop filters them by their
                // checked flag.
                selectedList.clear();
                selectedList.addAll(apkList);
            }
            startUninstallLoop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A running uninstall loop returns on the tick after this.
        isActive = false;
        if (disposable != null) disposable.dispose();
        EventDispatcher.unregisterAll();
    }

    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isResumed = true;
        // Drops apps uninstalled while the fragment was paused, such as those removed through the
        // system dialog.
        refreshInstalledList();
        super.onResume();
    }

    @Override
    public void onStop() {
        isResumed = false;
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_uninstall_by_size;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCheckChanged(String packName, boolean isChecked) {
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null && apkList.get(i).getPackName() != null && apkList.get(i).getPackName().equals(packName)) {
                    apkList.get(i).setChecked(isChecked);
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    @Override
    public void initData(View rootView) {
        deleteButton = (TextView) rootView.findViewById(R.id.ad6);
        TextView headerText = (TextView) rootView.findViewById(R.id.ad9);
        listView = (ListView) rootView.findViewById(R.id.ad5);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.ad7);
        ImageView emptyImage = (ImageView) rootView.findViewById(R.id.ad8);
        sizeText = (TextView) rootView.findViewById(R.id.ad4);

        // A loop started from this view runs only while this is true.
        isActive = true;
        isResumed = true;

        deleteButton.setOnClickListener(this);
        initAdapter();
        // Starts in the empty state until reloadData finds apps.
        showEmptyView();
        reloadData();

        // Removes the entries whose package name is the broadcast string.
        EventDispatcher.subscribe("action_package_removed_tag", new Consumer<String>() {
            @Override
            public void accept(String packageName) throws Exception {
                if (adapter != null && apkList != null && apkList.size() > 0) {
                    for (int index = 0; index < apkList.size(); index++) {
                        if (apkList.get(index).getPackName().equals(packageName)) {

                            adapter.remove(apkList.get(index));
                            apkList.remove(index);
                            // Same back-step as in refreshInstalledList, so adjacent matches are
                            // not skipped.
                            index--;

                            adapter.notifyDataSetChanged();
                            if (adapter.getList() != null && adapter.getList().size() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                }
                // Runs even when nothing matched, so every event refreshes the summary and
                // checkedCount.
                updateSizeText();
                updateDeleteButton();
            }
        });

        // The same tag is also subscribed through EventDispatcher above. If both deliver one
        // removal, the second pass finds no match and only recomputes the summary.
        rxManager.on("action_package_removed_tag", new Consumer<String>() {
            @Override
            public void accept(String packageName) throws Exception {
                if (adapter != null && apkList != null && apkList.size() > 0) {
                    for (int index = 0; index < apkList.size(); index++) {
                        if (apkList.get(index).getPackName().equals(packageName)) {

                            adapter.remove(apkList.get(index));
                            apkList.remove(index);
                            index--;

                            adapter.notifyDataSetChanged();
                            if (adapter.getList() != null && adapter.getList().size() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                }
                updateSizeText();
                updateDeleteButton();
            }
        });

        rxManager.on("action_package_added_tag", new Consumer<String>() {
            @Override
            public void accept(String packageName) throws Exception {
                // An added package triggers a full reload, which replaces apkList and the adapter
                // contents.
                reloadData();
            }
        });

    }

}
