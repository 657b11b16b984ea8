/*
 * Builds a centred short toast from a custom layout that shows one of four fixed icon-and-message
 * pairs, chosen by index. The constructor does all the setup, and show and dismiss just forward to
 * the Toast.
 */
package com.mirenor.mclibrary.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirenor.mclibrary.R;

public class IconToast {

    /**
     * icons and messages are parallel arrays: the same index picks from both, so they must keep
     * the same order and length.
     */
    int[] icons = new int[]{R.drawable.icon_toast_failed, R.drawable.icon_toast_succeed
            , R.drawable.icon_toast_network, R.drawable.icon_toast_fast};

    String[] messages = new String[]{"操作失败", "操作成功", "网络连接失败", "操作太频繁了\n歇一会儿吧"};

    ImageView icon;
    TextView text;

    private Toast toast;

    /**
     * 0：操作失败；
     * 1：操作成功；
     * 2：网络连接失败；
     * 3：操作太频繁
     *
     * @param index 索引
     */
    public IconToast(Context context, int index) {

        View layout = LayoutInflater.from(context).inflate(R.layout.toast_icon, null);

        text = layout.findViewById(R.id.tv_toast_notes);
        icon = layout.findViewById(R.id.iv_toast_status);

        // An index outside 0..3 throws ArrayIndexOutOfBoundsException here, before any toast
        // exists.
        text.setText(messages[index]);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.drawable.icon_default_image))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide loads the drawable into the icon and shows the placeholder until it is ready;
        // DiskCacheStrategy.ALL lets it cache both source and transformed images on disk.
        Glide.with(context).load(icons[index]).apply(requestOptions).into(icon);

        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        ViewParent viewParent = layout.getParent();
        if (null != viewParent && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(layout);
        }

        toast.setView(layout);
    }

    public void dismiss() {

        if (null != toast) {
            toast.cancel();
        }

    }

    public void show() {
        if (null != toast) {
            toast.show();
        }
    }
}
