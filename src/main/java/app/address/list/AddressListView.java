/*
 * Declares what the address list view layer must offer. This covers showing items at positions,
 * add and edit address screens wired to an action listener, empty-state views, a loading indicator
 * and an error dialog. It also covers header components such as the new-address action text and
 * the saved-addresses subtitle with its divider. Through TransactionBackNavigable it also takes
 * part in back navigation, and it exposes the current address mode.
 */
package app.address.list;

import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel;
import com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;

import app.addressbook.model.AddressDataModel;
import app.addressbook.rx.AddressActionListener;
import app.address.list.item.AddressItemModel;
import app.mvp.TransactionBackNavigable;
import checkout.address.mode.AddressMode;

/**
 * Defines the interface for the view layer associated with the address page
 */
public interface AddressListView extends TransactionBackNavigable {
    void showAddress(int position, AddressItemModel address);

    void showAddAddress(AddressActionListener addressActionListener);

    void showEditAddress(AddressDataModel address, AddressActionListener addressActionListener);

    boolean isEmpty();

    void clear();

    void showErrorDialog(int stringId);

    boolean isActive();

    void showNoAddressesViews();

    void hideNoAddressesViews();

    void goBack();

    AddressMode getMode();

    void topmostViewLoaded();

    void hideLoadingIndicator();

    void showLoadingIndicator();

    void showNewAddressActionText(ActionTextViewModel model);

    void showSavedAddressesSubtitleAndDivider(TextViewModel titleModel, DividerViewModel dividerModel);
}
