/*
 * Abstract binding for the add and edit address form. It exposes the form's views as final fields,
 * filled once by its constructor. It also holds three bound variables: the address view model, the
 * AddressMode and the presenter. A subclass sets these through the abstract setters and turns them
 * into view state. Each free-text input is held twice, as its edit text and as its surrounding
 * input layout.
 */
package app.address.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.WFSpinner;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import checkout.address.mode.AddressMode;
import address.addedit.view.AddressDataModelViewModel;
import address.addedit.view.AddressPresenterContract;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * The address view model, mode and presenter have no initializer. Each stays null until its
     * setter assigns it.
     */
    public AddressDataModelViewModel mAddress;

    public AddressMode mMode;

    public AddressPresenterContract mPresenter;

    /**
     * Each edit text and its TextInputLayout are separate fields, so text and layout can be
     * reached independently.
     */
    public final WFTextInputEditText address1EditText;

    public final WFTextInputLayout address1TextInputLayout;

    public final WFTextInputEditText address2EditText;

    public final WFTextInputLayout address2TextInputLayout;

    public final WFTextInputEditText cityEditText;

    public final WFTextInputLayout cityTextInputLayout;

    public final WFTextInputEditText companyNameEditText;

    public final WFTextInputLayout companyNameTextInputLayout;

    /**
     * The country and state pickers each have a label, a spinner and a container layout, held as
     * three separate fields.
     */
    public final WFTextView countryLabel;

    public final WFSpinner countrySpinner;

    public final ConstraintLayout countrySpinnerContainer;

    /**
     * The delete, find-address and save buttons are plain view references. Their behaviour comes
     * from the subclass and the presenter.
     */
    public final WFButton deleteButton;

    public final WFButton findAddressButton;

    public final WFTextInputEditText fullNameEditText;

    public final WFTextInputLayout fullNameTextInputLayout;

    /**
     * The container for the loading indicator is held on its own, apart from the form fields.
     */
    public final LinearLayout loadingIndicatorContainer;

    public final ConstraintLayout perfRootView;

    public final WFTextInputEditText phoneNumberEditText;

    public final WFTextInputLayout phoneNumberTextInputLayout;

    public final WFButton saveButton;

    /**
     * Unlike the other text inputs, this one is a plain WFEditText with no input layout of its
     * own.
     */
    public final WFEditText specialDeliveryInstructionsEditText;

    public final WFTextView stateLabel;

    public final WFSpinner stateSpinner;

    public final ConstraintLayout stateSpinnerContainer;

    public final WFTextInputEditText zipCodeEditText;

    public final WFTextInputLayout zipCodeTextInputLayout;

    /**
     * The argument order here is the order in which a subclass must pass the views it maps from
     * the layout. Swapping two views of the same type would compile but bind the wrong view.
     */
    public AddressFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            WFTextInputEditText address1EditText,
            WFTextInputLayout address1TextInputLayout,
            WFTextInputEditText address2EditText,
            WFTextInputLayout address2TextInputLayout,
            WFTextInputEditText cityEditText,
            WFTextInputLayout cityTextInputLayout,
            WFTextInputEditText companyNameEditText,
            WFTextInputLayout companyNameTextInputLayout,
            WFTextView countryLabel,
            WFSpinner countrySpinner,
            ConstraintLayout countrySpinnerContainer,
            WFButton deleteButton,
            WFButton findAddressButton,
            WFTextInputEditText fullNameEditText,
            WFTextInputLayout fullNameTextInputLayout,
            LinearLayout loadingIndicatorContainer,
            ConstraintLayout perfRootView,
            WFTextInputEditText phoneNumberEditText,
            WFTextInputLayout phoneNumberTextInputLayout,
            WFButton saveButton,
            WFEditText specialDeliveryInstructionsEditText,
            WFTextView stateLabel,
            WFSpinner stateSpinner,
            ConstraintLayout stateSpinnerContainer,
            WFTextInputEditText zipCodeEditText,
            WFTextInputLayout zipCodeTextInputLayout) {
        // The local field count goes to ViewDataBinding, which sizes its listener slots from it
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address1EditText = address1EditText;
        this.address1TextInputLayout = address1TextInputLayout;
        this.address2EditText = address2EditText;
        this.address2TextInputLayout = address2TextInputLayout;
        this.cityEditText = cityEditText;
        this.cityTextInputLayout = cityTextInputLayout;
        this.companyNameEditText = companyNameEditText;
        this.companyNameTextInputLayout = companyNameTextInputLayout;
        this.countryLabel = countryLabel;
        this.countrySpinner = countrySpinner;
        this.countrySpinnerContainer = countrySpinnerContainer;
        this.deleteButton = deleteButton;
        this.findAddressButton = findAddressButton;
        this.fullNameEditText = fullNameEditText;
        this.fullNameTextInputLayout = fullNameTextInputLayout;
        this.loadingIndicatorContainer = loadingIndicatorContainer;
        this.perfRootView = perfRootView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
        this.saveButton = saveButton;
        this.specialDeliveryInstructionsEditText = specialDeliveryInstructionsEditText;
        this.stateLabel = stateLabel;
        this.stateSpinner = stateSpinner;
        this.stateSpinnerContainer = stateSpinnerContainer;
        this.zipCodeEditText = zipCodeEditText;
        this.zipCodeTextInputLayout = zipCodeTextInputLayout;
    }

    /**
     * Sets the address view model that the subclass binds into the form fields.
     */
    public abstract void setAddress(AddressDataModelViewModel Address);

    /**
     * Sets the AddressMode that the subclass applies when it binds the form.
     */
    public abstract void setMode(AddressMode Mode);

    /**
     * Sets the presenter that the subclass holds for the form's actions.
     */
    public abstract void setPresenter(AddressPresenterContract Presenter);
}
