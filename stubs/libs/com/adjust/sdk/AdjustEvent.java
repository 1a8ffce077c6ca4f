// Stand-in for the Adjust SDK (ad attribution): the real one reports to a remote attribution service,
// which is neither reachable nor wanted here. It only holds what the app hands it; nothing is sent and
// no attribution ever arrives.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
