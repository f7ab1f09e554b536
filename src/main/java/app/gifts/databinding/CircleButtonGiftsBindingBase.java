/*
 * Holds the AccountBalanceComponent view model, written by CircleButtonGiftsBinding in setVariable
 * and read on each bind, and the text component passed in once the views are mapped.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import registry.hub.ui.AccountBalanceComponent;

public abstract class CircleButtonGiftsBindingBase extends ViewDataBinding {
    public AccountBalanceComponent mViewModel;
    public final TextComponent startAddingGiftsText;

    public CircleButtonGiftsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextComponent startAddingGiftsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startAddingGiftsText = startAddingGiftsText;
    }
}
