/*
 * Yields the SMS request model for the request screen from the fragment that get() obtains, and
 * substitutes a model built from two empty strings when the fragment holds none.
 */
package app.login.sms.request;

import sms.request.SmsRequestDataModel;
import com.eldaza.login.sms.request.SMSRequestFragment;
import javax.inject.Provider;

public final class RequestDataModelFactory implements Provider {
    private Provider<SMSRequestFragment> fragmentProvider;

    /**
     * A non-null model from the fragment is returned unchanged.
     */
    public static SmsRequestDataModel provideRequestDataModel(SMSRequestFragment fragment) {
        SmsRequestDataModel smsRequestData = fragment.getSmsRequestDataModel();
        // Falls back to an empty model when the fragment carries none
        return smsRequestData == null ? new SmsRequestDataModel("", "") : smsRequestData;
    }

    @Override
    public Object get() {
        return provideRequestDataModel(this.fragmentProvider.get());
    }
}
