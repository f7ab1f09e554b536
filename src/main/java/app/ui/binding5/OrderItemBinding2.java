/*
 * Concrete binding for the order-item layout. The public constructor maps eight slots: the root
 * ConstraintLayout in slot 0 and seven views found by id in slots 1 to 7. The private constructor
 * hands those views to the superclass. This layout binds no variables or observables, so
 * executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;

public class OrderItemBinding2 extends OrderItemBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets its own slot from 1 to 7, and slot 0 is left for the root. The slot count
        // of 8 passed to mapBindings must match this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.order_date, 1);
        viewsWithIds.put(ViewIds.order_item, 2);
        viewsWithIds.put(ViewIds.item_image, 3);
        viewsWithIds.put(ViewIds.product_description, 4);
        viewsWithIds.put(ViewIds.order_status, 5);
        viewsWithIds.put(ViewIds.product_name, 6);
        viewsWithIds.put(ViewIds.status_date_string, 7);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private OrderItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the slots in a different order from the table: 3 (item_image,
        // cast to CardView) first, then 1 (order_date), 2 (order_item, cast to ConstraintLayout),
        // 5 (order_status), 4 (product_description), 6 (product_name) and 7 (status_date_string).
        super(component, view, 0, (CardView) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used. executeBindings clears it without writing any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Never set to false, so every variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {

            variableSet =  true;
        }
        return variableSet;
    }
}
