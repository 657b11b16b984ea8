/*
 * Asks for storage access through a custom dialog and PermissionX, records granted groups as flags
 * in PrefsManager, and sends denied users to Target26NotifyPermissionNotifyActivity. The flow is
 * showPermissionDialog, then the allow button dismisses it and calls requestPermissions. A denial
 * stores deniedPermissions and sets pendingNotify, and the next ON_PAUSE posts the launch of the
 * notify page 300 ms later. The result callback reports to PermissionCallback and then saves
 * flags. A request only starts when the context is a FragmentActivity, and only an
 * AppCompatActivity delivers onPause through the lifecycle observer.
 */
package com.seldeno.next.ui.target;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.clean.PrefsManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.AppContext;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 检查 请求 权限
 */
public class Target26Helper implements LifecycleObserver {

    private final Context context;
    /**
     * Created on the constructing thread's looper. It also acts as the released marker: release
     * sets it to null and showNotifyActivity recreates it.
     */
    private Handler handler;
    /**
     * Copy of the latest denial list, replaced on each denial. It is null until the first one,
     * which makes the removeDenied methods do nothing.
     */
    private ArrayList<String> deniedPermissions;
    /**
     * Set by a denial and cleared by the next onPause once the notify page is scheduled, so one
     * denial leads to one launch.
     */
    private boolean pendingNotify;

    private Dialog permissionDialog;
    private PermissionCallback callback;

    public Target26Helper(Context context) {
        this.context = context;
        // 组件通过观察 Activity 的生命周期，实现逻辑自己管理。
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        // Handler() binds to the calling thread's Looper, so the helper must be constructed on a
        // thread that has one, such as the main thread.
        handler = new Handler();
    }

    /**
     * Clearing the field lets showPermissionDialog build a new dialog next time. Any exception
     * from dismiss is printed and swallowed.
     */
    private void dismissDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请权限
     */
    @SuppressLint("WrongConstant")
    private void requestPermissions(String... permissions) {
        // The cast needs a FragmentActivity. If the cast or PermissionX throws, the catch still
        // reports onRequestFinished, so a failed start ends the same way as a finished request.
        try {
            PermissionBuilder permissionRequest = PermissionX.init((FragmentActivity) context)
                    .permissions(permissions);
            permissionRequest.onExplainRequestReason((scope, deniedList)
                    -> onPermissionsDenied(scope, deniedList));
            permissionRequest.request((allGranted, grantedList, deniedList)
                    -> onPermissionsGranted(allGranted, grantedList, deniedList));
        } catch (Exception e) {
            if (callback != null) {
                callback.onRequestFinished();
            }
        }
    }

