/*
 * Concrete binding for the bottom-rule layout. The public constructor maps the inflated tree into
 * a two-slot array and passes it to the private constructor. Slot 0 holds the root LinearLayout
 * and slot 1 holds the view with the bottom_rule id. The layout binds no variables or observables,
 * so executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;

public class BottomRuleViewBinding extends BottomRuleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the bottom_rule view in slot 1 of the mapped array. Slot 0 holds the root, which
        // the private constructor casts to LinearLayout.
        viewsWithIds.put(ViewIds.bottom_rule, 1);
    }
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public BottomRuleViewBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private BottomRuleViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view later.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and never becomes false. Every variable id, known or unknown, is therefore
        // reported as set, although nothing is stored.
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {

            variableSet =  true;
        }
        return variableSet;
    }
}
