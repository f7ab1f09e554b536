/*
 * Lists the analytics events of the delivery window screen: month moves, screen display, date
 * picks and both kinds of window save, plus back navigation.
 */
package app.scheduleddelivery;

import app.mvp.BackNavTrackable;
import app.delivery.window.DeliveryWindow;

import java.util.Calendar;

public interface DeliveryWindowsTracker extends BackNavTrackable {
    void trackNextMonth(String shipmentId, Calendar date);

    void trackPreviousMonth(String shipmentId, Calendar date);

    void trackScreenShown(String shipmentId);

    void trackSaveWindow(String purchaseOrderNumber, DeliveryWindow window);

    void trackSaveWindowForCheckout(String shipmentId, DeliveryWindow window);

    void trackDateSelected(String shipmentId, Calendar date);
}
