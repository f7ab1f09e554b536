/*
 * Abstract base for a binding that holds one WFButton and the RegistryActionViewModel it shows.
 * The button is fixed once in the constructor, and mViewModel is assigned later.
 */
package app.ui.binding.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.RegistryActionViewModel;

import com.eldaza.eldaza.common.views.WFButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public final WFButton button;

    public RegistryActionViewModel mViewModel;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, WFButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
