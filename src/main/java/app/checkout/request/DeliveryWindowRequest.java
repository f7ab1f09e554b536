/*
 * Plain holder for a delivery date, window start and end times, and two labels.
 */
package app.checkout.request;

public class DeliveryWindowRequest {
    public String deliveryDate;
    public String slotLabel;
    public String windowEndTime;
    public String windowLabel;
    public String windowStartTime;
}
