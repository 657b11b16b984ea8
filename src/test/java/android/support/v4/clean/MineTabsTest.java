/*
 * Drives a home activity through Robolectric, switches to its mine tab, clicks any given views and
 * then every child of the row container in order, and records which screen each click started.
 * tapEachEntry builds that ordered list and opened turns each started intent into a short label,
 * so each test compares the whole sequence of screens at once. An intent carrying an int code
 * extra gets the code in its label, which is how the agreement rows are told apart.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jalriNia.NewMainActivity;
import com.jalriNia.NewMainFunActivity;

import com.jalriNia.activity.BuyRecordActivity;
import com.jalriNia.activity.MessageRecordActivity;
import com.jalriNia.activity.NewActivateVIPActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.UserAgreementDetailActivity;
import com.seldeno.next.ui.mine.SettingActivity;
import com.seldeno.next.ui.mine.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each entry of the two mine tabs, in their home pages, opens its screen (agreements with their code).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest {

    /**
     * Label prefix for the agreement screen; the expected lists append ":" and a code, as opened
     * does.
     */
    private static final String AGREEMENT = UserAgreementDetailActivity.class.getSimpleName();

    private static String opened(Intent intent) {
        // Strips everything up to the last dot, so ".ui.mine.SettingActivity" becomes
        // "SettingActivity" and matches getSimpleName in the expected lists.
        String screen = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        // Only intents with a code extra get a suffix, e.g. the agreement screen with code 2
        // becomes "UserAgreementDetailActivity:2"; the 0 default is never read because hasExtra is
        // checked first.
        return intent.hasExtra("code") ? screen + ":" + intent.getIntExtra("code", 0) : screen;
    }

    private static List<String> tapEachEntry(Class<? extends Activity> home, int... firstTaps) {
        Activity host = Robolectric.buildActivity(home).setup().get();
        // The mine tab must be selected before its entry views can be clicked.
        host.findViewById(R.id.tab_activity_main_mine).performClick();
        List<String> screens = new ArrayList<>();
        for (int id : firstTaps) {
            host.findViewById(id).performClick();
            // getNextStartedActivity pops one intent per click, so each click must start exactly
            // one activity; a click that starts nothing yields null and opened throws on it.
            screens.add(opened(shadowOf(host).getNextStartedActivity()));
        }
        ViewGroup rows = host.findViewById(R.id.con_gongnneg_div);
        // Rows are clicked in layout order, so the expected lists follow the rows' order in the
        // container and shift if a row is added or moved.
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).performClick();
            screens.add(opened(shadowOf(host).getNextStartedActivity()));
        }
        return screens;
    }

    @Test
    public void mineTabOpensSettingsRedPacketPageAndAgreements() {
        assertEquals(Arrays.asList(SettingActivity.class.getSimpleName(), WebActivity.class.getSimpleName(),
                        AGREEMENT + ":1", AGREEMENT + ":2"),
                tapEachEntry(NewMainFunActivity.class));
    }

    @Test
    public void memberMineTabOpensVipRecordsMessagesAndAgreements() {
        // The one extra tap on rel_kaitong_div runs before the rows, which puts the VIP screen
        // first in the list.
        assertEquals(Arrays.asList(NewActivateVIPActivity.class.getSimpleName(), BuyRecordActivity.class.getSimpleName(),
                        MessageRecordActivity.class.getSimpleName(), AGREEMENT + ":3",
                        AGREEMENT + ":1", AGREEMENT + ":2"),
                tapEachEntry(NewMainActivity.class, R.id.rel_kaitong_div));
    }
}
