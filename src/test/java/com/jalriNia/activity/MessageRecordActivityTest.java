/*
 * Saves one message as JSON together with a save time some milliseconds in the past, opens
 * MessageRecordActivity, and checks its title. A message saved four hours earlier is listed as a
 * row, while one saved one hour earlier leaves only the empty view in the list.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.clean.SpUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRecordActivityTest {

    private static RecyclerView openWithMessageSavedAgo(long millisAgo) {
        SpUtils.putString("message_record_bean_data",
                "{\"messageTitle\":\"会员到期提醒\",\"messageContent\":\"您的会员即将到期\",\"messageTime\":\"05-01 10:00\"}");
        // The save time is relative to now, so the age the activity sees is millisAgo plus the few
        // milliseconds it takes to open.
        SpUtils.putLong("message_add_time", System.currentTimeMillis() - millisAgo);
        MessageRecordActivity activity = Robolectric.buildActivity(MessageRecordActivity.class).setup().get();
        assertEquals(activity.getString(R.string.new_xiaoxi_tongzhi), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        return activity.findViewById(R.id.buyList);
    }

    @Test
    public void aMessageSavedOverThreeHoursAgoShowsAsOneRow() {
        // 4 × 3600 × 1000 = 14,400,000 ms, four hours; the long factor makes the final
        // multiplication long.
        RecyclerView list = openWithMessageSavedAgo(4 * 3600 * 1000L);
        assertEquals(1, list.getChildCount());
        assertEquals("会员到期提醒", ((TextView) list.getChildAt(0).findViewById(R.id.message_title)).getText().toString());
    }

    @Test
    public void aMessageSavedWithinThreeHoursLeavesTheListEmpty() {
        RecyclerView list = openWithMessageSavedAgo(3600 * 1000L);
        assertEquals(1, list.getChildCount());
        // The one child is the empty view, which has no message_title.
        assertNull(list.getChildAt(0).findViewById(R.id.message_title));
    }
}
