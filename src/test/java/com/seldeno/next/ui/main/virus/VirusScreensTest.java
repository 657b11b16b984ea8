/*
 * Robolectric tests run the three virus animation screens with chosen PrefsManager flags and
 * record what they show. run() builds a screen and watches its caption view and its counter view.
 * It checks that back is refused before start, then runs the lifecycle and 3 s of main-looper
 * time, and checks that the screen ended and stored the day flag. Tests compare the distinct
 * captions with expected string resources and check when the counter first reads 100.
 */
package com.seldeno.next.ui.main.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.clean.PrefsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each screen shows the captions of the stored flags while it counts to 100 in 20 ms steps,
 * refuses back, then clears its flags, stores the day flag and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScreensTest {

    /**
     * Flags are put here before run(), so the screen built there reads them.
     */
    private static final PrefsManager PREFS = PrefsManager.getInstance();

    /**
     * Distinct captions gathered over every run() call on this test instance; consecutive repeats
     * are dropped as texts are copied in.
     */
    private final List<String> captions = new ArrayList<>();
    /**
     * Uptime taken just after create, and uptime when the counter first reads 100; fullAt must be
     * 0 before a run for it to be set.
     */
    private long startedAt;
    private long fullAt;

    /**
     * Records every text the view is given, repeats included, in order.
     */
    private static void watch(TextView view, final List<String> seen) {
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                seen.add(s.toString());
            }
        });
    }

    /** Runs the screen to its end and returns the distinct captions in the order shown. */
    private List<String> run(Class<? extends Activity> screenClass) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenClass).create();
        Activity screen = controller.get();
        // Taken after create but before start, so the measured time covers the whole count.
        startedAt = SystemClock.uptimeMillis();
        List<String> caption = new ArrayList<>();
        watch((TextView) screen.findViewById(R.id.a20), caption);
        ((TextView) screen.findViewById(R.id.a1z)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The fullAt == 0 check keeps only the first time 100 appears; later repeats leave
                // it unchanged.
                if (s.toString().equals("100") && fullAt == 0) {
                    fullAt = SystemClock.uptimeMillis();
                }
            }
        });
        // Back is pressed before start. A true return means the screen consumed the key, and the
        // screen must still run on to its end below.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        controller.start().postCreate(null).resume().visible();
        // Three seconds of looper time cover the full count of 100 steps × 20 ms = 2000 ms plus
        // the screen's ending.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
        assertTrue(PREFS.getFlag("mobile_whether_clean_virus_day"));
        // Collapses runs of one caption, e.g. A, A, B, B becomes A, B, and compares with the last
        // caption already stored, even one from an earlier run.
        for (String text : caption) {
            if (captions.isEmpty() || !captions.get(captions.size() - 1).equals(text)) {
                captions.add(text);
            }
        }
        return captions;
    }

    private static List<String> texts(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(RuntimeEnvironment.getApplication().getString(id));
        }
        return texts;
    }

    @Test
    public void privacyWithNoFlagsShowsItsThreeDefaults() {
        List<String> shown = run(VirusPrivacyAnimationActivity.class);
        assertEquals(texts(R.string.youhua_jiamixinxi_fangzhi_toukui, R.string.shoujixiangche_jiamixinxi,
                R.string.shoujiliaotianxinxi_jiami), shown);
    }

    @Test
    public void cleanAndInternetWithNoFlagsStillRunToTheEnd() {
        for (Class<? extends Activity> screen : Arrays.asList(CleanVirusAnimationActivity.class, VirusInternetAnimationActivity.class)) {
            // run() sets fullAt only while it is 0, so it is cleared before each screen.
            fullAt = 0;
            run(screen);
            assertTrue(fullAt > 0);
        }
    }

    @Test
    public void privacyWithFiveFlagsShowsTheFirstFour() {
        for (String key : Arrays.asList("mobile_message_whether_peep", "mobile_pay_environment_security", "mobile_ip_whether_leak",
                "mobile_address_book_whether_leak", "mobile_camera_do_not_peep")) {
            PREFS.putBoolean(key, true);
        }
        List<String> shown = run(VirusPrivacyAnimationActivity.class);
        assertEquals(texts(R.string.youhua_jiamixinxi_fangzhi_toukui, R.string.youhua_zhifuhuanjing,
                R.string.youhua_ip_xianlou, R.string.youhua_tongxunlui_xielou), shown);
        // The fifth flag is cleared too, though its caption is not among those shown.
        assertFalse(PREFS.getFlag("mobile_camera_do_not_peep"));
    }

    @Test
    public void internetWithTwoFlagsRunsOnceAndClearsThem() {
        PREFS.putBoolean("mobile_dns_security", true);
        PREFS.putBoolean("mobile_qos_quality", true);
        List<String> shown = run(VirusInternetAnimationActivity.class);
        assertEquals(texts(R.string.youhua_dns_anquan, R.string.youhua_qos_zhiliang_anquan), shown);
        // One ticker takes 100 steps of 20 ms; two would reach 100 in about half that.
        assertTrue(fullAt - startedAt >= 2000);
        assertFalse(PREFS.getFlag("mobile_dns_security"));
        assertFalse(PREFS.getFlag("mobile_qos_quality"));
    }

    @Test
    public void cleanVirusWithFourFlagsShowsThemInOrder() {
        List<String> keys = Arrays.asList("mobile_pay_environment_security", "mobile_camera_do_not_peep", "mobile_wifi_encrypt", "mobile_anti_hijacking");
        for (String key : keys) {
            PREFS.putBoolean(key, true);
        }
        List<String> shown = run(CleanVirusAnimationActivity.class);
        assertEquals(texts(R.string.youhua_zhifuhuanjing, R.string.youhua_shouji_sexinagtou,
                R.string.youhua_wifi_wangluo, R.string.youhua_wangluo_lanjie), shown);
        // Every flag that was set is cleared by the screen's end.
        for (String key : keys) {
            assertFalse(PREFS.getFlag(key));
        }
    }
}
