/*
 * Inflates fast_charging_layout into itself and keeps its three child views: the battery image
 * follows setBatteryStatus, the text follows setState, and the lightning image shows either a
 * still first frame (startCharging) or a cycle through FRAMES driven by one ValueAnimator. Each
 * startAnimation replaces that animator, and stopAnimation or release drops it; when an activity
 * was given, its finishing also cancels the cycle from inside the update listener.
 */
package com.seldeno.next.ui.main.charge.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.ui.R;

/**
 * The battery picture of the fast-charge screen: the battery drawn by its level, a lightning
 * bolt that cycles through three frames while charging, and the charging mode under it.
 */
public class FastChargingView extends FrameLayout {

    public enum BatteryStatus {
        LOW, MIDDLE, NORMAL
    }

    /**
     * The lightning frames in display order; their count sets the animator's range.
     */
    private static final int[] FRAMES = {R.drawable.xiaomili_charge_v1, R.drawable.xiaomili_charge_v2, R.drawable.xiaomili_charge_v3};

    private final ImageView battery;
    private final ImageView lightning;
    private final TextView state;
    private ValueAnimator frameAnimator;
    /**
     * Only read by the frame listener; while null, the cycle runs until it is stopped.
     */
    private Activity activity;

    public FastChargingView(Context context) {
        this(context, null);
    }

    public FastChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fast_charging_layout, this, true);
        battery = findViewById(R.id.fcv_battery);
        lightning = findViewById(R.id.fcv_lightning);
        state = findViewById(R.id.fcv_state);
        setBatteryStatus(BatteryStatus.NORMAL);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setState(String text) {
        state.setText(text);
    }

    /**
     * LOW and MIDDLE get their own pictures; every other value, null included, shows the normal
     * battery.
     */
    public void setBatteryStatus(BatteryStatus status) {
        if (status == BatteryStatus.LOW) {
            battery.setImageResource(R.drawable.xiaomili_charge_battery_low);
        } else if (status == BatteryStatus.MIDDLE) {
            battery.setImageResource(R.drawable.xiaomili_charge_battery_middle);
        } else {
            battery.setImageResource(R.drawable.xiaomili_charge_battery_normal);
        }
    }

    /**
     * Shows the first frame without starting the cycle.
     */
    public void startCharging() {
        lightning.setImageResource(FRAMES[0]);
        lightning.setVisibility(View.VISIBLE);
    }

    /**
     * (Re)starts the lightning frames, one cycle every 900 ms, until stopAnimation or the
     * activity finishes.
     */
    public void startAnimation() {
        cancelFrames();
        lightning.setVisibility(View.VISIBLE);
        // With three frames this runs from 0 to 3, so the value 3 is reached only at the end of
        // each cycle.
        frameAnimator = ValueAnimator.ofInt(0, FRAMES.length);
        frameAnimator.setDuration(900);
        frameAnimator.setRepeatCount(ValueAnimator.INFINITE);
        frameAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (activity != null && activity.isFinishing()) {
                    animation.cancel();
                    return;
                }
                // Clamps that end value 3 to index 2, the last frame.
                int frame = Math.min((Integer) animation.getAnimatedValue(), FRAMES.length - 1);
                lightning.setImageResource(FRAMES[frame]);
            }
        });
        frameAnimator.start();
    }

    public void stopAnimation() {
        cancelFrames();
        lightning.setVisibility(View.GONE);
    }

    public void release() {
        cancelFrames();
        // Drops the activity so the view keeps no reference to it; the lightning's visibility is
        // left as it is.
        activity = null;
    }

    private void cancelFrames() {
        if (frameAnimator != null) {
            frameAnimator.cancel();
            frameAnimator = null;
        }
    }
}
