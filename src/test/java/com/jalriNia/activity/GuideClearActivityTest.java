/*
 * Registers fixed storage and memory figures with Robolectric's StatFs and ActivityManager
 * shadows, opens GuideClearActivity, and lets ten seconds of main-looper time carry the scan to
 * its end. It then checks the final progress, the result text and the used totals, and that the
 * optimize button opens the VIP page and finishes the guide.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GuideClearActivityTest {

    private static String text(GuideClearActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scanCountsUpToTheTotalsThenOptimizeOpensTheVipPage() {
        // 64 GB of storage with 24 GB free, 8 GB of memory with 3 GB available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 6291456, 6291456);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Shifting left by 30 multiplies by 2³⁰, so these are 8 GiB and 3 GiB in bytes.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        GuideClearActivity activity = Robolectric.buildActivity(GuideClearActivity.class).setup().get();
        // While the scan runs the button shows the scanning label.
        assertEquals(activity.getString(R.string.new_saomiao_zhong), text(activity, R.id.btn_youhua));

        // The scan advances on the main looper's clock, so moving it ten seconds ahead runs it to
        // the end, where progress reads 100.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("100", text(activity, R.id.tv_sao_jindu));
        assertEquals("发现2个急需优化点", text(activity, R.id.tx_sao_jieguo));
        // Both figures are space in use: 64 GB total minus 24 GB free gives 40.00GB, and 8 GB
        // minus 3 GB available gives 5.00GB, each with two decimals.
        assertEquals("40.00GB", text(activity, R.id.tv_phone_cunchu));
        assertEquals("5.00GB", text(activity, R.id.neicun_zhanyong));
        assertEquals(activity.getString(R.string.new_lijiyouhua), text(activity, R.id.btn_youhua));

        activity.findViewById(R.id.btn_youhua).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewActivateVIPActivity.class.getName(), next.getComponent().getClassName());
        // The VIP page is started with in_type 1, and the guide finishes itself.
        assertEquals(1, next.getIntExtra("in_type", 0));
        assertTrue(activity.isFinishing());
    }
}
