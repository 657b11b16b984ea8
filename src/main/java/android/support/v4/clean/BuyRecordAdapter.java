package android.support.v4.clean;

import com.seldeno.next.ui.R;

/**
 * The purchase record list: order number, time and price in each row.
 */
public class BuyRecordAdapter extends QuickAdapter<BuyRecordBean> {

    public BuyRecordAdapter() {
        super(R.layout.new_item_buy_record);
    }

    @Override
    protected void convert(ViewHolder holder, BuyRecordBean item) {
        holder.setText(R.id.order_number, item.getOrderNumber())
                .setText(R.id.order_time, item.getOrderTime())
                .setText(R.id.order_price, item.getOrderPrice());
    }
}
