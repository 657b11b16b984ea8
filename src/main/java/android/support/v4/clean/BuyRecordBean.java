/*
 * Holds one purchase record's three strings, set once in the constructor and never changed.
 * BuyRecordAdapter reads them to fill a row. No value is checked, so a null reaches the row's text
 * view as it is.
 */
package android.support.v4.clean;

/**
 * One purchase record: order number, order time and price, as stored.
 */
public class BuyRecordBean {

    private final String orderNumber;

    private final String orderTime;

    private final String orderPrice;

    public BuyRecordBean(String orderNumber, String orderTime, String orderPrice) {
        this.orderNumber = orderNumber;
        this.orderTime = orderTime;
        this.orderPrice = orderPrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}
