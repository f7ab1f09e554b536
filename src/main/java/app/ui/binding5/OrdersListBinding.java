/*
 * Abstract base binding that exposes two RecyclerViews from its layout, a header list and an
 * orders list. Both are supplied by the subclass and stay fixed after construction.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrdersListBinding extends ViewDataBinding {
    public final RecyclerView header;
    public final RecyclerView orders;

    public OrdersListBinding(Object component, View view, int fieldCount, RecyclerView header, RecyclerView orders) {
        super(component, view, fieldCount);
        this.header = header;
        this.orders = orders;
    }
}
