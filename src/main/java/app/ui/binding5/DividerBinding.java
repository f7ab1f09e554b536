/*
 * Binds a divider layout whose only content is a static divider view; no values flow from the
 * model to the views. setVariable just stores the EmptyViewModel and executeBindings only clears
 * the dirty bits, so a rebind changes nothing on screen.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;
import d.a.e3.h.viewmodel.EmptyViewModel;
import com.eldaza.jossandmain.R;

public class DividerBinding extends DividerBaseBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The divider is found by its view id at slot 1, while the container at slot 0 comes from
        // its binding tag.
        sViewsWithIds.put(ViewIds.divider, 1);
    }
    // views
    private final LinearLayout container;

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared for the view model.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            // Only the field is assigned; the model is not registered for change notifications
            // here.
            this.mViewModel = (EmptyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                EmptyViewModel viewModel = (EmptyViewModel) object;
                // Bit 0x1 is set only for an all-properties notification; because executeBindings
                // reads no model data, this just marks the binding pending.
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
