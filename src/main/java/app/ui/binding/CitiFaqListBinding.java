/*
 * Binds a layout whose root ConstraintLayout holds an included footer layout, a RecyclerView and a
 * LoadingButtonComponent, and hands those three to RecyclerContinueBinding. It has no variables of
 * its own, so executeBindings only clears its dirty flag and flushes the footer's pending
 * bindings. Footer changes arrive as local field 0 and set bit 0x1. invalidateAll sets bit 0x2,
 * invalidates the footer and requests a rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.BR;
import app2.LayoutIds;
import app.productcard.ViewIds;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.jossandmain.R;

public class CitiFaqListBinding extends RecyclerContinueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    static {
        // Sized for the 4 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            4);
        // Index 0 is the root view; it includes the footer layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0
            , new String[]{"credit_card_citi_footer_container"}
            , new int[]{1}
            , new int[]{LayoutIds.credit_card_citi_footer_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from view ids. Together with slots 0 and 1 they fill the 4 slots
        // passed to mapBindings.
        sViewsWithIds.put(ViewIds.recycler_view, 2);
        sViewsWithIds.put(ViewIds.continue_button, 3);
    }

    public CitiFaqListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 4-element array: root in 0, footer
        // binding in 1, and the two id-mapped views in 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CitiFaqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single id, 0, that onFieldChange routes to the footer.
        // The casts must follow the slot order set up in the static block.
        super(bindingComponent, root, 1
                , (LoadingButtonComponent) bindings[3]
                , (FooterBinding) bindings[1]
                , (RecyclerView) bindings[2]);
        // Registers the footer as a child binding of this one.
        this.setContainedBinding(this.footer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all the local work.
            mDirtyFlags = 0;
        }
        footer.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in the footer, even when this binding's own flag is
        // clear.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(FooterBinding Footer, int fieldId) {
        // Only a whole-object notification (BR._all) marks the footer dirty. Any single-property
        // id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
