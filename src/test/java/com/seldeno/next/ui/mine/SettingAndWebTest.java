package com.seldeno.next.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings: its rows and its back; the red-packet page: asked to load, the loading tip until the
 * page finishes, back closes. No page is fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAndWebTest {

    @Test
    public void settingsRowsStayOnTheScreenAndBackCloses() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.navigation_title)).getText().toString());
        for (int row : new int[]{R.id.row_tip, R.id.row_privacy, R.id.row_float, R.id.row_suggestion}) {
            settings.findViewById(row).performClick();
        }
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.navigation_title_ll).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void webPageShowsTheLoadingTipUntilThePageFinishesAndBackCloses() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = web.findViewById(R.id.zs);
        String url = "https://engine.tuiaaag.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.zt).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, web.findViewById(R.id.zt).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        web.findViewById(R.id.ro).performClick();
        assertTrue(web.isFinishing());
    }
}
