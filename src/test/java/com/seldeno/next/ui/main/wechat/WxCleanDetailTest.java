/*
 * Robolectric tests drive the WeChat clean detail screen on files made with AppRun.file under the
 * account path from WxScanTest. open() starts the screen, waits while WxScanManager reports a
 * scan, then runs 3 s of main-looper time. click() presses a view, runs 1 s of looper time and
 * sleeps 1.1 s of real time. Tests then compare row sizes, go to the list screens and back, press
 * clean, and check which files remain and which screen starts. Ticks are also read back from
 * PrefsManager and from WxScanManager.momentsCache.
 */
package com.seldeno.next.ui.main.wechat;

import static com.seldeno.next.ui.main.wechat.WxScanTest.ACCOUNT;
import static com.seldeno.next.run.AppRun.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.PrefsManager;
import android.support.v4.clean.WxScanManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;
import com.seldeno.next.ui.finish.view.FinishActivity;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WxCleanDetailTest {
    /**
     * Stays -1 until a type 4 GarbageEvent arrives; only a test that registers this object can see
     * it change.
     */
    public long homeCardSize = -1;

    @Subscribe
    public void onEvent(GarbageEvent event) {
        // Other event types are ignored, so only type 4 sets the size.
        if (event.getType() == 4) {
            homeCardSize = event.getSize();
        }
    }

    /** Opens the detail screen as the home card does and waits until its result shows. */
    static ActivityController<WxCleanDetailActivity> open() throws Exception {
        return open(new Intent().putStringArrayListExtra("key_finish_transformation",
                new ArrayList<>(Arrays.asList("xbagg_wxzq_finish_show_from_sywx"))));
    }

    static ActivityController<WxCleanDetailActivity> open(Intent intent) throws Exception {
        ActivityController<WxCleanDetailActivity> screen = Robolectric.buildActivity(WxCleanDetailActivity.class, intent).setup();
        // Polls isScanning up to 300 × 20 ms, about 6 s of real time, idling the main looper each
        // round. It stops early once the scan ends and fails nothing if the scan never does.
        for (int i = 0; i < 300 && android.support.v4.clean.WxScanManager.getInstance().isScanning(); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Then 3 s of looper time run the delayed UI steps that follow the scan.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return screen;
    }

    static String text(WxCleanDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scanShowsEachRowWithItsSizeAndTellsTheHomeCard() throws Exception {
        // Three files per folder: xlog 3 × 50,000 = 150,000, emoji 3 × 100,000 = 300,000, sns 3 ×
        // 200,000 = 600,000 and image2 3 × 300,000 = 900,000.
        for (int i = 0; i < 3; i++) {
            file(ACCOUNT + "emoji/e" + i, 100000, i * 2);
            file(ACCOUNT + "sns/s" + i, 200000, i);
            file("tencent/MicroMsg/xlog/" + i + ".xlog", 50000, i * 3);
            file(ACCOUNT + "image2/p" + i + ".jpg", 300000, i);
        }
        // Registered before open(), so the event posted during the scan is caught.
        EventBus.getDefault().register(this);
        WxCleanDetailActivity screen = open().get();

        assertEquals("已选" + FileSizeUtils.formatSize(150000), text(screen, R.id.adq));
        assertEquals("已选" + FileSizeUtils.formatSize(300000), text(screen, R.id.adw));
        assertEquals("已选" + FileSizeUtils.formatSize(600000), text(screen, R.id.ae2));
        // The picture row shows its size without the 已选 prefix, unlike the three rows above.
        assertEquals(FileSizeUtils.formatSize(900000), text(screen, R.id.ae9));
        assertEquals(screen.getString(R.string.wei_faxian), text(screen, R.id.aef));
        assertFalse(screen.findViewById(R.id.aea).isEnabled());
        assertTrue(screen.findViewById(R.id.xv).isEnabled());
        // The home card gets 150,000 + 300,000 + 600,000 = 1,050,000; the 900,000 bytes of
        // pictures are not in it.
        assertEquals(1050000, homeCardSize);
        EventBus.getDefault().unregister(this);
    }

    static void click(WxCleanDetailActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Looper time runs first for the click's effects, and then real time passes, so the next
        // click comes more than 1.1 s later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void rowTogglesAndSelectAllMoveTheSizesAndAreStored() throws Exception {
        for (int i = 0; i < 3; i++) {
            file("tencent/MicroMsg/xlog/" + i + ".xlog", 50000, i * 3);
            file(ACCOUNT + "emoji/e" + i, 100000, i * 2);
        }
        WxCleanDetailActivity screen = open().get();
        // Both rows start ticked: 150,000 + 300,000 = 450,000.
        assertEquals(FileSizeUtils.formatSize(450000), text(screen, R.id.xx));

        // Unticking adp shows that row's bare size and drops the total to 450,000 − 150,000 =
        // 300,000, and the choice is stored as false.
        click(screen, R.id.adp);
        assertEquals(FileSizeUtils.formatSize(150000), text(screen, R.id.adq));
        assertEquals(FileSizeUtils.formatSize(300000), text(screen, R.id.xx));
        assertFalse(PrefsManager.getInstance().getBoolean("mobile_wx_garbage_files_checked", true));

        // adj clears every row, so adk shows the bare 450,000 and clean only raises the k_ toast;
        // a second adj ticks all again, shown with the prefix.
        click(screen, R.id.adj);
        assertEquals(FileSizeUtils.formatSize(450000), text(screen, R.id.adk));
        click(screen, R.id.xv);
        assertEquals(screen.getString(R.string.k_), ShadowToast.getTextOfLatestToast());

        click(screen, R.id.adj);
        assertEquals("已选" + FileSizeUtils.formatSize(450000), text(screen, R.id.adk));
        // Unticking adv stores false for that row and leaves 450,000 − 300,000 = 150,000.
        click(screen, R.id.adv);
        assertFalse(PrefsManager.getInstance().getBoolean("mobile_wx_face_cache_checked", true));
        assertEquals(FileSizeUtils.formatSize(150000), text(screen, R.id.xx));
    }

    @Test
    public void cleanDeletesTheCheckedFilesThenAnimatesToTheFinishPage() throws Exception {
        File[] garbage = new File[3];
        File[] pictures = new File[3];
        for (int i = 0; i < 3; i++) {
            garbage[i] = file(ACCOUNT + "sns/s" + i, 100000, i * 2);
            pictures[i] = file(ACCOUNT + "image2/p" + i + ".jpg", 300000, i);
        }
        File other = file(ACCOUNT + "avatar/a", 5000, 4);
        // The other-cache row is unticked beforehand, so the 5,000-byte avatar file must survive
        // the clean.
        PrefsManager.getInstance().putBoolean("mobile_wx_other_cache_checked", false);
        WxCleanDetailActivity screen = open().get();

        click(screen, R.id.xv);
        // Waits up to 100 × 20 ms of real time for the last sns file to be gone before checking.
        for (int i = 0; i < 100 && garbage[2].exists(); i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 3; i++) {
            assertFalse(garbage[i].exists());
            assertTrue(pictures[i].exists());
        }
        assertTrue(other.exists());
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CleanWechatAnimationActivity.class.getName(), next.getComponent().getClassName());
        // The animation gets the three sns files, 3 × 100,000 = 300,000, since the pictures are
        // kept.
        assertEquals(300000, next.getLongExtra("size", 0));
        Robolectric.buildActivity(CleanWechatAnimationActivity.class, next).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After 3 s of looper time the animation screen starts the finish page.
        assertEquals(FinishActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened without the finish extra that the home card passes. */
    @Test
    public void cleanStartsWithoutTheFinishExtra() throws Exception {
        file(ACCOUNT + "sns/s0", 100000, 1);
        // An empty Intent has no key_finish_transformation list, yet clean must still start the
        // animation.
        WxCleanDetailActivity screen = open(new Intent()).get();

        click(screen, R.id.xv);
        assertEquals(CleanWechatAnimationActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the Moments list page, unticks all, then ticks slots 1 and 3 of today's row and the first of the older day's. */
    @Test
    public void cleanDeletesTickedFilesThatAreNotFirstInTheirRow() throws Exception {
        // Four sns files share the last argument 0, and two share 3; the list page sorts them into
        // the rows read back from momentsCache below.
        for (int i = 0; i < 4; i++) {
            file(ACCOUNT + "sns/s" + i + ".jpg", 100000, 0);
        }
        file(ACCOUNT + "sns/t0.jpg", 100000, 3);
        file(ACCOUNT + "sns/t1.jpg", 100000, 3);
        ActivityController<WxCleanDetailActivity> detail = open();
        // ady starts MobileWxEasyActivity; its intent is read from the application's started
        // activities and built here by hand.
        click(detail.get(), R.id.ady);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MobileWxEasyActivity> easy = Robolectric.buildActivity(MobileWxEasyActivity.class, next).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.view.View page = null;
        // Picks the fragment whose title is the pengyou_quan_huanc string; page stays null if none
        // matches.
        for (androidx.fragment.app.Fragment fragment : easy.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && easy.get().getString(R.string.pengyou_quan_huanc).equals(((TextView) fragment.getView().findViewById(R.id.wx_list_title)).getText().toString())) {
                page = fragment.getView();
            }
        }
        page.findViewById(R.id.wx_list_all).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.wx_list);
        // Each pair is an adapter position and the view id tapped inside that row.
        int[][] taps = {{1, R.id.ah2}, {1, R.id.ahd}, {3, R.id.agw}};
        for (int[] tap : taps) {
            list.findViewHolderForAdapterPosition(tap[0]).itemView.findViewById(tap[1]).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // momentsCache is read at the tapped positions 1 and 3. That ties the taps to files: slots
        // 1 and 3 of one row and slot 0 of the other are ticked, and the rest are kept.
        List<MobileWxItemInfo> today = ((MobileWxFourItemInfo) WxScanManager.momentsCache.getList().get(1)).getFourItem();
        List<MobileWxItemInfo> older = ((MobileWxFourItemInfo) WxScanManager.momentsCache.getList().get(3)).getFourItem();
        File[] ticked = {today.get(1).getFile(), today.get(3).getFile(), older.get(0).getFile()};
        File[] kept = {today.get(0).getFile(), today.get(2).getFile(), older.get(1).getFile()};
        // The list screen is destroyed and the detail screen is paused and resumed, as on a return
        // to it, before clean is pressed.
        easy.pause().stop().destroy();
        detail.pause().resume();

        click(detail.get(), R.id.xv);
        // Waits up to 2 s of real time for the last ticked file to be deleted.
        for (int i = 0; i < 100 && ticked[2].exists(); i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 3; i++) {
            assertFalse(ticked[i].exists());
            assertTrue(kept[i].exists());
        }
    }

    @Test
    public void backIsRefusedUntilTheScanEnds() throws Exception {
        // Two hundred small files keep the scan going long enough that isScanning is still true
        // right after create.
        for (int i = 0; i < 200; i++) {
            file(ACCOUNT + "emoji/e" + i, 1000, i % 5);
        }
        ActivityController<WxCleanDetailActivity> screen = Robolectric.buildActivity(WxCleanDetailActivity.class).create();
        assertTrue(android.support.v4.clean.WxScanManager.getInstance().isScanning());
        // While the scan runs, back is consumed and the screen stays open.
        assertTrue(screen.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.get().isFinishing());
        screen.start().resume().visible();
        for (int i = 0; i < 300 && android.support.v4.clean.WxScanManager.getInstance().isScanning(); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Once the scan is over, the same key finishes the screen.
        screen.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void nothingFoundOpensTheFinishPageWithTheWeChatText() throws Exception {
        // With no files made, the screen goes straight to the finish page.
        open();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("page_from_wechat_clean", next.getStringExtra("page_from"));
    }

    @Test
    public void listPagesShowTheirCountsAndATickMovesTheDetailSizesOnReturn() throws Exception {
        // The two 100,000-byte emoji files give the 200,000 shown on adw; one sns file and one
        // picture file fill the other rows.
        file(ACCOUNT + "emoji/e0", 100000, 0);
        file(ACCOUNT + "emoji/e1", 100000, 2);
        file(ACCOUNT + "sns/s0", 200000, 1);
        file(ACCOUNT + "image2/p0.jpg", 300000, 0);
        ActivityController<WxCleanDetailActivity> detail = open();
        assertEquals("已选" + FileSizeUtils.formatSize(200000), text(detail.get(), R.id.adw));

        click(detail.get(), R.id.ads);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MobileWxEasyActivity> easy = Robolectric.buildActivity(MobileWxEasyActivity.class, next).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The list screen shows the counts 2 and 1 for the files made above.
        assertEquals("2", ((TextView) easy.get().findViewById(R.id.jt)).getText().toString());
        assertEquals("1", ((TextView) easy.get().findViewById(R.id.jz)).getText().toString());
        androidx.recyclerview.widget.RecyclerView list = null;
        for (androidx.fragment.app.Fragment page : easy.get().getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && easy.get().getString(R.string.huancun_biaoqing).equals(((TextView) page.getView().findViewById(R.id.wx_list_title)).getText().toString())) {
                list = page.getView().findViewById(R.id.wx_list);
            }
        }
        // Tapping agw on the row at position 1 of the emoji page unticks one emoji file, so adw
        // shows 100,000 once the detail screen resumes.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.agw).performClick();
        easy.pause().stop().destroy();
        detail.pause().resume();
        assertEquals("已选" + FileSizeUtils.formatSize(100000), text(detail.get(), R.id.adw));

        // ae4 starts MobileWxContentActivity, whose list title is the bt string.
        click(detail.get(), R.id.ae4);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MobileWxContentActivity pictures = Robolectric.buildActivity(MobileWxContentActivity.class, next).setup().get();
        assertEquals(pictures.getString(R.string.bt), ((TextView) pictures.findViewById(R.id.wx_list_title)).getText().toString());
    }
}
