/*
 * View model for one saved address row that wraps an AddressDataModel. It uses the address mode
 * and the data to decide what the row shows. Edit and select clicks reach the host through a
 * weakly held AddressItemInteractions, so they do nothing once the host is gone. The title and
 * city line are built from the data model's fields, and registry addresses show the
 * hidden-for-privacy text instead.
 */
package app.address.list.item;

import android.content.res.Resources;
import android.view.View;

import com.eldaza.component.foundational.text.TextComponent;

import actiontext.click.ActionTextHost;
import app.address.AddressStrings;
import app.addressbook.model.AddressDataModel;
import app.component.foundational.text.TextComponentPresets;
import app.databinding26.base.BaseViewModel;
import checkout.address.mode.AccountAddressMode;
import checkout.address.mode.AddressMode;
import checkout.address.mode.BillingAddressMode;
import checkout.address.mode.SimpleAccountAddressMode;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AddressItemModel extends BaseViewModel<AddressDataModel> {

    public AddressItemModel(AddressDataModel addressDataModel,
                            AddressMode mode,
                            AddressItemInteractions addressItemInteractions,
                            String hiddenForPrivacy,
                            Resources resources) {
        super(addressDataModel);
        this.mode = mode;
        // Held weakly so the row does not keep the interactions host alive; each click checks the
        // reference again.
        interactionsWeakRef = new WeakReference<>(addressItemInteractions);
        this.hiddenForPrivacy = hiddenForPrivacy;
        this.resources = resources;
    }

    private final WeakReference<AddressItemInteractions> interactionsWeakRef;
    private final String hiddenForPrivacy;
    private AddressMode mode;
    private final Resources resources;

    public interface AddressItemInteractions {
        void onEditAddress(AddressDataModel addressDataModel);

        void onSelectAddress(AddressDataModel addressDataModel);
    }

    public int getEditVisibility() {
        // Edit is hidden for billing mode and for registry addresses, and shown in every other
        // case.
        return mode instanceof BillingAddressMode || getDataModel().isRegistryAddress() ? View.GONE : View.VISIBLE;
    }

    public Unit onEditClicked() {
        // Does nothing once the host has been collected; the Unit return is always null.
        if (interactionsWeakRef.get() != null) {
            interactionsWeakRef.get().onEditAddress(getDataModel());
        }
        return null;
    }

    public Unit populateMenu(ActionTextHost host) {

        host.setText(resources.getString(AddressStrings.address_edit));

        // The callback passed to setOnReady calls onEditClicked on this model.
        host.setOnReady(new EditAddressCallback(this));

        return null;
    }

    /**
     * Despite its name, this forwards the address to onSelectAddress, and the view argument is
     * unused.
     */
    public void onDeleteClicked(View view) {
        if (interactionsWeakRef.get() != null) {
            interactionsWeakRef.get().onSelectAddress(getDataModel());
        }
    }

    public TextComponent.TextViewModel getTitleComponent() {
        TextComponent.TextViewModel model = TextComponentPresets.createTertiary(NoOpTitleTextConfigurer.INSTANCE);
        // Registry addresses show hiddenForPrivacy. Otherwise the title is address1 alone when
        // address2 is null or empty, or both joined by a space, e.g. 12 Main St and Apt 4 give 12
        // Main St Apt 4.
        model.setText(
                getDataModel().isRegistryAddress() ? hiddenForPrivacy : getDataModel().getAddress2() == null || getDataModel().getAddress2().isEmpty() ?
                        getDataModel().getAddress1() : String.format("%s %s", getDataModel().getAddress1(), getDataModel().getAddress2()));
        model.setEllipsizeEnd(true);
        model.setMaxLines(1);
        return model;
    }

    public String getFormattedAddress() {
        String formattedAddress = null;
        // The state is included only when the country short name is non-null and the state name is
        // non-null and non-empty. State and country are upper-cased with the default locale, and a
        // null zip drops its part, e.g. Boston, ma, 02110, us gives Boston MA 02110 US.
        if (getDataModel().getCountryDataModel().getShortName() != null
                && getDataModel().getStateDataModel().getName() != null
                && !getDataModel().getStateDataModel().getName().isEmpty()) {
            if (getDataModel().getZipCode() != null) {
                formattedAddress = String.format("%s %s %s %s",
                        getDataModel().getCity(),
                        getDataModel().getStateDataModel().getName().toUpperCase(Locale.getDefault()),
                        getDataModel().getZipCode(),
                        getDataModel().getCountryDataModel().getShortName().toUpperCase(Locale.getDefault()));
            } else {
                formattedAddress = String.format("%s %s %s",
                        getDataModel().getCity(),
                        getDataModel().getStateDataModel().getName().toUpperCase(Locale.getDefault()),
                        getDataModel().getCountryDataModel().getShortName().toUpperCase(Locale.getDefault()));
            }
        } else if (getDataModel().getCountryDataModel().getShortName() != null) {
            // Reached when the country is set but the state is missing or empty, so the state is
            // left out, e.g. Paris, 75001, fr gives Paris 75001 FR.
            if (getDataModel().getZipCode() != null) {
                formattedAddress = String.format("%s %s %s",
                        getDataModel().getCity(), getDataModel().getZipCode(),
                        getDataModel().getCountryDataModel().getShortName().toUpperCase(Locale.getDefault()));
            } else {
                formattedAddress = String.format("%s %s",
                        getDataModel().getCity(),
                        getDataModel().getCountryDataModel().getShortName().toUpperCase(Locale.getDefault()));
            }
        }

        // Null whenever the country short name is null.
        return formattedAddress;
    }

    public int getSelectionVisibility() {
        // The selection control is hidden for both account address modes and shown for every other
        // mode.
        return mode instanceof AccountAddressMode
                || mode instanceof SimpleAccountAddressMode ? View.GONE : View.VISIBLE;
    }
}
