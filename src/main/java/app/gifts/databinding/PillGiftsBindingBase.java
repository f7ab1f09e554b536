/*
 * Holds only the FilterPillsComponent view model, which PillGiftsBinding writes in setVariable and
 * reads on each bind.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registry.hub.ui.FilterPillsComponent;

public abstract class PillGiftsBindingBase extends ViewDataBinding {
    public FilterPillsComponent mViewModel;

    public PillGiftsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
