/*
 * Stacks two white, vertically centred text views in one frame, bold 18sp and regular 16sp, and
 * keeps exactly one of them visible. setViewText only stores the text, and it reaches a view only
 * through showFirstView or showSecondView, so set the text before switching.
 */
package com.seldeno.next.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The home header's title line: two text views, the first for the app's title and the second
 * for a message; each shows, when switched to, the text set before.
 */
public class TitleTextSwicherView extends FrameLayout {

    private final TextView firstView;
    private final TextView secondView;
    private CharSequence text;

    public TitleTextSwicherView(Context context) {
        this(context, null);
    }

    public TitleTextSwicherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstView = addText(context, 18, Typeface.DEFAULT_BOLD);
        secondView = addText(context, 16, Typeface.DEFAULT);
        // Starts hidden, so at first only the title view shows, with no text until showFirstView
        // runs.
        secondView.setVisibility(View.GONE);
    }

    private TextView addText(Context context, int sp, Typeface typeface) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setTypeface(typeface);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // Full height, so CENTER_VERTICAL centres each line within the frame's height.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setViewText(CharSequence text) {
        // One stored text serves both views; switching to the other view shows this same text.
        this.text = text;
    }

    public void showFirstView() {
        firstView.setText(text);
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.GONE);
    }

    public void showSecondView() {
        secondView.setText(text);
        secondView.setVisibility(View.VISIBLE);
        firstView.setVisibility(View.GONE);
    }
}
