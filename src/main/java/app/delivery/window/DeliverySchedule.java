/*
 * Turns a delivery reservation response into a browsable schedule: days with available slots
 * become map entries of DeliveryWindow lists keyed by their Calendar date, and the earliest and
 * latest such dates bound the calendar. The constructor also picks the initially selected date and
 * window from the response. After that, the calendar and window views read the windows for the
 * selected date and change the selection through the setters. The selected window's own flag is
 * kept in step by setCurrentlySelectedWindow.
 */
package app.delivery.window;

import app.databinding26.model.BaseDataModel;

import com.eldaza.models.responses.WFDeliveryReservation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model for the delivery schedule view
 */
public class DeliverySchedule extends BaseDataModel {
    private final String purchaseOrderNumber;
    private final Calendar maximumDate;
    private final String shipmentId;
    private final Calendar minimumDate;
    private final Map<Calendar, List<DeliveryWindow>> deliveryWindows;
    private String currentWindowText;
    /**
     * Starts null and is only changed by setCurrentDate.
     */
    private Calendar currentDate;
    private Calendar currentSelectedDate;
    private DeliveryWindow currentlySelectedWindow;

    /**
     * Default constructor. Will find the earliest and latest dates for the delivery windows provided
     *
     * @param deliveryReservation The delivery reservation response for the shipment provided
     * @param shipmentId          The shipment id
     * @param purchaseOrderNumber The purchase order number
     */
    public DeliverySchedule(WFDeliveryReservation deliveryReservation, String shipmentId,
                            String purchaseOrderNumber) {
        this.currentWindowText = deliveryReservation.getCurrentScheduledWindow();
        this.deliveryWindows = new HashMap<>();
        this.shipmentId = shipmentId;
        // Running bounds over kept days; if no day is kept, both stay null, as do minimumDate and
        // maximumDate.
        Calendar earliest = null, latest = null;
        this.purchaseOrderNumber = null;
        // With null weeks the map stays empty and every date field except currentDate's setter
        // path remains null.
        if (deliveryReservation.getReservationWeeks() != null) {
            for (WFDeliveryReservation.ReservationWeek reservationWeek : deliveryReservation
                    .getReservationWeeks()) {
                for (WFDeliveryReservation.ReservationDay reservationDay : reservationWeek
                        .getReservations()) {
                    // Days without available slots are skipped entirely, so they are never map
                    // keys and never move the bounds.
                    if (reservationDay.hasAvailableSlots()) {
                        Calendar date = reservationDay.getFullDateCalendar();
                        // The first kept day is the fallback selection; a later day with selected
                        // slots overrides it at the hasSelectedSlots check, and the last such day
                        // wins.
                        if (currentSelectedDate == null) {
                            currentSelectedDate = date;
                        }
                        List<WFDeliveryReservation.ReservationSlot> slots =
                                reservationDay.getReservationSlots();
                        boolean allDay = deliveryReservation.getHasAllDayWindows();
                        String fullDate = reservationDay.getFullDate();
                        // only available slots become windows
                        LinkedList<DeliveryWindow> windows = new LinkedList<>();
                        for (WFDeliveryReservation.ReservationSlot slot : slots) {
                            if (slot.isAvailable()) {
                                DeliveryWindow window = new DeliveryWindow(slot, allDay,
                                        shipmentId, fullDate);
                                windows.add(window);
                                // If several slots are selected, the field ends on the last one,
                                // while earlier windows also keep their flag set.
                                if (slot.isSelected()) {
                                    currentlySelectedWindow = window;
                                    window.setCurrentlySelected(true);
                                }
                            }
                        }
                        // A repeated date replaces the earlier list, since Calendar keys compare
                        // by equals.
                        deliveryWindows.put(date, windows);
                        // E.g. kept days 3rd, 1st, 5th give earliest 1st and latest 5th, whatever
                        // their response order.
                        if (earliest == null || date.before(earliest)) {
                            earliest = date;
                        }
                        if (latest == null || date.after(latest)) {
                            latest = date;
                        }

                        if (reservationDay.hasSelectedSlots()) {
                            currentSelectedDate = date;
                        }
                    }
                }
            }
        }
        this.minimumDate = earliest;
        this.maximumDate = latest;
    }


    /**
     * Getter for window dates
     *
     * @return All the dates that have delivery windows
     */
    public Set<Calendar> getWindowDates() {
        // This is the map's live key set, in no particular order.
        return deliveryWindows.keySet();
    }

    public Calendar getCurrentDate() {
        return currentDate;
    }

    public Calendar getCurrentSelectedDate() {
        return currentSelectedDate;
    }

    public String getCurrentWindowText() {
        return currentWindowText;
    }

    public DeliveryWindow getCurrentlySelectedWindow() {
        return currentlySelectedWindow;
    }

    public List<DeliveryWindow> getWindowsForSelectedDate() {
        // The lookup needs a Calendar equal to a key; a null or unmatched date yields a fresh
        // empty list that is not stored in the map.
        List<DeliveryWindow> windows = deliveryWindows.get(currentSelectedDate);
        if (windows == null) {
            windows = new ArrayList<>();
        }
        return windows;
    }

    public Calendar getMaximumDate() {
        return maximumDate;
    }

    public Calendar getMinimumDate() {
        return minimumDate;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setCurrentDate(Calendar currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentSelectedDate(Calendar currentSelectedDate) {
        this.currentSelectedDate = currentSelectedDate;
    }

    /**
     * The old window is unflagged before the new one is flagged, so reselecting the same window
     * leaves it flagged, and passing null clears the selection.
     */
    public void setCurrentlySelectedWindow(DeliveryWindow window) {
        if (currentlySelectedWindow != null) {
            currentlySelectedWindow.setCurrentlySelected(false);
        }
        if (window != null) {
            window.setCurrentlySelected(true);
        }
        this.currentlySelectedWindow = window;
    }
}
