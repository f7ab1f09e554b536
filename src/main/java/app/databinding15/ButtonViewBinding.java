/*
 * Abstract binding base that holds one text view reference, button, and a nullable
 * EmptyProductsItem view model field, which subclasses such as ImageButtonBinding fill in
 * setVariable and read in executeBindings.
 */
package app.databinding15;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.EmptyProductsItem;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ButtonViewBinding extends ViewDataBinding {

    // variables
    @Nullable
    public EmptyProductsItem mViewModel;

    // views
    public final WFTextView button;

    public ButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
