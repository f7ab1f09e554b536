/*
 * Wraps one delivery time-slot choice. The constructor builds a ShipmentSlot from a shipment id, a
 * date and start and end window times, and stores it as the only element of a one-slot array. The
 * nested classes keep the shipment id apart from the window fields.
 */
package app.checkout.request;

public class DeliverySlotRequest {
    /**
     * Fixed at length 1; the constructor fills index 0.
     */
    private final ShipmentSlot[] timeSlots = new ShipmentSlot[1];

    public DeliverySlotRequest(String shipmentId, String deliveryDate, String windowStartTime, String windowEndTime) {
        this.timeSlots[0] = new ShipmentSlot(shipmentId, deliveryDate, windowStartTime, windowEndTime);
    }

    public static final class DeliveryWindow {
        private final String deliveryDate;
        private final String windowEndTime;
        private final String windowStartTime;

        public DeliveryWindow(String deliveryDate, String windowStartTime, String windowEndTime) {
            this.deliveryDate = deliveryDate;
            this.windowStartTime = windowStartTime;
            this.windowEndTime = windowEndTime;
        }
    }

    public static final class ShipmentSlot {
        private final String shipmentId;
        private final DeliveryWindow slot;

        /**
         * Builds its own DeliveryWindow from the three time arguments.
         */
        public ShipmentSlot(String shipmentId, String deliveryDate, String windowStartTime, String windowEndTime) {
            this.shipmentId = shipmentId;
            this.slot = new DeliveryWindow(deliveryDate, windowStartTime, windowEndTime);
        }
    }
}
