/*
 * Starts the VIP purchase screen under Robolectric with an in_type extra of 1. It checks what the
 * screen first shows: the yearly price, the pay button's label and the im_xy_sl box left unticked.
 * It then checks that pressing back leaves the screen open.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewActivateVIPActivityTest {

    @Test
    public void showsThePlansAndBackDoesNotLeave() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewActivateVIPActivity.class).putExtra("in_type", 1);
        // setup() runs create, start and resume, so the views exist and hold their first texts
        // before the asserts read them.
        NewActivateVIPActivity activity = Robolectric.buildActivity(NewActivateVIPActivity.class, intent).setup().get();
        assertEquals("¥68", ((TextView) activity.findViewById(R.id.year_vip_price)).getText().toString());
        assertEquals(activity.getString(R.string.new_zhifubao_fukuan), ((TextView) activity.findViewById(R.id.tv_pay_btn)).getText().toString());
        assertFalse(((CheckBox) activity.findViewById(R.id.im_xy_sl)).isChecked());
        activity.onBackPressed();
        // A screen that accepted back would report isFinishing as true here.
        assertFalse(activity.isFinishing());
    }
}
