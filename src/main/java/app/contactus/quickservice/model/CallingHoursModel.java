/*
 * Builds the text lines of a calling-hours card from a list of calling-hour entries and the
 * device's Resources. Each day getter checks the list size, formats that entry's start and end
 * through formatTime, swaps a 12:00 AM end for a localized midnight label, and joins the day
 * label, times and a dash. Entry 0 holds the weekday range, entry 1 Saturday and entry 2 Sunday.
 * The list and the open flag are only set in the constructor, so every getter reads the same data
 * for the life of the instance.
 */
package app.contactus.quickservice.model;

import android.content.res.Resources;

import app.databinding26.model.BaseDataModel;
import com.app.myaccount.R;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CallingHoursModel extends BaseDataModel {
    private List<CallingHour> callingHoursList;
    private static final String HH_MM = "HH:mm";
    private static final String HH_MM_PERIOD = "hh:mm a";
    private static final String MIDNIGHT = "12:00 AM";
    /**
     * Size thresholds: a day's hours are shown only when the list is larger than its constant,
     * e.g. size > 1 for weekdays and size > 2 for Saturday.
     */
    private static final int OPEN_WEEKDAYS_SIZE = 2;
    private static final int OPEN_WEEKDAYS_AND_SATURDAY_SIZE = 3;
    private static final int CLOSED_ALL_WEEK_SIZE = 1;
    private static final String DASH = " - ";
    /**
     * A single space, used both as the separator after a day label and as the non-US result of
     * getAllTimesText.
     */
    private static final String EMPTY = " ";
    private static final int WEEKDAY_INDEX = 0;
    private static final int SATURDAY_INDEX = 1;
    private static final int SUNDAY_INDEX = 2;
    private boolean isCustomerServiceOpenNow;
    private final Resources resources;

    public CallingHoursModel(List<CallingHour> callingHoursList, boolean isCustomerServiceOpenNow,
            Resources resources) {
        this.isCustomerServiceOpenNow = isCustomerServiceOpenNow;
        this.resources = resources;
        this.callingHoursList = callingHoursList;
    }

    /**
     * Compares the whole locale string, so only exactly en_US gets the eastern-time note, while
     * en_GB or a plain en locale get a single space.
     */
    public String getAllTimesText() {
        return resources.getConfiguration().locale.toString().equals("en_US") ? resources
                .getString(
                        R.string.myaccount_all_times_eastern) : EMPTY;
    }

    public String getOpenStatus() {
        return isCustomerServiceOpenNow ? resources.getString(R.string.myaccount_open_now) : resources
                .getString(R.string.myaccount_closed);
    }

    public String getOperationHoursTitle() {
        return resources.getString(R.string.myaccount_hours_of_operation);
    }

    public String getMondayToFridayHours() {
        String weekdayString = resources
                .getString(R.string.myaccount_customer_service_help_hours_monday_to_friday);
        // With a null list or one of at most one entry this returns an empty string, not a closed
        // label as the weekend getters do.
        if(callingHoursList != null && (!callingHoursList.isEmpty() && callingHoursList.size() > CLOSED_ALL_WEEK_SIZE)) {
            String startTime = formatTime(callingHoursList.get(WEEKDAY_INDEX).getStartTime());
            String endTime = formatTime(callingHoursList.get(WEEKDAY_INDEX).getEndTime());
            // formatTime turns 00:00 into 12:00 AM, so a range of 09:00 to 00:00 becomes 09:00 AM
            // - followed by the midnight label.
            if (endTime.equals(MIDNIGHT)) {
                endTime = resources.getString(R.string.myaccount_customer_service_help_hours_midnight);
            }
            return weekdayString + EMPTY + startTime + DASH + endTime;
        }
        return "";
    }

    public String getSaturdayHours() {
        String saturdayString = resources.getString(R.string.myaccount_customer_service_help_hours_saturday);
        // Needs at least three entries; with two, Saturday reads as the day label, a space and the
        // closed text.
        if(callingHoursList != null && (!callingHoursList.isEmpty() && callingHoursList.size() > OPEN_WEEKDAYS_SIZE)) {
            String startTime = formatTime(callingHoursList.get(SATURDAY_INDEX).getStartTime());
            String endTime = formatTime(callingHoursList.get(SATURDAY_INDEX).getEndTime());
            if (endTime.equals(MIDNIGHT)) {
                endTime = resources.getString(R.string.myaccount_customer_service_help_hours_midnight);
            }
            return saturdayString + EMPTY + startTime + DASH + endTime;
        }
        return saturdayString + EMPTY +
                resources.getString(R.string.myaccount_closed);
    }

    public String getSundayHours() {
        String sundayString = resources.getString(R.string.myaccount_customer_service_help_hours_sunday);
        // Needs more than three entries and then reads entry 2, so with exactly three entries
        // Sunday shows the closed text.
        if(callingHoursList != null && (!callingHoursList.isEmpty() && callingHoursList.size() > OPEN_WEEKDAYS_AND_SATURDAY_SIZE)) {
            String startTime = formatTime(callingHoursList.get(SUNDAY_INDEX).getStartTime());
            String endTime = formatTime(callingHoursList.get(SUNDAY_INDEX).getEndTime());
            if (endTime.equals(MIDNIGHT)) {
                endTime = resources.getString(R.string.myaccount_customer_service_help_hours_midnight);
            }
            return sundayString + EMPTY + startTime + DASH + endTime;
        }
        return sundayString + EMPTY +
                resources.getString(R.string.myaccount_closed);
    }

    // Converts a 24-hour time to 12-hour time with AM/PM; empty when it cannot be parsed
    public final String formatTime(String time) {
        // Both formats are created on each call with Locale.US, so AM and PM stay in English and
        // can match MIDNIGHT whatever the device locale. The parser is lenient and ignores
        // trailing text, so 25:00 rolls over to 01:00 AM and 09:00:00 gives 09:00 AM.
        SimpleDateFormat informat = new SimpleDateFormat(HH_MM, Locale.US);
        SimpleDateFormat outformat = new SimpleDateFormat(HH_MM_PERIOD, Locale.US);
        String output = "";
        try {
            Date date = informat.parse(time);
            if(date != null) {
                output = outformat.format(date);
            }
        } catch (ParseException e) {

        }
        return output;
    }
}
