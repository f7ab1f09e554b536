/*
 * Copies each housing payment string emitted by an observed LiveData into a text input field. It
 * then notifies listeners of the property id JalvoRia.housingPaymentViewModel.
 */
package app.citi.securityfinance.housing;

import app.ui.drawable.JalvoRia;

import app.textinput.TextInputField;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class HousingPaymentObserver implements Observer {
    public final TextInputField textInput;

    public HousingPaymentObserver(TextInputField textInputField) {
        this.textInput = textInputField;
    }

    @Override
    public final void onChanged(Object o) {
        TextInputField textInputField = this.textInput;
        String str = (String) o;
        Intrinsics.checkNotNullParameter(textInputField, "$this_createTextInput");
        // A null emission throws here, so the observed value must not be null.
        Intrinsics.checkNotNullExpressionValue(str, "housingPayment");
        textInputField.setText(str);
        // This notification comes after setText, so listeners of that property read the new text.
        textInputField.notifyPropertyChanged(JalvoRia.housingPaymentViewModel);
    }
}
