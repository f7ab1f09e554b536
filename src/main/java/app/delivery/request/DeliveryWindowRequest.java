package app.delivery.request;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * A request that includes slot label and window label
 */
public class DeliveryWindowRequest extends app.checkout.request.DeliveryWindowRequest {
    /**
     * Constructor
     *
     * @param windowLabel    The server compatible window label
     * @param deliveryDate   The date that our delivery date corresponds to
     * @param windowStart    The start of the window we want to request
     * @param windowEnd      The end of the window we want to request
     */
    public DeliveryWindowRequest(String windowLabel, String deliveryDate, String windowStart,
                                 String windowEnd) {
        // the slot label is always "1"
        slotLabel = Base64.encodeToString("1".getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
        // Labels are Base64 with NO_WRAP so no line breaks are added, using the platform default
        // charset. Date and times are passed as given. A null windowLabel throws.
        this.windowLabel = Base64.encodeToString(windowLabel.getBytes(Charset.defaultCharset()),
                Base64.NO_WRAP);
        this.deliveryDate = deliveryDate;
        windowStartTime = windowStart;
        windowEndTime = windowEnd;
    }
}
