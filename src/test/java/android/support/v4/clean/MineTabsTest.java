package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * Each entry of the two mine tabs opens its screen (agreements with their code).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest {

    private static final String AGREEMENT = UserAgreementDetailActivity.class.getSimpleName();

    private static String opened(Intent intent) {
        String screen = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        return intent.hasExtra("code") ? screen + ":" + intent.getIntExtra("code", 0) : screen;
    }

    private static List<String> tapEachEntry(Fragment tab, int... firstTaps) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        List<String> screens = new ArrayList<>();
        for (int id : firstTaps) {
            host.findViewById(id).performClick();
            screens.add(opened(shadowOf(host).getNextStartedActivity()));
        }
        ViewGroup rows = host.findViewById(R.id.con_gongnneg_div);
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
                tapEachEntry(new u6ee()));
    }

    @Test
    public void memberMineTabOpensVipRecordsMessagesAndAgreements() {
        assertEquals(Arrays.asList(NewActivateVIPActivity.class.getSimpleName(), BuyRecordActivity.class.getSimpleName(),
                        MessageRecordActivity.class.getSimpleName(), AGREEMENT + ":3",
                        AGREEMENT + ":1", AGREEMENT + ":2"),
                tapEachEntry(new u907(), R.id.rel_kaitong_div));
    }
}
