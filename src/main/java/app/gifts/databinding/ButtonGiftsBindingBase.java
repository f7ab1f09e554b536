/*
 * Holds the state ButtonGiftsBinding shares with callers: the EmptyStateComponent view model,
 * written by setVariable and read on each bind, and the text component passed in once the views
 * are mapped.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import registry.hub.ui.EmptyStateComponent;

public abstract class ButtonGiftsBindingBase extends ViewDataBinding {
    public EmptyStateComponent mViewModel;
    public final TextComponent startAddingGiftsText;

    public ButtonGiftsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextComponent startAddingGiftsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startAddingGiftsText = startAddingGiftsText;
    }
}
