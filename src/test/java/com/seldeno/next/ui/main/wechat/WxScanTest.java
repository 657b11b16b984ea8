package com.seldeno.next.ui.main.wechat;

import static com.seldeno.next.run.AppRun.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.clean.WxScanManager;

import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WxScanTest {
    static final String ACCOUNT = "tencent/MicroMsg/0123456789abcdef0123456789abcdef/";


    /** Runs the scan and waits for its message 10 on the main thread. */
    static void scan() throws Exception {
        final boolean[] done = new boolean[1];
        WxScanManager.getInstance().startScan(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                done[0] = msg.what == 10;
            }
        });
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    @Test
    public void sortsWeChatFilesIntoCategoriesByDay() throws Exception {
        for (int i = 0; i < 5; i++) {
            file(ACCOUNT + "emoji/e" + i, 1000, i < 3 ? 0 : 2);
        }
        file(ACCOUNT + "sns/sight_1", 3000, 0);
        file(ACCOUNT + "image2/a/p.jpg", 4000, 1);
        file("tencent/MicroMsg/xlog/1.xlog", 500, 3);
        file("tencent/MicroMsg/crash/c.txt", 700, 0);
        file("DCIM/mine.jpg", 9000, 0);
        scan();

        assertFalse(WxScanManager.getInstance().isScanning());
        assertEquals(5, WxScanManager.emojiCache.getTotalNum());
        assertEquals(5000, WxScanManager.emojiCache.getTotalSize());
        // today's three emoji, then the two of two days ago: head, row, head, row
        assertEquals(4, WxScanManager.emojiCache.getList().size());
        assertEquals(3, ((MobileWxHeadInfo) WxScanManager.emojiCache.getList().get(0)).getTotalNum());
        assertEquals(11, WxScanManager.emojiCache.getList().get(1).getItemType());
        assertEquals(2, ((MobileWxFourItemInfo) WxScanManager.emojiCache.getList().get(3)).getFourItem().size());
        assertEquals(1200, WxScanManager.garbageFiles.getTotalSize());
        assertEquals(12, WxScanManager.garbageFiles.getList().get(1).getItemType());
        assertEquals(3000, WxScanManager.momentsCache.getTotalSize());
        assertEquals(4000, WxScanManager.chatPictures.getTotalSize());
        assertEquals(0, WxScanManager.otherCache.getTotalNum());
        assertTrue(WxScanManager.otherCache.isFinished());
        // the cache rows start checked, the pictures do not
        assertEquals(5000, WxScanManager.emojiCache.getSelectSize());
        assertEquals(0, WxScanManager.chatPictures.getSelectSize());
    }
}
