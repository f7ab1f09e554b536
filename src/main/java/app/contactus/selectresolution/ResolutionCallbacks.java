/*
 * View contract for the resolution step, typed to SelectResolutionPresenter and
 * SelectIssueContract. It also receives clicks from icon buttons, text buttons, item selections
 * and delivery status rows. Its three show methods render the resolution choices with their
 * display flags, the self-service options for a selected item, or a state with no resolutions.
 */
package app.contactus.selectresolution;

import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema;

import app.mvp.ViperView;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import app.contactus.quickservice.ui.IconButtonModel;
import app.contactus.quickservice.ui.ItemSelectionModel;
import app.contactus.quickservice.ui.TextButtonModel;

public interface ResolutionCallbacks
        extends ViperView<SelectResolutionPresenter, SelectIssueContract>, IconButtonModel.IconButtonListener,
        TextButtonModel.TextButtonListener, ItemSelectionModel.ItemSelectionListener,
        DeliveryStatusModel.DeliveryStatusListener {
    void showResolutionChoices(
            final WFPortusResolutionChoicesSchema resolutionChoices,
            final boolean showUpdatePrice,
            final boolean isDebugMode,
            final String callUsUrl,
            final boolean callUsAtCapacity);

    void showSelfServiceOptions(
            final int selectedItem,
            final int selfServiceIndex,
            final String phoneNumber,
            final String orderNumber,
            final boolean isCalcCutoffReached);

    void showNoResolutions();
}
