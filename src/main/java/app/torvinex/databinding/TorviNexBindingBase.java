package app.torvinex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.search.widget.SearchPromoViewModel;

public abstract class TorviNexBindingBase extends ViewDataBinding {
    public final AppCompatButton searchText;

    /**
     * Read on every bind pass in TorviNexBindingImpl, where it is assigned only after the new
     * model is registered as local field 0.
     */
    public SearchPromoViewModel mViewModel;

    public TorviNexBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }
}
