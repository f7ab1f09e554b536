/*
 * Abstract data binding for the personal information form: it exposes the form's text inputs, date
 * picker, action texts, titles and containers as final fields and holds two variables, a
 * PersonalInfoForm and a CyletraHeaderViewModel. The header is itself a nested HeaderBinding, so
 * it carries its own view model and components. Subclasses implement the two setters, and the
 * getters return whatever is currently stored in mViewModel and mHeaderViewModel.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.cyletra.header.CyletraHeaderViewModel;
import app.cyletra.personalinfo.PersonalInfoForm;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class PersonalInfoBinding extends ViewDataBinding {
    public final ButtonComponent continueButton;
    public final DatePickerComponent dob;
    public final TextInputComponent email;
    public final TextInputComponent firstName;
    /**
     * Binding of the header layout nested in this one; the header image and text are reached
     * through it rather than as fields here.
     */
    public final HeaderBinding header;
    public final TextInputComponent lastName;
    public final FrameLayout loadingIndicatorContainer;
    /**
     * Both variables are null until a value is stored in them.
     */
    public CyletraHeaderViewModel mHeaderViewModel;
    public PersonalInfoForm mViewModel;
    public final TextInputComponent middleName;
    public final ActionTextComponent nonQuebecCardholder;
    public final TextComponent pageDescription;
    public final TextComponent pageTitle;
    public final ScrollView personalInfoContainer;
    public final TextInputComponent phoneNumber;
    public final FrameLayout progressStepper;
    public final ActionTextComponent quebecCardholder;
    public final ActionTextComponent quebecDisclosure;
    public final FrameLayout titles;

    public abstract void setHeaderViewModel(CyletraHeaderViewModel cyletraHeaderViewModel);

    public abstract void setViewModel(PersonalInfoForm personalInfoForm);

    /**
     * Returns the stored field directly, so it is null before any value is set.
     */
    public CyletraHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public PersonalInfoForm getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments are assigned in the order of the field names, not of the layout, so callers must
     * pass the views in exactly this order; several parameters share a type, and swapping two of
     * them would still compile but bind the wrong view.
     */
    public PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonComponent buttonComponent, DatePickerComponent datePickerComponent, TextInputComponent textInputComponent, TextInputComponent textInputComponent2, HeaderBinding headerBinding, TextInputComponent textInputComponent3, FrameLayout frameLayout, TextInputComponent textInputComponent4, ActionTextComponent actionTextComponent, TextComponent textComponent, TextComponent textComponent2, ScrollView scrollView, TextInputComponent textInputComponent5, FrameLayout frameLayout2, ActionTextComponent actionTextComponent2, ActionTextComponent actionTextComponent3, FrameLayout frameLayout3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = buttonComponent;
        this.dob = datePickerComponent;
        this.email = textInputComponent;
        this.firstName = textInputComponent2;
        this.header = headerBinding;
        this.lastName = textInputComponent3;
        this.loadingIndicatorContainer = frameLayout;
        this.middleName = textInputComponent4;
        this.nonQuebecCardholder = actionTextComponent;
        this.pageDescription = textComponent;
        this.pageTitle = textComponent2;
        this.personalInfoContainer = scrollView;
        this.phoneNumber = textInputComponent5;
        this.progressStepper = frameLayout2;
        this.quebecCardholder = actionTextComponent2;
        this.quebecDisclosure = actionTextComponent3;
        this.titles = frameLayout3;
    }
}
