/*
 * Bindable view model for a shipping address, built from a WFAddress response, a GraphQL Address
 * or a RegistryAddress. Each constructor copies the name, street lines, city, postal code, phone,
 * state and country ids into flat fields. The WFAddress path also rebuilds a GraphQL Address,
 * including the state and the country's state list. Equality and hashing use only the flat fields,
 * and compare the full name and state short name without regard to case. Changing the selection
 * sends a change notification so that bound views refresh.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;
import d.a.registry.items.model.RegistryAddress;
import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WFCountry;
import com.eldaza.models.responses.WFState;
import com.eldaza.models.responses.graphql.Address;
import com.eldaza.models.responses.graphql.Country;
import com.eldaza.models.responses.graphql.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class AddressItem extends BaseDataModel {
    private static final String DATE_PATTERN = "MMM dd, yyyy";
    private static final long serialVersionUID = -3483321476199056818L;
    /**
     * GraphQL form of the address. It is built from the WFAddress or holds the Address that was
     * passed in, and stays null when the Address constructor gets null.
     */
    private Address address;
    private long addressId;
    private String address1;
    private String address2;
    private String city;
    private String fullName;
    /**
     * Zero means no state. Every constructor leaves it at zero when the state is missing or its id
     * is zero.
     */
    private int stateId = 0;
    private int countryId;
    private String phone;
    private String postalCode;
    private String shortName;
    /**
     * Defaults to the time of construction; the RegistryAddress constructor replaces it with a
     * clone of the start shipping date.
     */
    private Calendar startingDate;
    /**
     * Set only by the (WFAddress, boolean) constructor; every other path leaves it null.
     */
    private WFAddress wfAddress;
    private boolean selected;

    public AddressItem(WFAddress source, boolean selected) {
        this(source);
        this.wfAddress = source;
        this.selected = selected;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    /**
     * Full name and state short name are compared ignoring case, and the other strings exactly;
     * two nulls count as equal. For example, "Ann Lee" and "ANN LEE" match if every other field
     * matches. The address id, selection and starting date are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressItem)) {
            return false;
        }
        AddressItem addressItem = (AddressItem) obj;
        if (this.stateId != addressItem.stateId || this.countryId != addressItem.countryId) {
            return false;
        }
        String fullName = this.fullName;
        if (fullName != null ? !fullName.equalsIgnoreCase(addressItem.fullName) : addressItem.fullName != null) {
            return false;
        }
        String address1 = this.address1;
        if (address1 != null ? !address1.equals(addressItem.address1) : addressItem.address1 != null) {
            return false;
        }
        String address2 = this.address2;
        if (address2 != null ? !address2.equals(addressItem.address2) : addressItem.address2 != null) {
            return false;
        }
        String city = this.city;
        if (city != null ? !city.equals(addressItem.city) : addressItem.city != null) {
            return false;
        }
        String postalCode = this.postalCode;
        if (postalCode != null ? !postalCode.equals(addressItem.postalCode) : addressItem.postalCode != null) {
            return false;
        }
        String shortName = this.shortName;
        if (shortName != null ? !shortName.equalsIgnoreCase(addressItem.shortName) : addressItem.shortName != null) {
            return false;
        }
        String phone = this.phone;
        String otherPhone = addressItem.phone;
        return phone != null ? phone.equals(otherPhone) : otherPhone == null;
    }

    public String getCity() {
        return this.city;
    }

    public String getFullName() {
        return this.fullName;
    }

    /**
     * Mirrors equals: the same fields go through a multiply-by-31 chain. The two case-insensitive
     * fields use case-folded hashes so that items equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        String fullName = this.fullName;
        int hash = (fullName != null ? caseInsensitiveHash(fullName) : 0) * 31;
        String address1 = this.address1;
        int hash2 = (hash + (address1 != null ? address1.hashCode() : 0)) * 31;
        String address2 = this.address2;
        int hash3 = (hash2 + (address2 != null ? address2.hashCode() : 0)) * 31;
        String city = this.city;
        int hash4 = (hash3 + (city != null ? city.hashCode() : 0)) * 31;
        String postalCode = this.postalCode;
        int hash5 = (hash4 + (postalCode != null ? postalCode.hashCode() : 0)) * 31;
        String shortName = this.shortName;
        int hash6 = (hash5 + (shortName != null ? caseInsensitiveHash(shortName) : 0)) * 31;
        String phone = this.phone;
        return ((((hash6 + (phone != null ? phone.hashCode() : 0)) * 31) + this.stateId) * 31) + this.countryId;
    }

    /**
     * Uses the String.hashCode formula on each char after it is upper-cased and then lower-cased,
     * the same fold equalsIgnoreCase relies on, so "Ab" and "AB" both give 31*97+98 = 3105.
     */
    private static int caseInsensitiveHash(String value) {
        int h = 0;
        for (int i = 0; i < value.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return h;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getShortName() {
        return this.shortName;
    }

    public WFAddress getWfAddress() {
        return this.wfAddress;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Notifies on every call, even when the value does not change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    /**
     * When fullName is null or empty, the first and last names are joined with a space; a null
     * part appears as the text "null".
     */
    public AddressItem(WFAddress source) {
        this.startingDate = Calendar.getInstance();
        String sourceFullName = source.fullName;
        if (sourceFullName == null || sourceFullName.isEmpty()) {
            this.fullName = source.firstName + " " + source.lastName;
        } else {
            this.fullName = source.fullName;
        }
        this.address1 = source.address1;
        String sourceAddress2 = source.address2;
        // A null or empty second line is stored as an empty string, both here and in the Address
        // copy.
        if (sourceAddress2 == null || sourceAddress2.isEmpty()) {
            this.address2 = "";
        } else {
            this.address2 = source.address2;
        }
        this.city = source.city;
        this.postalCode = source.postalCode;
        this.phone = source.phone;
        WFState state = source.state;
        // A missing state or country gives id 0, and a missing state gives a null short name.
        this.stateId = state != null ? state.stateId : 0;
        WFCountry country = source.country;
        this.countryId = country != null ? country.getCountryId() : 0;
        WFState state2 = source.state;
        this.shortName = state2 != null ? state2.shortName : null;
        this.addressId = source.addressId;
        // Builds a parallel GraphQL Address from the same source, so that both forms hold the same
        // values.
        this.address = new Address();
        String addressFullName = source.fullName;
        if (addressFullName == null || addressFullName.isEmpty()) {
            this.address.setFullName(source.firstName + " " + source.lastName);
        } else {
            this.address.setFullName(source.fullName);
        }
        this.address.setAddress1(source.address1);
        String addressLine2 = source.address2;
        if (addressLine2 == null || addressLine2.isEmpty()) {
            this.address.setAddress2("");
        } else {
            this.address.setAddress2(source.address2);
        }
        this.address.setCity(source.city);
        this.address.setPostalCode(source.postalCode);
        this.address.setPhone(source.phone);
        WFState state3 = source.state;
        this.address.setState(state3 != null ? new State(state3.stateId, state3.longName, state3.shortName) : null);
        // The country's states are copied in order, and null entries stay null. A country with a
        // null state list gets an empty list. With no country, none is set on the Address.
        if (source.country != null) {
            ArrayList<State> states = new ArrayList<>();
            if (source.country.getStates() != null) {
                Iterator<WFState> it = source.country.getStates().iterator();
                while (it.hasNext()) {
                    WFState next = it.next();
                    states.add(next != null ? new State(next.stateId, next.longName, next.shortName) : null);
                }
            }
            this.address.setCountry(new Country(source.country.getCountryId(), source.country.getShortName(), states));
        }
        this.address.setId(this.addressId);
    }

    /**
     * A null address leaves every field at its default and the address null. Zero ids and a null
     * short name are skipped, which keeps the default zero or null.
     */
    public AddressItem(Address address) {
        this.startingDate = Calendar.getInstance();
        if (address != null) {
            this.fullName = address.getFullName();
            this.address1 = address.getAddress1();
            this.address2 = address.getAddress2();
            this.city = address.getCity();
            this.postalCode = address.getPostalCode();
            this.phone = address.getPhone();
            State state = address.getState();
            if (state != null) {
                int stateId = state.getId();
                if (stateId != 0) {
                    this.stateId = stateId;
                }
                String shortName = state.getShortName();
                if (shortName != null) {
                    this.shortName = shortName;
                }
            }
            Country country = address.getCountry();
            if (country != null) {
                int countryId = country.getId();
                if (countryId != 0) {
                    this.countryId = countryId;
                }
            }
            // Keeps the passed Address object itself.
            this.address = address;
            long addressId = address.getId();
            if (addressId != 0) {
                this.addressId = addressId;
            }
        }
    }

    /**
     * Runs the inner Address through the Address constructor, then marks the item selected. The
     * start shipping date is cloned, so later changes to this item's date do not reach the
     * registry address; if it is missing, the construction time is kept.
     */
    public AddressItem(RegistryAddress registryAddress) {
        this(registryAddress.getAddress());
        this.selected = true;
        this.startingDate = registryAddress.getStartShippingCalendar() != null ? (Calendar) registryAddress.getStartShippingCalendar().clone() : Calendar.getInstance();
    }
}
