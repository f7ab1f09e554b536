/*
 * Declares the abstract base for a data-bound contact info form. It holds final references to the
 * form's views: a banner's nested binding, name, email and phone inputs, a phone type dropdown,
 * disclosure, progress and subhead texts, and a continue button. It also holds a mutable
 * CreditCardBasicInfoViewModel field. A concrete subclass supplies setViewModel and the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.creditcard.banner.CreditCardBasicInfoViewModel;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class ContactInfoBinding2 extends ViewDataBinding {
    public final BannerItemBinding banner;
    public final ButtonComponent continueBtn;
    public final TextInputComponent email;
    public final TextComponent emailDisclosure;
    public final TextInputComponent firstName;
    public final TextInputComponent lastName;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction; the constructor
     * leaves it null.
     */
    public CreditCardBasicInfoViewModel mViewModel;
    public final TextInputComponent middleInitial;
    public final TextComponent numericalProgress;
    public final TextComponent phoneDisclosure;
    public final TextInputComponent phoneNumber;
    public final TextComponent phoneNumberConfirmationLabel;
    public final DropdownComponent phoneType;
    public final TextComponent subheadOne;
    public final TextComponent subheadTwo;

    public abstract void setViewModel(CreditCardBasicInfoViewModel creditCardBasicInfoViewModel);

    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding, then stores each view reference in the field of the same name; nothing is
     * checked for null here.
     */
    public ContactInfoBinding2(Object bindingComponent, View view, int localFieldCount, BannerItemBinding banner, ButtonComponent continueBtn, TextInputComponent email, TextComponent emailDisclosure, TextInputComponent firstName, TextInputComponent lastName, TextInputComponent middleInitial, TextComponent numericalProgress, TextComponent phoneDisclosure, TextInputComponent phoneNumber, TextComponent phoneNumberConfirmationLabel, DropdownComponent phoneType, TextComponent subheadOne, TextComponent subheadTwo) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.continueBtn = continueBtn;
        this.email = email;
        this.emailDisclosure = emailDisclosure;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleInitial = middleInitial;
        this.numericalProgress = numericalProgress;
        this.phoneDisclosure = phoneDisclosure;
        this.phoneNumber = phoneNumber;
        this.phoneNumberConfirmationLabel = phoneNumberConfirmationLabel;
        this.phoneType = phoneType;
        this.subheadOne = subheadOne;
        this.subheadTwo = subheadTwo;
    }
}
