/*
 * For each kind from 0 to 3, shows an IconToast and checks its message, its centred gravity, the
 * colour of its icon at pixel (20, 20) and that dismiss cancels it. The graphics mode is native so
 * the icon's bitmap holds real pixels to read.
 */
package com.mirenor.mclibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirenor.mclibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconToastTest {

    @Test
    public void eachKindShowsItsIconAndTextCentred() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] texts = {"操作失败", "操作成功", "网络连接失败", "操作太频繁了\n歇一会儿吧"};
        // Opaque ARGB colours, one per kind, in the same order as texts.
        int[] colours = {0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF1E88E5};
        for (int kind = 0; kind < 4; kind++) {
            IconToast iconToast = new IconToast(context, kind);
            iconToast.show();
            // Each pass shows a new toast, so the latest one is always the toast from this kind.
            Toast toast = ShadowToast.getLatestToast();
            assertEquals(texts[kind], ((TextView) toast.getView().findViewById(R.id.tv_toast_notes)).getText().toString());
            assertEquals(Gravity.CENTER, toast.getGravity());
            ImageView icon = toast.getView().findViewById(R.id.iv_toast_status);
            // The icon's bitmap may be set after show returns. The loop waits up to two seconds of
            // real time, idling the main looper between sleeps, until a BitmapDrawable is in
            // place.
            for (int i = 0; i < 200 && !(icon.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(colours[kind], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(20, 20));
            iconToast.dismiss();
            assertTrue(shadowOf(toast).isCancelled());
        }
    }
}
