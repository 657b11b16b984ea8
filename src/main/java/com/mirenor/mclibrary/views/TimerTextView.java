/*
 * Counts down from a number of seconds by posting itself as a Runnable to the view's message queue
 * once per second. setTimes splits the total into hour, minute and second fields and starts the
 * chain. Each run steps the fields down one second, formats them and passes the text to the
 * listener's onTick. The chain ends once stop() or reaching the end clears the running flag.
 * Nothing here sets the view's own text, so a listener has to do that.
 */
package com.mirenor.mclibrary.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/***
 * 倒计时Textview
 */
@SuppressLint("AppCompatCustomView")
public class TimerTextView extends TextView implements Runnable {

    /**
     * May be null; both callbacks are then skipped.
     */
    TimerListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Last value stored by setTimes, after its increment; used only to ignore a repeated call with
     * the same count.
     */
    private int totalSeconds = 0;
    private int hour, minute, second;

    // 是否正在运行
    private boolean running = false;

    private String hours, minutes, seconds;

    private String timeText;

    /**
     * Decrements by one second, borrowing from minute and then from hour; hour is clamped at 0
     * instead of going negative.
     */
    private void tick() {
        second--;
        if (second < 0) {
            minute--;
            second = 59;

            if (minute < 0) {
                minute = 59;
                hour--;
                if (hour < 0) {
                    hour = 0;
                }
            }
        }

        // Finish is declared at 0:00:01, matching the extra second added in setTimes (at 0:00:00
        // when the count was set to zero, which starts at 0:00:01). run() still
        // calls onTick and postDelayed for this tick; the next run() sees running false and
        // removes its callbacks.
        if (second <= 1 && minute == 0 && hour == 0) {
            running = false;
            if (null != listener) {
                listener.onFinish();
            }
        }
    }

    @Override
    public void run() {
        if (this.running) {
            tick();

            // With complement on, each non-zero field is padded to two digits (7 becomes 07);
            // either way, a zero field becomes an empty string.
            if (complement) {

                if (hour == 0) {
                    hours = "";
                } else {
                    if (hour < 10) {
                        hours = "0" + hour;
                    } else {
                        hours = hour + "";
                    }
                }
                if (minute == 0) {
                    minutes = "";
                } else {
                    if (minute < 10) {
                        minutes = "0" + minute;
                    } else {
                        minutes = minute + "";
                    }
                }

                if (second == 0) {
                    seconds = "";
                } else {
                    if (second < 10) {
                        seconds = "0" + second;
                    } else {
                        seconds = second + "";
                    }
                }

            } else {

                if (hour == 0) {
                    hours = "";
                } else {
                    hours = hour + "";
                }
                if (minute == 0) {
                    minutes = "";
                } else {
                    minutes = minute + "";
                }

                if (second == 0) {
                    seconds = "";
                } else {
                    seconds = second + "";
                }

            }

            // The highest non-empty field picks the format: with hours, H:M:S; without hours, M:S;
            // with only seconds, the seconds alone.
            if (!TextUtils.isEmpty(hours)) {
                timeText = hours + ":" + minutes + ":" + seconds;
            }

            else if (!TextUtils.isEmpty(minutes)) {
                timeText = minutes + ":" + seconds;
            }

            else if (!TextUtils.isEmpty(seconds)) {
                timeText = seconds;
            }

            if (null != listener) {
                listener.onTick(timeText);
            }
            // Re-arms the next tick one second later; stopping relies on the flag being cleared
            // rather than on removing this post.
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
        }
    }

    private boolean complement;

    public void setComplement(boolean complement) {
        this.complement = complement;
    }

    /*
     * 设置剩余时间
     */
    public void setTimes(int seconds) {

        // The first tick consumes the extra second before anything is shown. Example: setTimes(90)
        // stores 91, giving 0 h, 1 min and 31 s; after one second the tick yields 30 s and onTick
        // receives 1:30.
        seconds++;

        // Passing the same count as the last call leaves the running countdown untouched.
        if (seconds == totalSeconds) {
            return;
        }

        // 停止运行计时器，并根据新的剩余时间重新设置小时、分钟、秒对应的数值
        this.stop();

        this.totalSeconds = seconds;

        hour = totalSeconds / 60 / 60;
        minute = (totalSeconds - hour * 60 * 60) / 60;
        second = totalSeconds % 60;
        running = true;
        // Dropping any pending run keeps a single tick chain even when setTimes is called while a
        // run is already scheduled.
        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    /**
     * Only clears the flag; the run already posted still fires once, sees the flag false and
     * removes its callbacks.
     */
    public void stop() {
        this.running = false;
    }

    /*
     * 倒计时完成后让用户实现相应事件的接口
     */
    public interface TimerListener {

        void onTick(String timeText);

        void onFinish();
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }


}
