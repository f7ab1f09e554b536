/*
 * Presenter contract bound to ResolutionScreen and the SelectIssueContract router. Each show
 * method takes one prepared model: header text, order number, selected product, calling hours, a
 * phone number, self-service entries, or navigation rows for the chat button and the resolution
 * header. The last three methods clear placeholders, remove the call-us button and clear the
 * resolution choices.
 */
package app.contactus.selectresolution;

import app.ui.model.NavigationRowDataModel;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderNumberModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SelfServiceModel;
import app.mvp.ViperPresenter;

import java.util.List;

public interface SelectResolutionPresenter extends ViperPresenter<ResolutionScreen, SelectIssueContract> {
    void showOrderNumber(final OrderNumberModel orderNumber);

    void showHeaderText(final HeaderModel heading);

    void showSubHeaderText(final HeaderModel message);

    void showResolveItHereHeader(final HeaderModel message);

    void showResolutionHeader(final NavigationRowDataModel selectedOption);

    void showChatWithUsButton(final NavigationRowDataModel navigationRowModel);

    void showSelectedProduct(final OrderProductModel orderProduct);

    void showHoursOfOperation(final CallingHoursModel callingHours);

    void showPhoneNumber(final String phoneNumber);

    /**
     * Takes a whole list at once, whereas showEmailUsButton adds a single entry.
     */
    void showSelfServiceOptions(final List<SelfServiceModel> options);

    void showEmailUsButton(final SelfServiceModel selfServiceModel);

    void clearPlaceHolders();

    void removeCallUsButton();

    void clearResolutionChoices();
}
