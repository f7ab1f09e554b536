/*
 * Holds the delivery windows Gson decodes for a shipment as nested lists: weeks hold days, and
 * each day holds its time slots with availability and selection flags. A day turns its date text
 * into a Calendar and reports whether any of its slots is open or already picked, both by scanning
 * the slots through ReservationSlot's static checks. Annotated fields accept either a snake_case
 * or a camelCase key.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;
import logging.frontend.LogFrameworkStarter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WFDeliveryReservation implements BrowseSimpleResponse {

    @SerializedName(alternate = {"hasAllDayWindows"}, value = "has_all_day_windows")
    private boolean hasAllDayWindows;

    @SerializedName(alternate = {"currentScheduledWindow"}, value = "current_scheduled_window")
    private String currentScheduledWindow;

    @SerializedName(alternate = {"reservationWeeks"}, value = "reservation_weeks")
    private ArrayList<ReservationWeek> reservationWeeks;

    /**
     * Has no annotation, so it is matched only by its field name; no method here assigns it.
     */
    private String shipmentId;

    public static class ReservationDay {
        /**
         * Log tag used when a day's date text fails to parse.
         */
        private static final String TAG = "WFDeliveryReservation$a";

        @SerializedName(alternate = {"fullDate"}, value = "full_date")
        private String fullDate;

        @SerializedName(alternate = {"reservationSlots"}, value = "reservation_slots")
        private ArrayList<ReservationSlot> reservationSlots;

        /**
         * Builds a new Calendar in the default time zone from fullDate, read as two-digit month,
         * two-digit day and four-digit year, so the time falls at midnight. On a ParseException it
         * logs and returns null, so callers must handle null.
         */
        public Calendar getFullDateCalendar() {
            try {
                Calendar returnCalendar = Calendar.getInstance();
                // A formatter created per call is never shared between calls or threads; Locale.US
                // keeps parsing independent of the device locale.
                SimpleDateFormat calendarFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                Date d = calendarFormat.parse(fullDate);
                returnCalendar.setTime(d);
                return returnCalendar;
            } catch (ParseException e) {
                LogFrameworkStarter.INSTANCE.logMessage(TAG,
                      "Error parsing date from delivery reservation: " + e, null, null);
                return null;
            }
        }

        public String getFullDate() {
            return fullDate;
        }

        public List<ReservationSlot> getReservationSlots() {
            return reservationSlots;
        }

        /**
         * Stops at the first available slot; an empty slot list gives false.
         */
        public boolean hasAvailableSlots() {
            for (ReservationSlot slot : reservationSlots) {
                if (ReservationSlot.isSlotAvailable(slot)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same scan on the selected flag, so several selected slots still give just true.
         */
        public boolean hasSelectedSlots() {
            for (ReservationSlot slot : reservationSlots) {
                if (ReservationSlot.isSlotSelected(slot)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * One week's days, read by field name from the key "reservations".
     */
    public static class ReservationWeek {
        private ArrayList<ReservationDay> reservations;

        public List<ReservationDay> getReservations() {
            return reservations;
        }
    }

    public static class ReservationSlot {
        private boolean available;
        private boolean selected;

        @SerializedName(alternate = {"endTime"}, value = "end_time")
        private String endTime;

        @SerializedName(alternate = {"slotName"}, value = "slot_name")
        private String slotName;

        @SerializedName(alternate = {"startTime"}, value = "start_time")
        private String startTime;

        /**
         * Static form of isAvailable that ReservationDay's scans call.
         */
        public static boolean isSlotAvailable(ReservationSlot slot) {
            return slot.available;
        }

        public static boolean isSlotSelected(ReservationSlot slot) {
            return slot.selected;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSlotName() {
            return slotName;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    public String getCurrentScheduledWindow() {
        return currentScheduledWindow;
    }

    public List<ReservationWeek> getReservationWeeks() {
        return reservationWeeks;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    /**
     * Primitive, so a response without the key yields false.
     */
    public boolean getHasAllDayWindows() {
        return hasAllDayWindows;
    }
}
