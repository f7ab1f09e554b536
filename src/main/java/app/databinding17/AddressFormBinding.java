/*
 * Holds the views of an address form together with the RegistryAddressPresenter bound to them. The
 * views are a title, full name, two address lines, city, a state dropdown, zip, phone, a date
 * picker, and save and cancel actions. The constructor stores each view in a final field, so the
 * set of views never changes afterwards. Only mViewModel is replaced when a new presenter is
 * bound.
 */
package app.databinding17;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registry.address.form.RegistryAddressPresenter;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class AddressFormBinding extends ViewDataBinding {

    @NonNull
    public final ActionTextComponent actiontextCancel;

    @NonNull
    public final ActionTextComponent actiontextSave;

    @NonNull
    public final DatePickerComponent datepickerFuturedate;

    @NonNull
    public final DropdownComponent dropdownState;

    @NonNull
    public final TextInputComponent textinputAddress1;

    @NonNull
    public final TextInputComponent textinputAddress2;

    @NonNull
    public final TextInputComponent textinputCity;

    @NonNull
    public final TextInputComponent textinputFullname;

    @NonNull
    public final TextInputComponent textinputPhone;

    @NonNull
    public final TextInputComponent textinputZip;

    @NonNull
    public final TextComponent titleText;

    /**
     * Read at the start of each binding pass; every component's view model is fetched from it.
     */
    @Bindable
    public RegistryAddressPresenter mViewModel;

    /**
     * Views are assigned by position, so callers must pass them in exactly this order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionTextComponent actiontextCancel, ActionTextComponent actiontextSave,
            DatePickerComponent datepickerFuturedate, DropdownComponent dropdownState,
            TextInputComponent textinputAddress1, TextInputComponent textinputAddress2,
            TextInputComponent textinputCity, TextInputComponent textinputFullname,
            TextInputComponent textinputPhone, TextInputComponent textinputZip,
            TextComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actiontextCancel = actiontextCancel;
        this.actiontextSave = actiontextSave;
        this.datepickerFuturedate = datepickerFuturedate;
        this.dropdownState = dropdownState;
        this.textinputAddress1 = textinputAddress1;
        this.textinputAddress2 = textinputAddress2;
        this.textinputCity = textinputCity;
        this.textinputFullname = textinputFullname;
        this.textinputPhone = textinputPhone;
        this.textinputZip = textinputZip;
        this.titleText = titleText;
    }
}
