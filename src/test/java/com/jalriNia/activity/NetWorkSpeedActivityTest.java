/*
 * Points the speed test at a server on localhost by storing its address under
 * SpeedTester.SERVER_SETTING, then drives NetWorkSpeedActivity through its single button. A tap
 * starts a run and switches the label to stop, a tap during a run stops it, and a tap after a
 * completed run closes the screen. startTestAgainst does the setup and first tap, waitFor polls
 * while idling the main looper, and shows searches a toast's views for a text. The cases are a
 * full run, a stopped run followed by a fresh one, and a port with nothing listening.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.clean.PrefsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalriNia.speedlib.SpeedTester;
import com.jalriNia.speedlib.WifiSpeedLayout;
import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class NetWorkSpeedActivityTest {

    private static String text(NetWorkSpeedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for any TextView whose text equals the given string
     * exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static NetWorkSpeedActivity startTestAgainst(int port) throws Exception {
        // The address is stored before the activity is built so that its run targets this port.
        PrefsManager.getInstance().putString(SpeedTester.SERVER_SETTING, "127.0.0.1:" + port);
        NetWorkSpeedActivity activity = Robolectric.buildActivity(NetWorkSpeedActivity.class).setup().get();
        // The click guard's last tap may be another test's, less than its interval ago.
        Thread.sleep(600);
        activity.findViewById(R.id.btn_speed).performClick();
        // Right after the tap the button already shows the stop label, so the run has begun.
        assertEquals(activity.getString(R.string.new_tingzhi_cesu), text(activity, R.id.btn_speed));
        return activity;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart (about ten seconds), idling the main looper each time
        // so results posted by the run reach the views; on timeout it returns quietly and leaves
        // the caller's assertions to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void measuresTheLocalServerThenTheNextTapCloses() throws Exception {
        // Started on port 0, the server's actual port is read back with getPort.
        SpeedTestServer server = SpeedTestServer.start(0);
        try {
            NetWorkSpeedActivity activity = startTestAgainst(server.getPort());
            String done = activity.getString(R.string.ceshi_wan_cheng);
            waitFor(() -> text(activity, R.id.btn_speed).equals(done));
            assertEquals(done, text(activity, R.id.btn_speed));
            // Results are checked by format only, since real timings vary: the delay ends in ms,
            // and up and down are a number with an optional K, M or G before B.
            assertTrue(text(activity, R.id.tx_delay).endsWith("ms"));
            assertTrue(text(activity, R.id.tx_up).matches("[\\d.]+[KMG]?B"));
            assertTrue(text(activity, R.id.tx_down).matches("[\\d.]+[KMG]?B"));
            // A completed run leaves 24 points on the speed chart.
            assertEquals(24, ((WifiSpeedLayout) activity.findViewById(R.id.speed_layout)).getPoints().size());

            // The wait clears the click guard's interval so the tap is not ignored; after a
            // completed run this tap finishes the activity.
            Thread.sleep(600);
            activity.findViewById(R.id.btn_speed).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void aStoppedTestReportsNothingMoreAndTheNextTapMeasuresAfresh() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        try {
            NetWorkSpeedActivity activity = startTestAgainst(server.getPort());
            Thread.sleep(600);
            activity.findViewById(R.id.btn_speed).performClick();
            // After the stop, 1.5 seconds pass so late reports from the stopped run would have
            // arrived; the label is back to start and the chart has no points, so they were
            // dropped.
            Thread.sleep(1500);
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.new_kaishi_ceshu), text(activity, R.id.btn_speed));
            WifiSpeedLayout speed = activity.findViewById(R.id.speed_layout);
            assertEquals(0, speed.getPoints().size());

            // A new tap starts a fresh run on the same chart, which ends with 24 points again
            // rather than adding to old ones.
            activity.findViewById(R.id.btn_speed).performClick();
            String done = activity.getString(R.string.ceshi_wan_cheng);
            waitFor(() -> text(activity, R.id.btn_speed).equals(done));
            assertEquals(24, speed.getPoints().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableServerGivesTheUnstableNetworkToast() throws Exception {
        int port;
        // A socket bound to port 0 gets a free port, and once it is closed nothing listens there,
        // so the run cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        NetWorkSpeedActivity activity = startTestAgainst(port);
        String unstable = activity.getString(R.string.wangluo_buwending_chongxin);
        // The failure is reported by toast, and the button still shows the stop label afterwards.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(shows(ShadowToast.getLatestToast().getView(), unstable));
        assertEquals(activity.getString(R.string.new_tingzhi_cesu), text(activity, R.id.btn_speed));
    }
}
