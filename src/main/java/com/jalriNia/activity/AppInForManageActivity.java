/*
 * Lists the apps that have a launcher entry and lets the user uninstall one by tapping its row.
 * initView creates the adapter and finds the RecyclerView, and initEvent then wires the list and
 * starts loadLauncherApps. That method queries the PackageManager on a worker thread, fills
 * appList and signals the main-thread handler to give the list to the adapter. A tap calls
 * AppManageUtils.uninstall and, two seconds later, drops the row only if the package is no longer
 * installed.
 */
package com.jalriNia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.clean.AppManageUtils;
import android.support.v4.clean.AppListAdapter;
import android.support.v4.clean.QuickAdapter;
import android.support.v4.clean.AppItem;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;
import com.bcs.base.BaseActivity;
import com.seldeno.next.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

public class AppInForManageActivity extends BaseActivity {

    private AppListAdapter adapter;

    private RecyclerView recyclerView;

    /**
     * Filled by the worker thread in loadLauncherApps and handed to the adapter on the main thread
     * once the handler's message arrives; later removals happen on the main thread in the delayed
     * post-uninstall check.
     */
    private final List<AppItem> appList = new ArrayList<>();

    /**
     * Bound to the main looper so adapter updates run on the UI thread; msg.what is never
     * inspected, so any message reloads the adapter from appList.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setNewData(appList);
        }
    };

    private void loadLauncherApps() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                //获取当前所有可启动的应用列表
                List<ResolveInfo> launcherApps;
                // PackageManager.MATCH_ALL only exists from API 23, so older releases pass 0 and
                // get the default filtering.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    launcherApps = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
                } else {
                    launcherApps = getPackageManager().queryIntentActivities(intent, 0);
                }
                for (ResolveInfo resolveInfo : launcherApps) {
                    // Packages for which AppManageUtils.isExcluded returns true are left out of the list.
                    if (AppManageUtils.isExcluded(AppInForManageActivity.this, resolveInfo.activityInfo.applicationInfo.packageName))
                        continue;
                    AppItem appInfo = new AppItem(resolveInfo.loadIcon(getPackageManager()), resolveInfo.loadLabel(getPackageManager()).toString(), resolveInfo.activityInfo.applicationInfo.packageName, 2);
                    appList.add(appInfo);
                }
                // Sent once after the loop, so the adapter receives the complete list in one
                // update rather than row by row from the worker thread.
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The loading layout doubles as the empty view, so it shows until the first setNewData
        // delivers rows, and again if every row is removed.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.new_dialog_loading, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new QuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuickAdapter adapter, View itemView, int position) {

                AppItem appInfo = (AppItem) adapter.getItem(position);
                AppManageUtils.uninstall(AppInForManageActivity.this, appInfo.getPackageName());
                // Checked only once, after 2000 ms: if the package is still present then, for
                // example because the uninstall was not yet confirmed, the row stays and no later
                // check happens.
                handler.postDelayed(new Runnable() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void run() {
                        //延迟2秒后复查，应用已不在则从列表移除
                        boolean installed = AppContext.isPackageInstalled(AppInForManageActivity.this, appInfo.getPackageName());
                        if (!installed) {
                            appList.remove(appInfo);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, 2000);

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        initRecycler();
        loadLauncherApps();
        findViewById(R.id.im_app_back).setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_app_manage;
    }

    @Override
    public void initView() {
        adapter = new AppListAdapter();
        recyclerView = findViewById(R.id.appRecycler);
    }
}
