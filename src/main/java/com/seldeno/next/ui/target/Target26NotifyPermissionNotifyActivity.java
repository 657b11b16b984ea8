/*
 * Shows which denied permission groups still need enabling, then closes on a tap. onCreate colors
 * a fixed tip and reads the denied list from the "key_denied_permission" extra. It rechecks the
 * phone, storage and location groups against current grants through a Target26Helper built on this
 * activity. Groups still missing become labels in tv_notify_permissions; a missing intent or list
 * leaves that view as laid out.
 */
package com.seldeno.next.ui.target;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

/**
 * 展示通知 Activity
 */
public class Target26NotifyPermissionNotifyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target26_notify);
        // A centered window that fills the screen, so a tap anywhere reaches onTouchEvent unless a
        // view consumes it.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(windowParams);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = findViewById(R.id.tv_notify_tip);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("点击 ");
        spanUtils.append("[权限]");
        spanUtils.setForegroundColor(Color.parseColor("#33A4FB"));
        tv.setText(spanUtils.create());
        // Built on a plain Activity, so it registers no lifecycle observer and is used here only
        // for its permission checks.
        Target26Helper target26Helper = new Target26Helper(this);
        TextView textView = findViewById(R.id.tv_notify_permissions);
        if (getIntent() == null) {
            return;
        }
        List<String> list = getIntent().getStringArrayListExtra("key_denied_permission");
        if (list == null) {
            return;
        }
        final StringBuilder permissionBuilder = new StringBuilder();
        // Groups that are now granted are removed from the local list only; nothing persists that
        // change.
        if (list.contains(Manifest.permission.READ_PHONE_STATE)) {
            if (!target26Helper.hasPhonePermission()) {
                permissionBuilder.append("[电话]、");
            } else {
                list.remove(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if (list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (!target26Helper.hasStoragePermission()) {
                permissionBuilder.append("[存储]、");
            } else {
                list.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (list.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                || list.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!target26Helper.hasLocationPermission()) {
                permissionBuilder.append("[位置]、");
            } else {
                list.remove(Manifest.permission.ACCESS_FINE_LOCATION);
                list.remove(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // Each label ends with "、" and the substring drops the last one. For example, phone and
        // location still missing give "[电话]、[位置]、", shown as "[电话]、[位置]". With no missing group,
        // the view keeps its layout text.
        if (permissionBuilder.length() > 0) {
            SpanUtils utils = new SpanUtils();
            utils.append("点击 ");
            utils.append(permissionBuilder.substring(0, permissionBuilder.length() - 1));
            utils.setForegroundColor(Color.parseColor("#33A4FB"));
            utils.append(" 并开启");
            textView.setText(utils.create());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Any tap that no child view consumes closes the page when the finger lifts.
            case MotionEvent.ACTION_UP:
                finish();
                return true;
        }
        return super.onTouchEvent(event);
    }

}
