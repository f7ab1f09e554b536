/*
 * Binding for a text input layout: it holds the edit text and its enclosing TextInputLayout as
 * final view references and leaves setting the view model to an implementing class.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eldaza.component.foundational.textinput.ClickableEndDrawableEditText;

import app.textinput.BaseInputConfig;

public abstract class TextInputBinding extends ViewDataBinding {

    public final ClickableEndDrawableEditText textInputField;
    public final TextInputLayout textInputLayout;
    public BaseInputConfig mViewModel;

    /**
     * Stores the two views already found in the inflated layout; neither is checked for null.
     */
    public TextInputBinding(Object component, View rootView, int localFieldCount, ClickableEndDrawableEditText editText, TextInputLayout layout) {
        super(component, rootView, localFieldCount);
        this.textInputField = editText;
        this.textInputLayout = layout;
    }

    public abstract void setViewModel(BaseInputConfig viewModel);
}
