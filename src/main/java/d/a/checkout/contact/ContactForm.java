/*
 * Holds a gift recipient's contact details (first name, last name, email address and an email
 * checkbox flag), prefilled from a customer and then changed through the setters while the form is
 * edited. The blank and email-format checks read the current values. toModel packages those values
 * with the fixed sku and option ids into a GiftRecipientRequest.
 */
package d.a.checkout.contact;

import app.auth.model.Customer;
import app.checkout.request.GiftRecipientRequest;
import app.text.HtmlTextFormatter;
import app.databinding26.model.BaseDataModel;
import androidx.core.util.PatternsCompat;

public class ContactForm extends BaseDataModel {

    private static final long serialVersionUID = -6700861390080435195L;

    private String firstName;
    private String lastName;
    private String emailAddress;
    private boolean emailChecked;

    /**
     * Fixed at construction and passed unchanged into every request built by toModel.
     */
    private final String sku;
    private final String optionIds;
    private final HtmlTextFormatter stringUtil;

    /**
     * The customer must not be null, because its name and email are read straight away to prefill
     * the form.
     */
    public ContactForm(String sku,
                       String optionIds,
                       boolean emailChecked,
                       Customer customer,
                       HtmlTextFormatter textformatter) {
        this.sku = sku;
        this.optionIds = optionIds;
        this.emailChecked = emailChecked;
        this.stringUtil = textformatter;

        this.firstName = customer.getFirstName();
        this.lastName = customer.getLastName();
        this.emailAddress = customer.getEmailAddress();
    }

    /**
     * Builds a new request from the field values at call time, so later edits do not show up in a
     * request built earlier.
     */
    public GiftRecipientRequest toModel() {
        return new GiftRecipientRequest(sku, firstName, lastName, emailAddress, emailChecked, optionIds);
    }

    public boolean isEmailChecked() {
        return emailChecked;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean hasEmailAddress() {
        return stringUtil.isBlank(emailAddress);
    }

    /**
     * The address is trimmed before matching, so surrounding spaces do not make it invalid; a null
     * address throws NullPointerException.
     */
    public boolean isEmailInvalid() {
        return !PatternsCompat.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches();
    }

    public boolean hasFirstName() {
        return stringUtil.isBlank(firstName);
    }

    public boolean hasLastName() {
        return stringUtil.isBlank(lastName);
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailChecked(boolean emailChecked) {
        this.emailChecked = emailChecked;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
