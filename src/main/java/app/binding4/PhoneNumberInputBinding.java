/*
 * Declares the binding for a phone number input. It holds the text input layout and the edit text
 * from the layout, plus the TextInputViewModel that supplies the shown text and receives edits.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;

import app.promo.viewmodel.TextInputViewModel;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
    public final WFTextInputLayout editTextLayout;
    public final WFTextInputEditText mobileNumberEditText;

    public TextInputViewModel mViewModel;

    public PhoneNumberInputBinding(Object bindingComponent, View root, int localFieldCount, WFTextInputLayout editTextLayout, WFTextInputEditText mobileNumberEditText) {
        super(bindingComponent, root, localFieldCount);
        this.editTextLayout = editTextLayout;
        this.mobileNumberEditText = mobileNumberEditText;
    }
}
