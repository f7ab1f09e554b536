/*
 * Holds an EmptyStateViewHolder view model and a text component set once through the constructor;
 * _localFieldCount goes to ViewDataBinding to size its observer slots.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.registry.itemview.EmptyStateViewHolder;

public abstract class RegistryGiftsBindingBase extends ViewDataBinding {
    public EmptyStateViewHolder mViewModel;
    public final TextComponent startAddingGiftsText;

    public RegistryGiftsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextComponent startAddingGiftsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startAddingGiftsText = startAddingGiftsText;
    }
}