    /**
     * A flag is set only when the group was in this result and the full check now passes. For
     * example, if only READ_EXTERNAL_STORAGE was granted, hasStoragePermission still needs WRITE
     * too, so the storage flag stays unset. Flags only go from unset to true here.
     */
    private void saveGrantedPermissions(List<String> grantedList) {
        if (grantedList.contains(Manifest.permission.READ_PHONE_STATE)) {
            if (hasPhonePermission()) {
                if (!PrefsManager.getInstance().getFlag("xbagg_authority_phone_yes_uesr")) {
                    PrefsManager.getInstance().putBoolean("xbagg_authority_phone_yes_uesr", true);
                }
            }
        }
        if (grantedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (hasStoragePermission()) {
                if (!PrefsManager.getInstance().getFlag("xbagg_authority_sdcard_yes_uesr")) {
                    PrefsManager.getInstance().putBoolean("xbagg_authority_sdcard_yes_uesr", true);
                }
            }
        }
        if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (hasLocationPermission()) {
                if (!PrefsManager.getInstance().getFlag("xbagg_authority_weizhi_yes_uesr")) {
                    PrefsManager.getInstance().putBoolean("xbagg_authority_weizhi_yes_uesr", true);
                }
            }
        }
    }

    /**
     * Runs for every result, whether allGranted is true or false. The callback is told before the
     * flags are saved, so code it triggers still reads the old flags.
     */
    private void onPermissionsGranted(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (callback != null) {
            callback.onRequestFinished();
        }
        saveGrantedPermissions(grantedList);
    }

    /**
     * A denial is kept in deniedPermissions, and the next pause opens the page that lists it; the
     * request callback that follows reports the same onRequestFinished as a grant, so callers
     * cannot tell the two apart from the callback.
     */
    private void onPermissionsDenied(ExplainScope scope, List<String> deniedList) {
        deniedPermissions = new ArrayList<>(deniedList);
        pendingNotify = true;
    }

    /**
     * 生命周期回调，切后台时打开权限提示页
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Fires only when this helper observes an AppCompatActivity's lifecycle; otherwise
        // showNotifyActivity has to be called directly.
        if (pendingNotify) {
            showNotifyActivity();
            pendingNotify = false;
        }
        LogUtils.dTag("target", "Lifecycle.Event.ON_PAUSE");
    }

    /**
     * 析构释放
     */
    public void release() {
        // dismissDialog runs only on the first call; once handler is null, a repeat call does
        // nothing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            dismissDialog();
        }
    }

    /**
     * 位置
     */
    public boolean hasLocationPermission() {
        // Needs both fine and coarse location; either one alone counts as not granted.
        return PermissionX.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionX.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 电话
     */
    public boolean hasPhonePermission() {
        // Either check suffices; the second uses the application context rather than the helper's
        // context.
        return PermissionX.isGranted(context, Manifest.permission.READ_PHONE_STATE)
                || ContextCompat.checkSelfPermission(AppContext.getContext(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 存储
     */
    public boolean hasStoragePermission() {
        // Needs both read and write; either one alone is not enough.
        return PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionX.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 电话权限已授予时从拒绝列表中移除
     */
    public void removeDeniedPhonePermission() {
        if (hasPhonePermission()) {
            if (deniedPermissions != null) {
                deniedPermissions.remove(Manifest.permission.READ_PHONE_STATE);
                // Persists the trimmed list under the same key name that the notify page's intent
                // extra uses.
                PrefsManager.getInstance().putList("key_denied_permission", deniedPermissions);
            }
        }
    }

    /**
     * 存储权限已授予时从拒绝列表中移除
     */
    public void removeDeniedStoragePermission() {
        if (hasStoragePermission()) {
            if (deniedPermissions != null) {
                deniedPermissions.removeAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE));
                PrefsManager.getInstance().putList("key_denied_permission", deniedPermissions);
            }
        }
    }

    /**
     * 设置请求权限回调
     */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * 显示通知
     */
    public void showNotifyActivity() {
        // Recreated here so a launch can still be scheduled after release.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable reads deniedPermissions when it runs, 300 ms after posting. A list
                // replaced in between is the one that gets sent.
                Intent intent = new Intent(context, Target26NotifyPermissionNotifyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_denied_permission", deniedPermissions);
                PendingIntent pi;
                try {
                    // Launched through a PendingIntent with request code 0 and no flags, sent at
                    // once. A cancelled PendingIntent is printed and nothing opens.
                    pi = PendingIntent.getActivity(context, 0, intent, 0);
                    pi.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    public void showPermissionDialog() {
        final List<String> permissionList = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A dialog is built only when none is showing, so repeated calls while it is up do
        // nothing.
        if (permissionDialog == null || !permissionDialog.isShowing()) {
            permissionDialog = new Dialog(context, R.style.MyDialog);

            permissionDialog.setContentView(R.layout.dialog_target26_permission);

            // Neither back nor an outside tap closes it; only the two buttons do.
            permissionDialog.setCancelable(false);
            permissionDialog.setCanceledOnTouchOutside(false);

            Window win = permissionDialog.getWindow();
            if (win != null) {
                // Full width and content height.
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            TextView contentText = permissionDialog.findViewById(R.id.tv_permission_content);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(context.getString(R.string.app_name));
            spanUtils.append(context.getString(R.string.xuyao_huoqu_g));
            spanUtils.append(context.getString(R.string.permission_highlight));
            // Colors the segment appended just before it, the highlight string, because SpanUtils
            // applies a style to the last appended text.
            spanUtils.setForegroundColor(Color.parseColor("#33A4FB"));
            spanUtils.append(context.getString(R.string.quanxian_baozheng_shaomao));
            contentText.setText(spanUtils.create());

            permissionDialog.findViewById(R.id.btn_permission_allow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                    // Always asks for the two storage permissions, whatever was denied earlier.
                    requestPermissions(permissionList.toArray(new String[0]));
                }
            });
            permissionDialog.findViewById(R.id.btn_permission_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                    if (callback != null) {
                        // Cancel makes no request, so onRequestFinished does not fire on this
                        // path.
                        callback.onCancel();
                    }
                }
            });

            permissionDialog.show();
        }
    }

    /**
     * Checks current grants rather than a request result, so it can record groups granted outside
     * this helper. Like saveGrantedPermissions, it only ever sets flags.
     */
    public void saveGrantedStates() {
        if (hasPhonePermission()) {
            if (!PrefsManager.getInstance().getFlag("xbagg_authority_phone_yes_uesr")) {
                PrefsManager.getInstance().putBoolean("xbagg_authority_phone_yes_uesr", true);
            }
        }
        if (hasStoragePermission()) {
            if (!PrefsManager.getInstance().getFlag("xbagg_authority_sdcard_yes_uesr")) {
                PrefsManager.getInstance().putBoolean("xbagg_authority_sdcard_yes_uesr", true);
            }
        }
        if (hasLocationPermission()) {
            if (!PrefsManager.getInstance().getFlag("xbagg_authority_weizhi_yes_uesr")) {
                PrefsManager.getInstance().putBoolean("xbagg_authority_weizhi_yes_uesr", true);
            }
        }
    }

    /**
     * onRequestFinished follows an allow-button request, whether it was granted, denied or failed
     * to start. onCancel follows the cancel button.
     */
    public interface PermissionCallback {
        void onRequestFinished();

        void onCancel();
    }

}
