/*
 * Navigation contract for the select-flow screen: it opens a chosen flow together with the data
 * loaded for it, or starts sign-in first.
 */
package app.quickservice.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.login.email.EmailChangeListener;
import app.mvp.ViperRouter;

import java.util.List;

public interface SelectFlowRouter extends ViperRouter {

    /**
     * Every argument except the profile id and index comes from the last loaded contact-us
     * response and calling-hours list, and any of those may be null.
     */
    void openFlowScreen(@NonNull final String profileId,
                        final int flowIndex,
                        final boolean isOpen,
                        @Nullable final List<CallingHour> callingHoursList,
                        @Nullable final String portusPhoneNumber,
                        @Nullable final String fileUploadToken);

    /**
     * The listener is notified after sign-in so that the pending flow selection can continue.
     */
    void startSignIn(EmailChangeListener listener);
}
