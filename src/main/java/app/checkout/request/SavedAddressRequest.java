/*
 * Address body keyed by address_id, naming an existing address. The constructor fills every field
 * except delivery_instructions and postal_code_override, which stay null and false.
 */
package app.checkout.request;

public class SavedAddressRequest {
    public String address_1;
    public String address_2;
    public long address_id;
    public String city;
    public Integer country_id;
    public String delivery_instructions;
    public String full_name;
    public String phone;
    public String postal_code;
    public boolean postal_code_override;
    public Integer state_id;
    public String company_name;

    public SavedAddressRequest(long addressId, String fullName, String address1, String address2, String city, int stateId, String postalCode, int countryId, String phone, String companyName) {
        this.address_id = addressId;
        this.full_name = fullName;
        this.address_1 = address1;
        this.address_2 = address2;
        this.city = city;
        // The int ids are autoboxed into the Integer fields.
        this.state_id = stateId;
        this.postal_code = postalCode;
        this.country_id = countryId;
        this.phone = phone;
        this.company_name = companyName;
    }
}
