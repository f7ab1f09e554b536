/*
 * Yields the phone-contact model for the SMS confirmation screen from the fragment that get()
 * takes from its provider, with a default when the fragment holds none.
 */
package app.login.sms.confirmation;

import app.login.sms.model.PhoneContact;
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment;
import javax.inject.Provider;

public final class ConfirmationDataModelFactory implements Provider {
    private Provider<SMSConfirmationFragment> fragmentProvider;

    /**
     * A non-null model from the fragment is returned as the same instance, unchanged.
     */
    public static PhoneContact provideEnrollmentDataModel(SMSConfirmationFragment fragment) {
        PhoneContact enrollmentData = fragment.getSmsEnrollmentDataModel();
        // Falls back to an empty ADD model when the fragment carries none
        return enrollmentData == null ? new PhoneContact("", PhoneContact.ContactType.ADD) : enrollmentData;
    }

    @Override
    public Object get() {
        return provideEnrollmentDataModel(this.fragmentProvider.get());
    }
}
