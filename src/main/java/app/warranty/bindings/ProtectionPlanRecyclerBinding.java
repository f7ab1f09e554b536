/*
 * Exposes the recycler view of the protection plan list layout and holds the warranty plans view
 * model last set on the binding. Subclasses pass in the recycler view through the constructor,
 * along with the observer slot count.
 */
package app.warranty.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.ui.WarrantyPlansViewModel;

public abstract class ProtectionPlanRecyclerBinding extends ViewDataBinding {
    public final RecyclerView protectionPlanRecyclerView;
    public WarrantyPlansViewModel mViewModel;

    public ProtectionPlanRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView protectionPlanRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionPlanRecyclerView = protectionPlanRecyclerView;
    }
}
