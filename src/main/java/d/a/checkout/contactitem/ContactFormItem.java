/*
 * Wraps a ContactForm in the shared view model base so the form can be bound as an item.
 */
package d.a.checkout.contactitem;

import app.databinding26.base.BaseViewModel;
import d.a.checkout.contact.ContactForm;

public class ContactFormItem extends BaseViewModel<ContactForm> {

    public ContactFormItem(ContactForm contactInformation) {
        super(contactInformation);
    }

}
