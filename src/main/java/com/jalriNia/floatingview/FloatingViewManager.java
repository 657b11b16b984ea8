/*
 * One shared instance keeps the attached screen's content frame, the current icon view, and the
 * icon and listener given to each new view. Detach removes the view but keeps it, and the next
 * attach puts it back, so the icon follows the user across screens. hide drops the view entirely,
 * so nothing shows until add() runs again.
 */
package com.jalriNia.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldeno.next.ui.R;

/**
 * One floating icon over the attached screen's content, at its lower right: add() shows it,
 * hide() takes it away, attach/detach move it between screens.
 */
public class FloatingViewManager {

    private static final FloatingViewManager INSTANCE = new FloatingViewManager();

    private FrameLayout container;
    private FloatingMagnetView view;
    private int icon;
    private FloatingClickListener listener;

    public static FloatingViewManager get() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only a view without a parent is re-added, because adding a view still held by another
        // container throws.
        if (view != null && view.getParent() == null) {
            container.addView(view, layoutParams());
        }
    }

    public void detach(Activity activity) {
        // The view is removed only from the container that holds it. container is cleared in every
        // case, so add() does nothing until the next attach.
        if (view != null && view.getParent() == container && container != null) {
            container.removeView(view);
        }
        container = null;
    }

    public void add() {
        // add does nothing before any attach, or when the view already sits in this container.
        // Otherwise hide() removes any older view first, so at most one icon exists.
        if (container == null || (view != null && view.getParent() == container)) {
            return;
        }
        hide();
        view = new FloatingMagnetView(container.getContext());
        view.setIconImage(icon);
        view.setMagnetViewListener(listener);
        container.addView(view, layoutParams());
    }

    public void hide() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public void setIcon(int resId) {
        icon = resId;
        if (view != null) {
            view.setIconImage(resId);
        }
    }

    public void setListener(FloatingClickListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // This reads container, so it may only run once attach has set container.
        int margin = container.getResources().getDimensionPixelSize(R.dimen.floating_icon_margin);
        // The bottom margin is six times the others, which lifts the icon above the screen's
        // bottom edge. For example, a 16px margin gives 96px at the bottom.
        params.setMargins(margin, margin, margin, margin * 6);
        return params;
    }
}
