/*
 * Abstract data-binding base for the address form layout: it exposes the layout's text inputs,
 * texts, progress stepper, province dropdown and continue button as final fields and holds the
 * AddressFormViewModel. A concrete subclass resolves the views, passes them to this constructor
 * and implements setViewModel; callers reach the views through these fields rather than looking
 * them up by id.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

import app.cyletra.address.AddressFormViewModel;

public abstract class AddressInfoBinding extends ViewDataBinding {

    public final TextInputComponent addressLineOne;
    public final TextInputComponent addressLineTwo;
    public final TextInputComponent city;
    public final ButtonComponent continueButton;
    public final TextComponent pageDescription;
    public final TextComponent pageTitle;
    public final TextInputComponent postalCode;
    public final ProgressStepperComponent progressStepper;
    public final DropdownComponent provinces;
    /**
     * Not final and null until a model is set, so code reading it must allow for null.
     */
    public AddressFormViewModel mViewModel;

    public abstract void setViewModel(AddressFormViewModel viewModel);

    public AddressInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputComponent addressLineOne, TextInputComponent addressLineTwo,
            TextInputComponent city, ButtonComponent continueButton, TextComponent pageDescription,
            TextComponent pageTitle, TextInputComponent postalCode,
            ProgressStepperComponent progressStepper, DropdownComponent provinces) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, which the subclass's
        // updateRegistration calls index into; the view arguments are stored without checks.
        super(bindingComponent, root, localFieldCount);
        this.addressLineOne = addressLineOne;
        this.addressLineTwo = addressLineTwo;
        this.city = city;
        this.continueButton = continueButton;
        this.pageDescription = pageDescription;
        this.pageTitle = pageTitle;
        this.postalCode = postalCode;
        this.progressStepper = progressStepper;
        this.provinces = provinces;
    }
}
