/*
 * Pairs a shipping address with the date from which shipping to it begins, so RegistryDetails can
 * compare that date with the current time.
 */
package d.a.registry.items.model;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.WFAddress;

import java.util.Calendar;
import java.util.Date;

public class RegistryAddress {
    @SerializedName("address")
    private WFAddress address;

    @SerializedName(alternate = "startShippingDate", value = "start_shipping_date")
    private Date startShippingDate;

    public WFAddress getAddress() {
        return address;
    }

    public Calendar getStartShippingCalendar() {
        // Builds a new Calendar in the default time zone on every call, and returns null when no
        // start date was given.
        if (startShippingDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startShippingDate);
            return cal;
        }
        return null;
    }
}
