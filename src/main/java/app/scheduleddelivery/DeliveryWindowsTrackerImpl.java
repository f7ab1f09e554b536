/*
 * Sends the delivery window screen's analytics through the tracking manager. Each method builds a
 * small map of string metadata, such as a shipment id or purchase order number, a date and the
 * window's start and end, and sends it under the page name CheckoutSchedule with the transaction
 * id from the tracking info. Tap events go through trackEventWithPayload; the screen display event
 * is instead stored in the base class as its back navigation event and then sent.
 */
package app.scheduleddelivery;

import java.util.Calendar;
import java.util.HashMap;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.delivery.window.DeliveryWindow;

public class DeliveryWindowsTrackerImpl extends BackNavTracker implements DeliveryWindowsTracker {

    public DeliveryWindowsTrackerImpl(WfTrackingManager wfTrackingManager, TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void trackNextMonth(String shipmentId, Calendar date) {
        HashMap<String, String> metaData = new HashMap<>(2);
        metaData.put("ShipmentId", shipmentId);
        // Calendar dates are sent as epoch milliseconds in string form; a getTimeInMillis of
        // 86400000 is sent as the string 86400000.
        metaData.put("Date", String.valueOf(date.getTimeInMillis()));
        wfTrackingManager.trackEventWithPayload("ClickSchedulerNextMonth", TrackingAction.TAP,
                "CheckoutSchedule", metaData, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackPreviousMonth(String shipmentId, Calendar date) {
        // Same payload as trackNextMonth; only the event name differs.
        HashMap<String, String> metaData = new HashMap<>(2);
        metaData.put("ShipmentId", shipmentId);
        metaData.put("Date", String.valueOf(date.getTimeInMillis()));
        wfTrackingManager.trackEventWithPayload("ClickSchedulerPrevMonth", TrackingAction.TAP,
                "CheckoutSchedule", metaData, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackScreenShown(String shipmentId) {
        HashMap<String, String> metaData = new HashMap<>(1);
        metaData.put("ShipmentId", shipmentId);

        // The stored event and the sent event are the same instance, read back through
        // getBackNavTrackingEvent.
        setBackNavTrackingEvent(new TrackingEvent("CheckoutSchedule",
                TrackingAction.DISPLAY,
                "CheckoutSchedule",
                metaData,
                getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    @Override
    public void trackSaveWindow(String purchaseOrderNumber, DeliveryWindow window) {
        HashMap<String, String> metaData = new HashMap<>(4);
        metaData.put("PurchaseOrderNumber", purchaseOrderNumber);
        // Window date and times are sent as the strings the window already holds, with no
        // conversion, unlike the Calendar dates of the navigation events.
        metaData.put("Date", window.getDeliveryDate());
        metaData.put("WindowStart", window.getStartTime());
        metaData.put("WindowEnd", window.getEndTime());
        wfTrackingManager.trackEventWithPayload("SaveDeliveryWindow", TrackingAction.TAP,
                "CheckoutSchedule", metaData, getTrackingInfo().getTransactionId());

    }

    @Override
    public void trackDateSelected(String shipmentId, Calendar calendar) {
        HashMap<String, String> metaData = new HashMap<>(2);
        metaData.put("ShipmentId", shipmentId);
        metaData.put("Date", String.valueOf(calendar.getTimeInMillis()));
        wfTrackingManager.trackEventWithPayload("ClickSchedulerDate", TrackingAction.TAP,
                "CheckoutSchedule", metaData, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackSaveWindowForCheckout(String shipmentId, DeliveryWindow window) {
        // Same payload as trackSaveWindow, except that the shipment id replaces the purchase order
        // number, under its own event name.
        HashMap<String, String> metaData = new HashMap<>(4);
        metaData.put("ShipmentId", shipmentId);
        metaData.put("Date", window.getDeliveryDate());
        metaData.put("WindowStart", window.getStartTime());
        metaData.put("WindowEnd", window.getEndTime());
        wfTrackingManager.trackEventWithPayload("SaveDeliveryWindowForCheckout", TrackingAction.TAP,
                "CheckoutSchedule", metaData, getTrackingInfo().getTransactionId());
    }
}
