/*
 * Holds one postal address and converts it into a string map with snake_case keys for a request
 * body. The integer ids are written as decimal strings, and the two address lines default to empty
 * strings.
 */
package registry.recipient.model;

import java.util.HashMap;

public class AddressPayload {

    /**
     * These are the keys of the map built by toMap. The display name is stored under
     * new_display_name, not under a key that matches the field.
     */
    private static final String DISPLAY_NAME = "new_display_name";
    private static final String COUNTRY_ID =  "country_id";
    private static final String STATE_ID =  "state_id";
    private static final String PHONE =  "phone";
    private static final String POSTAL_CODE =  "postal_code";
    private static final String CITY =  "city";
    private static final String ADDRESS_2 =  "address_2";
    private static final String ADDRESS_1 =  "address_1";
    private static final String DATE =  "date";

    private String displayName;
    private int countryId;
    private int stateId;
    private String phone;
    private String postalCode;
    private String city;
    private String address2;
    private String address1;
    private String date;

    public AddressPayload(String displayName, String address1, String address2, String city, String postalCode, String phone, int stateId, int countryId, String date) {
        this.displayName = displayName;
        // Only the two address lines are replaced when null. A null display name, city, postal
        // code, phone or date stays null and goes into the map as a null value, which HashMap
        // allows.
        this.address1 = address1 == null ? "" : address1;
        this.address2 = address2 == null ? "" : address2;
        this.city = city;
        this.postalCode = postalCode;
        this.phone = phone;
        this.stateId = stateId;
        this.countryId = countryId;
        this.date = date;
    }

    /**
     * Builds a fresh map with nine entries, one per key, on each call. For example, stateId 5 and
     * countryId 1 become "5" and "1".
     */
    public HashMap<String, String> toMap(){
        HashMap<String, String> addressMap = new HashMap<>();

        addressMap.put(DISPLAY_NAME, displayName);
        addressMap.put(ADDRESS_1, address1);
        addressMap.put(ADDRESS_2, address2);
        addressMap.put(CITY, city);
        addressMap.put(POSTAL_CODE, postalCode);
        addressMap.put(PHONE, phone);
        addressMap.put(STATE_ID, String.valueOf(stateId));
        addressMap.put(COUNTRY_ID, String.valueOf(countryId));
        addressMap.put(DATE, date);

        return addressMap;
    }
}
