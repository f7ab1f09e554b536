/*
 * Holds a new address as public snake_case fields. The constructor fills name, street lines, city,
 * state and country ids, postal code, phone and company. Delivery instructions, the commercial and
 * override flags, return_full and validation keep their defaults.
 */
package app.checkout.request;

public class AddressRequest {
    /**
     * The two accepted validation modes; the validation field starts with the same text as
     * VALIDATION_STANDARD.
     */
    public static final String VALIDATION_SHIPPING = "shipping";
    public static final String VALIDATION_STANDARD = "standard";
    public String address_1;
    public String address_2;
    public String city;
    public Integer country_id;
    public String delivery_instructions;
    public String full_name;
    public boolean is_commercial;
    public String phone;
    public String postal_code;
    public boolean postal_code_override;
    /**
     * Starts true and the constructor never changes it.
     */
    public boolean return_full = true;
    public Integer state_id;
    public String validation = "standard";
    public String company_name;

    public AddressRequest(String fullName, String address1, String address2, String city, int stateId, String postalCode, int countryId, String phone, String companyName) {
        this.full_name = fullName;
        this.address_1 = address1;
        this.address_2 = address2;
        this.city = city;
        this.state_id = stateId;
        this.postal_code = postalCode;
        this.country_id = countryId;
        this.phone = phone;
        this.company_name = companyName;
    }
}
