/*
 * Verifies that UserAgreementDetailActivity takes its title and web page from the int extra
 * "code". Codes 1, 2 and 3 each give a string-resource title and a URL loaded into the WebView zs,
 * while any other code leaves both empty. Each case builds a fresh activity through open(). The
 * two readers fetch the title text and the WebView's last loaded URL from Robolectric's shadow.
 */
package com.seldeno.next.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementDetailActivityTest {

    private UserAgreementDetailActivity open(int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementDetailActivity.class);
        intent.putExtra("code", code);
        // The code has to be in the intent before setup(), because the activity reads it while it
        // is being created.
        return Robolectric.buildActivity(UserAgreementDetailActivity.class, intent).setup().get();
    }

    private static String title(UserAgreementDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.navigation_title)).getText().toString();
    }

    private static String loaded(UserAgreementDetailActivity activity) {
        // Robolectric records the URL last passed to the WebView; this stays null when no page was
        // ever loaded.
        return shadowOf((WebView) activity.findViewById(R.id.zs)).getLastLoadedUrl();
    }

    @Test
    public void eachCodeShowsItsTitleAndLoadsItsPage() {
        UserAgreementDetailActivity agreement = open(1);
        assertEquals(agreement.getString(R.string.yonghufuwuxieyi), title(agreement));
        assertEquals("https://docs.qq.com/doc/p/example-user-agreement", loaded(agreement));
        UserAgreementDetailActivity privacy = open(2);
        assertEquals(privacy.getString(R.string.yinsizhengce), title(privacy));
        assertEquals("https://sites.google.com/view/example-privacy", loaded(privacy));
        UserAgreementDetailActivity member = open(3);
        assertEquals(member.getString(R.string.new_huiyuan_xieyi), title(member));
        assertEquals("http://agreement.example/member.html", loaded(member));
    }

    @Test
    public void anotherCodeLeavesTitleUnsetAndLoadsNothing() {
        UserAgreementDetailActivity activity = open(0);
        assertEquals("", title(activity));
        assertNull(loaded(activity));
    }

    @Test
    public void backRowClosesTheScreen() {
        UserAgreementDetailActivity activity = open(1);
        // Clicking view ro must finish the activity directly, with no other screen involved.
        activity.findViewById(R.id.ro).performClick();
        assertTrue(activity.isFinishing());
    }
}
