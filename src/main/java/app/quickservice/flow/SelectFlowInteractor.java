/*
 * Interactor contract for the select-flow screen: it receives loaded flows and calling hours from
 * the repository, reacts to refresh requests, and handles row taps as a product-selection
 * listener.
 */
package app.quickservice.flow;

import androidx.annotation.NonNull;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.ContactUsResponse;

import app.mvp.ViperView;
import app.contactus.quickservice.ui.ProductSelectionModel;

import java.util.List;

public interface SelectFlowInteractor extends ViperView<SelectFlowPresenter, SelectFlowRouter>,
        ProductSelectionModel.ProductSelectionListener {
    void showCallingHours(final List<CallingHour> callingHours);

    void refresh();

    void onContactUsLoaded(@NonNull final ContactUsResponse response);

    /**
     * Called instead of a direct selection when the tapped flow needs a signed-in user.
     */
    void onSignInRequired(String profileId, int position);
}
