package app.delivery.window;

import app.databinding26.model.BaseDataModel;

import com.eldaza.models.responses.WFDeliveryReservation;

/**
 * Contains information about a delivery window
 */
public class DeliveryWindow extends BaseDataModel {
    /**
     * Only currentlySelected can change after construction; every other field is read from the
     * slot once, in the constructor.
     */
    private final boolean allDayWindow;
    private final String windowText;
    private final String deliveryDate;
    private final String endTime;
    private final String startTime;
    private final String shipmentId;
    private boolean currentlySelected;

    /**
     * Basic constructor
     *
     * @param slot        The slot we want to use
     * @param allDay      true if this is an all day window
     * @param shipmentId  The shipment id that this delivery window is for
     * @param deliveryDay The day that we receive a delivery window for
     */
    public DeliveryWindow(WFDeliveryReservation.ReservationSlot slot, boolean allDay,
                          String shipmentId, String deliveryDay) {
        this.allDayWindow = allDay;
        this.windowText = slot.getSlotName();
        this.deliveryDate = deliveryDay;
        this.endTime = slot.getEndTime();
        this.startTime = slot.getStartTime();
        this.shipmentId = shipmentId;
    }

    /**
     * @return The delivery date
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * @return The end time of the window
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @return The shipment id
     */
    public String getShipmentId() {
        return shipmentId;
    }

    /**
     * @return The start time of the window
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @return The window text
     */
    public String getWindowText() {
        return windowText;
    }

    /**
     * A schedule passes its reservation-wide flag, so every window of one schedule returns the
     * same value here.
     */
    public boolean getAllDayWindow() {
        return allDayWindow;
    }

    public boolean isCurrentlySelected() {
        return currentlySelected;
    }

    /**
     * Always notifies, even if the value is unchanged. It does not clear other windows;
     * DeliverySchedule.setCurrentlySelectedWindow keeps a single selection.
     */
    public void setCurrentlySelected(boolean selected) {
        currentlySelected = selected;
        notifyChange();
    }
}
