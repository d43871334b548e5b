/*
 * Stand-in for the UC game SDK's order details that its pay events carry (the SDK itself is not
 * served by any registry). The stand-in SDK never completes a payment, so it makes none of these.
 */
package cn.gundam.sdk.shell.open;

public class OrderInfo {
    private String orderId;
    private float orderAmount;
    private int payWay;
    private String payWayName;

    public String getOrderId() {
        return orderId;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
