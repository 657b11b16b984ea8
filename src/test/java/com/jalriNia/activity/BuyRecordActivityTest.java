/*
 * Stores a buy record as JSON under buy_record_bean_data, opens BuyRecordActivity, and checks that
 * the list shows it as one row with its order number and price and that the back button finishes
 * the activity. With nothing stored the list still has one child, the empty view, which is told
 * apart from a record row by lacking the order_number field.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.clean.SpUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyRecordActivityTest {

    @Test
    public void showsTheStoredRecordAsOneRowAndBackCloses() {
        SpUtils.putString("buy_record_bean_data",
                "{\"orderNumber\":\"NO20240501\",\"orderTime\":\"2024-05-01 10:00\",\"orderPrice\":\"¥68\"}");
        BuyRecordActivity activity = Robolectric.buildActivity(BuyRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.buyList);
        // One stored record yields exactly one row.
        assertEquals(1, list.getChildCount());
        assertEquals("NO20240501", ((TextView) list.getChildAt(0).findViewById(R.id.order_number)).getText().toString());
        assertEquals("¥68", ((TextView) list.getChildAt(0).findViewById(R.id.order_price)).getText().toString());
        activity.findViewById(R.id.im_buy_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingStoredShowsTheEmptyView() {
        BuyRecordActivity activity = Robolectric.buildActivity(BuyRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.buyList);
        // The single child here is the empty view, since it holds no order_number view.
        assertEquals(1, list.getChildCount());
        assertEquals(null, list.getChildAt(0).findViewById(R.id.order_number));
    }
}
