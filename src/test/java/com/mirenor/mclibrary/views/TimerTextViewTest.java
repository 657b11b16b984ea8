/*
 * Attaches a TimerTextView to a bare activity and records each onTick text and each onFinish in
 * events. It then advances the main looper's clock by whole seconds to check the order and format
 * of the countdown. JUnit makes a new instance per test, so each test starts with an empty events
 * list.
 */
package com.mirenor.mclibrary.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTextViewTest {

    private final List<String> events = new ArrayList<>();

    private TimerTextView timerOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimerTextView timer = new TimerTextView(activity, null);
        // The timer is put on screen before it is started.
        activity.setContentView(timer);
        timer.setListener(new TimerTextView.TimerListener() {
            @Override
            public void onTick(String timeText) {
                events.add(timeText);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        return timer;
    }

    private void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void countsDownEverySecondAndFinishesOnce() {
        TimerTextView timer = timerOnScreen();
        timer.setTimes(3);
        seconds(1);
        // One second in, only the tick showing the starting value has arrived.
        assertEquals(List.of("3"), events);
        seconds(10);
        // The expected order has finish before the last tick of 1. Finish is recorded only once,
        // although ten more seconds pass after the countdown ends.
        assertEquals(List.of("3", "2", "finish", "1"), events);
    }

    @Test
    public void showsMinutesAndSecondsAndRestartsOnANewTime() {
        TimerTextView timer = timerOnScreen();
        timer.setComplement(true);
        timer.setTimes(62);
        seconds(2);
        timer.setTimes(5);
        seconds(1);
        // With setComplement(true), 62 seconds shows as 01:02 and 5 as 05. The new setTimes(5)
        // replaces the running countdown, so no further 62-second ticks follow.
        assertEquals(List.of("01:02", "01:01", "05"), events);
    }
}
