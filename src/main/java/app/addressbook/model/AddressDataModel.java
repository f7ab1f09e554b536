/*
 * Holds one editable postal address for the UI. It is built from a ShippingAddress, from a
 * WFAddress, or empty with a caller-supplied text formatter, and toWFAddress turns it back into a
 * WFAddress. The constructors join first and last name into fullName. There are no first or last
 * name setters, so after setFullName the getFirstName and getLastName methods still return the
 * constructor values, while toWFAddress splits fullName again. Identity rests on addressId alone,
 * and the -1 set by the empty constructor is what isNewAddress reports.
 */
package app.addressbook.model;

import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WFCountry;
import com.eldaza.models.responses.WFState;

import app.catalog.models.ShippingAddress;

import app.text.HtmlTextFormatter;

public class AddressDataModel extends BaseDataModel<WFAddress> {

    /**
     * Each longer format adds one more space-separated %s to the shorter one, so
     * FOUR_STRINGS_WITH_SPACES is "%s %s %s %s".
     */
    private static final String TWO_STRINGS_WITH_SPACES = "%s %s";
    private static final String THREE_STRINGS_WITH_SPACES = TWO_STRINGS_WITH_SPACES + " %s";
    private static final String FOUR_STRINGS_WITH_SPACES = THREE_STRINGS_WITH_SPACES + " %s";

    /**
     * Supplies isBlank for the has* checks; the ShippingAddress and WFAddress constructors create
     * their own instance, while the empty constructor takes one from the caller.
     */
    private final HtmlTextFormatter stringUtil;

    private long addressId;
    private String address1;
    private String address2;
    private String city;
    private String companyName;
    private String fullName;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String zipCode;
    private CountryDataModel countryDataModel;
    private StateDataModel stateDataModel;
    private boolean isRegistryAddress;
    private boolean isSelected;

    public AddressDataModel(HtmlTextFormatter stringUtil) {
        super();
        // -1 is the id that isNewAddress treats as an address with no stored id yet.
        addressId = -1;
        this.stringUtil = stringUtil;
    }

    /**
     * Creates an {@link AddressDataModel} from a given {@link ShippingAddress}.
     *
     * @param shippingAddress the {@link ShippingAddress}.
     */
    public AddressDataModel(ShippingAddress shippingAddress) {
        stringUtil = new HtmlTextFormatter();
        addressId = shippingAddress.getAddressId();
        firstName = shippingAddress.getFirstName();
        lastName = shippingAddress.getLastName();
        // Null parts become empty strings, and trim drops the joining space when a part is
        // missing, so first name "Ann" with a null last name gives "Ann", and two nulls give "".
        fullName = String.format(TWO_STRINGS_WITH_SPACES, firstName != null ? firstName : "", lastName != null ? lastName : "").trim();
        address1 = shippingAddress.getAddress1();
        address2 = shippingAddress.getAddress2();
        city = shippingAddress.getCity();
        // A state model is always created here, while a country model is made only when a country
        // id is present, so countryDataModel can be null.
        stateDataModel = new StateDataModel(shippingAddress.getStateId(), shippingAddress.getStateShortName());
        zipCode = shippingAddress.getPostalCode();
        if (shippingAddress.getCountryId() != null) {
            countryDataModel = new CountryDataModel(shippingAddress.getCountryId(), shippingAddress.getCountryShortName(), shippingAddress.getCountryLongName());
        }
        phoneNumber = shippingAddress.getPhone();
        companyName = shippingAddress.getCompanyName();
        isRegistryAddress = shippingAddress.isRegistryAddress();
    }

    public AddressDataModel(WFAddress address) {
        stringUtil = new HtmlTextFormatter();
        addressId = address.addressId;

        firstName = address.firstName;
        lastName = address.lastName;
        fullName = String.format(TWO_STRINGS_WITH_SPACES, firstName != null ? firstName : "", lastName != null ? lastName : "").trim();
        address1 = address.address1;
        address2 = address.address2;
        city = address.city;
        // A missing state or country stays null; the getters return that null and toWFAddress
        // passes it on.
        stateDataModel = address.state != null ? new StateDataModel(address.state) : null;
        zipCode = address.postalCode;
        countryDataModel = address.country != null ? new CountryDataModel(address.country) : null;
        phoneNumber = address.phone;
        companyName = address.companyName;
        isRegistryAddress = address.isRegistryAddress;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public StateDataModel getStateDataModel() {
        return stateDataModel;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFullName() {
        return fullName;
    }

    public CountryDataModel getCountryDataModel() {
        return countryDataModel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isNewAddress() {
        return addressId == -1;
    }

    public boolean hasFullName() {
        return !stringUtil.isBlank(fullName);
    }

    public boolean hasCompanyAndFullName() {
        // only returns true if companyName and fullName exist.
        return !stringUtil.isBlank(companyName) && !stringUtil.isBlank(fullName);
    }

    public boolean hasCity() {
        return !stringUtil.isBlank(city);
    }

    public boolean hasAddress1() {
        return !stringUtil.isBlank(address1);
    }

    public boolean hasZipCode() {
        return !stringUtil.isBlank(zipCode);
    }

    public boolean hasPhoneNumber() {
        return !stringUtil.isBlank(phoneNumber);
    }

    public boolean isRegistryAddress() {
        return isRegistryAddress;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateDataModel(StateDataModel stateDataModel) {
        this.stateDataModel = stateDataModel;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountryDataModel(CountryDataModel countryDataModel) {
        this.countryDataModel = countryDataModel;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Creates a {@link WFAddress} from the currently set {@link AddressDataModel} data.
     * @return Filled out {@link WFAddress}.
     */
    public WFAddress toWFAddress() {
        // Nested models are converted first; a null state or country gives a null field in the
        // result, not an empty object.
        WFState wfState = stateDataModel != null ? stateDataModel.toWFState() : null;
        WFCountry wfCountry = countryDataModel != null ? countryDataModel.toWFCountry() : null;

        // split up full name
        String tempFirstName = "";
        String tempLastName = "";
        // A null or empty fullName leaves both parts as empty strings rather than null.
        if (fullName != null && !fullName.isEmpty()) {
            // Split on only the first instance of the space character
            String[] names = fullName.split(" ", 2);
            // With a limit of 2, everything after the first space goes to the last name: "Mary Ann
            // Lee" gives "Mary" and "Ann Lee", a name with no space gives only a first name, and a
            // leading space gives an empty first name.
            tempFirstName = names.length > 0 ? names[0] : "";
            tempLastName = names.length > 1 ? names[1] : "";
        }

        WFAddress wfAddress = new WFAddress();
        wfAddress.addressId = addressId;
        // The full name is sent along with the split parts, and those parts come from fullName,
        // not from the firstName and lastName fields.
        wfAddress.fullName = fullName;
        wfAddress.firstName = tempFirstName;
        wfAddress.lastName = tempLastName;
        wfAddress.address1 = address1;
        wfAddress.address2 = address2;
        wfAddress.city = city;
        wfAddress.state = wfState;
        wfAddress.postalCode = zipCode;
        wfAddress.country = wfCountry;
        wfAddress.phone = phoneNumber;
        wfAddress.companyName = companyName;
        wfAddress.isRegistryAddress = isRegistryAddress;

        return wfAddress;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits of the id, so equal ids give equal hashes as equals
        // requires; every new address with id -1 hashes alike and compares equal.
        return (int) addressId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AddressDataModel)) {
            return false;
        }

        final AddressDataModel other = (AddressDataModel) obj;
        return this.addressId == other.addressId;
    }
}
