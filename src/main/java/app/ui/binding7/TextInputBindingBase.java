/*
 * Abstract data-binding base holding a text input's editable field and its TextInputLayout
 * wrapper, plus the text input view model that a subclass stores through setViewModel.
 */
package app.ui.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eldaza.component.foundational.textinput.ClickableEndDrawableEditText;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class TextInputBindingBase extends ViewDataBinding {
    @NonNull
    public final ClickableEndDrawableEditText textInputField;
    @NonNull
    public final TextInputLayout textInputLayout;
    @Nullable
    public TextInputComponent.TextInputViewModel mViewModel;

    public TextInputBindingBase(Object bindingComponent, View root, int localFieldCount,
                                ClickableEndDrawableEditText textInputField,
                                TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textInputField = textInputField;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Subclasses implement this to store and bind the text input model; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable TextInputComponent.TextInputViewModel viewModel);

}
