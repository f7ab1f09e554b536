/*
 * Screen contract for the resolution step, with back navigation tied to a transaction. Each add
 * method places one kind of section model on screen: headers, order number, selected product
 * price, hours, self-service options, and the chat, email and call buttons. removeCallUsButton,
 * addPlaceholders and clear change the content already shown.
 */
package app.contactus.selectresolution;

import android.view.View;

import app.mvp.TransactionBackNavigable;
import app.contactus.quickservice.ui.IconButtonModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ItemSelectionModel;
import app.contactus.quickservice.ui.OrderModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.TextButtonModel;

public interface ResolutionScreen extends TransactionBackNavigable {

    void addHeaderText(final ImageModel image);

    void addSubHeaderText(final ImageModel image);

    /**
     * Takes the display text, an int normal state, a string button state and the listener to run
     * on a tap.
     */
    void updatePhoneNumber(
            final String phoneNumberForDisplay,
            final int normalState,
            final String btnState,
            final View.OnClickListener clickListener);

    void showOrderNumber(final OrderModel orderModel);

    void addResolveItHereHeader(final ImageModel image);

    void addSelectedProduct(final PriceModel price);

    void addHoursOfOperation(final ItemModel hoursOfOperation);

    void addSelfServiceOptions(final ItemSelectionModel items);

    void addChatWithUsButton(final TextButtonModel textButton);

    void addEmailUsButton(final ItemSelectionModel itemSelection);

    void addCallUsButton(final IconButtonModel textButton);

    void removeCallUsButton();

    void addPlaceholders();

    void clear();
}
