/*
 * Holds the warranty layout's RecyclerView as a public final field, assigned once after
 * ViewDataBinding receives the root and the observed-slot count.
 */
package app.cart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WarrantyBindingBase extends ViewDataBinding {
    public final RecyclerView warrantyRecyclerView;

    public WarrantyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView warrantyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warrantyRecyclerView = warrantyRecyclerView;
    }

}
