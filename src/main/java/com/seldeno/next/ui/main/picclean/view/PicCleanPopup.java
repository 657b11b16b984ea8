/*
 * Builds a full-screen dialog around a ViewPager whose pages are images loaded from the paths of
 * the given items, starting at the tapped position. The pager index is also the index into the
 * caller's items list, so the title counter, the date-and-size line, the selection checkbox, the
 * delete callback and the dismiss callback all read the current page. show must run before
 * refresh. refresh rebuilds every page from that same list object and cancels the dialog once the
 * list is empty. Cancelling, whether from the back button, the back key or an empty list, reports
 * the last page to the dismiss listener.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.clean.OnPictureDeleteListener;
import android.support.v4.clean.PicCacheItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.wechat.Dismissible;
import com.seldeno.next.utils.FileSizeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen viewer of the pictures, paged from the one tapped. Its delete deletes the picture
 * shown through deleteListener; closing it tells dismissListener.
 */
public class PicCleanPopup {

    private final Context context;
    private final OnPictureDeleteListener deleteListener;
    private final Dismissible dismissListener;
    private int type;
    private boolean selectable;
    /**
     * The caller's list itself, not a copy; pages, counters and selection all index into it by
     * pager position.
     */
    private List<PicCacheItem> items;
    private Dialog dialog;
    private ViewPager pager;
    private TextView titleText;
    private TextView bottomText;
    private CheckBox checkBox;

    public PicCleanPopup(Context context, OnPictureDeleteListener deleteListener, Dismissible dismissListener) {
        this.context = context;
        this.deleteListener = deleteListener;
        this.dismissListener = dismissListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read only inside show, so it must be set before show to decide whether the selection tap
     * area appears.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void show(List<PicCacheItem> items, int position) {
        this.items = items;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.clean_photo_dialog);
        titleText = dialog.findViewById(R.id.tv_photo_dialog_title_text);
        bottomText = dialog.findViewById(R.id.tv_photo_dialog_bottom_text);
        checkBox = dialog.findViewById(R.id.cb_photo_dialog);
        pager = dialog.findViewById(R.id.vp_photo_dialog);
        pager.setAdapter(new PicturePager());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showInfo();
            }
        });
        // Jumps to the tapped picture without animation; the explicit showInfo call below fills
        // the texts for this starting page.
        pager.setCurrentItem(position, false);
        View checkArea = dialog.findViewById(R.id.checkbox_photo_dialog_area);
        checkArea.setVisibility(selectable ? View.VISIBLE : View.GONE);
        checkArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicCacheItem item = current();
                if (item != null) {
                    // Flips the item's own selected flag, so anyone holding the same list sees the
                    // change; showInfo then syncs the checkbox to it.
                    item.setSelected(!item.isSelected());
                    showInfo();
                }
            }
        });
        dialog.findViewById(R.id.rl_photo_dialog_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.ll_photo_dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicCacheItem item = current();
                if (item != null) {
                    // The list deletes what is selected, so only the picture shown is.
                    for (PicCacheItem other : PicCleanPopup.this.items) {
                        other.setSelected(other == item);
                    }
                    // Passes the pager position, which equals the item's index in items; refresh
                    // afterwards rebuilds the pages from the list as it now stands.
                    deleteListener.delete(pager.getCurrentItem());
                    refresh();
                }
            }
        });
        // Only cancel reaches this listener, so the back button and the empty-list case in refresh
        // both report the page that was showing.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                dismissListener.dismiss(pager.getCurrentItem());
            }
        });
        showInfo();
        dialog.show();
    }

    /**
     * Shows the list again after it changed; closes when it is empty.
     */
    public void refresh() {
        // Does nothing before show has built the dialog or after the dialog has closed.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (items.isEmpty()) {
            dialog.cancel();
            return;
        }
        // Because getItemPosition answers POSITION_NONE, this drops and recreates every page, so
        // removed items leave no stale images behind.
        pager.getAdapter().notifyDataSetChanged();
        showInfo();
    }

    private PicCacheItem current() {
        int page = pager.getCurrentItem();
        // Null when the position lies outside the list, e.g. page 5 after the list shrank to 5
        // items; callers then skip their work.
        return page >= 0 && page < items.size() ? items.get(page) : null;
    }

    private void showInfo() {
        PicCacheItem item = current();
        if (item == null) {
            return;
        }
        // The counter is one-based: page index 2 of 10 items shows 3/10.
        titleText.setText((pager.getCurrentItem() + 1) + "/" + items.size());
        // The item time is read as epoch milliseconds and shown as a date in the default locale,
        // followed by the formatted size.
        bottomText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getTime()))
                + "  " + FileSizeUtils.formatSize(item.getSize()));
        checkBox.setChecked(item.isSelected());
    }

    private class PicturePager extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as gone on each data change, so the ViewPager re-instantiates all
            // pages instead of keeping old ones by position.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page is a new ImageView that Glide fills asynchronously from the item's file
            // path, scaled to fit inside the page.
            Glide.with(context).load(new File(items.get(position).getPath())).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, matching the identity test in isViewFromObject.
            container.removeView((View) object);
        }
    }
}
