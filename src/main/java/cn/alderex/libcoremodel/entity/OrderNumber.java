package cn.alderex.libcoremodel.entity;

/**
 * The order created for a good.
 */
public class OrderNumber {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
