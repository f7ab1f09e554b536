/*
 * Declares the binding contract for a credit-card address form: a nullable CreditCardAddressForm
 * model plus final handles to four text inputs, the dropdown named state, a continue button and
 * two text components. A concrete subclass resolves these views from the inflated layout and
 * passes them through the constructor once. It also implements setViewModel to push model values
 * into those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.creditcard.address.CreditCardAddressForm;

public abstract class AddressFormBinding extends ViewDataBinding {

    // variables
    @Nullable
    public CreditCardAddressForm mViewModel;

    public final com.eldaza.component.foundational.textinput.TextInputComponent addressOne;
    public final com.eldaza.component.foundational.textinput.TextInputComponent addressTwo;
    public final com.eldaza.component.foundational.textinput.TextInputComponent city;
    public final com.eldaza.component.foundational.button.ButtonComponent continueButton;
    public final com.eldaza.component.foundational.text.TextComponent numericalProgress;
    public final com.eldaza.component.common.dropdown.DropdownComponent state;
    public final com.eldaza.component.foundational.text.TextComponent subhead;
    public final com.eldaza.component.foundational.textinput.TextInputComponent zipCode;

    /**
     * The views are fixed for the binding's lifetime. localFieldCount goes straight to
     * ViewDataBinding, which sizes the observer slots that updateRegistration later fills.
     */
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount, com.eldaza.component.foundational.textinput.TextInputComponent addressOne, com.eldaza.component.foundational.textinput.TextInputComponent addressTwo, com.eldaza.component.foundational.textinput.TextInputComponent city, com.eldaza.component.foundational.button.ButtonComponent continueButton, com.eldaza.component.foundational.text.TextComponent numericalProgress, com.eldaza.component.common.dropdown.DropdownComponent state, com.eldaza.component.foundational.text.TextComponent subhead, com.eldaza.component.foundational.textinput.TextInputComponent zipCode) {
        super(bindingComponent, root, localFieldCount);
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.continueButton = continueButton;
        this.numericalProgress = numericalProgress;
        this.state = state;
        this.subhead = subhead;
        this.zipCode = zipCode;
    }

    /**
     * The parameter is nullable, so an implementation has to handle binding its views with no
     * model at all.
     */
    public abstract void setViewModel(@Nullable CreditCardAddressForm ViewModel);

}
