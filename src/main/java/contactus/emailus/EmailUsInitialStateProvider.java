/*
 * Injection provider that supplies the email request a fragment was opened with. get() reads the
 * fragment from the nested provider and hands it to createInitialState, which returns the
 * fragment's initialState or, when that is null, a request built from empty strings, zero, a new
 * empty product and an empty calling-hours list.
 */
package contactus.emailus;

import contactus.emailflow.EmailContactRequest;

import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsFragment;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;

import java.util.Collections;

public final class EmailUsInitialStateProvider implements javax.inject.Provider {
    private javax.inject.Provider<EmailUsFragment> fragmentProvider;

    @Override
    public Object get() {
        return createInitialState(fragmentProvider.get());
    }

    public static EmailContactRequest createInitialState(EmailUsFragment fragment) {
        EmailContactRequest emailContactRequest = fragment.initialState;
        if (emailContactRequest == null) {
            return new EmailContactRequest("", 0L, "", "", new CustomerOrderProduct(), Collections.emptyList());
        } else {
            return emailContactRequest;
        }
    }
}
