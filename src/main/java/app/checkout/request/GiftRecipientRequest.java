/*
 * Holds a gift recipient's first and last name and email for one SKU, the add-to-email choice, and
 * the option ids as a single string. The constructor leaves child_sku null.
 */
package app.checkout.request;

public class GiftRecipientRequest {
    public boolean add_to_email;
    public String child_sku;
    public String email_address;
    public String first_name;
    public String last_name;
    public String option_id_list;
    public String sku;

    public GiftRecipientRequest(String sku, String firstName, String lastName, String emailAddress, boolean addToEmail, String optionIdList) {
        this.sku = sku;
        this.first_name = firstName;
        this.last_name = lastName;
        this.email_address = emailAddress;
        this.add_to_email = addToEmail;
        this.option_id_list = optionIdList;
    }
}
