/*
 * Keeps a header's count view in step with an ItemCountHeader. setVariable and onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and, when either low bit is set, copies getCountLabel into the count view.
 * The title view is located but never written.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding12.JalvoRia;
import app.databinding12.CyroTroIds;
import app.registry.cyrotro.headers.ItemCountHeader;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public class AlsoReadyHeaderBindingImpl extends AlsoReadyHeaderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 of the bindings array is found by the also_ready_header view id; slot 0 is the root
     * and slot 1 the count view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Value 1 marks a new or changed view model and value 2 a full invalidation; executeBindings
     * acts when either is set, which is why it tests mask 3.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(CyroTroIds.also_ready_header, 2);
    }

    public AlsoReadyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlsoReadyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextViewAutoResize) bindings[2], (WFTextViewAutoResize) bindings[1]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2, so the first pass runs
        // as a full invalidation.
        this.mDirtyFlags = -1;
        this.count.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        // Reading and clearing in one locked step means a setVariable landing after this sets a
        // bit again and gets its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = null;
        ItemCountHeader itemCountHeader = this.mViewModel;
        // Example: a model change (1) or an invalidation (2) both pass mask 3; with a null view
        // model str stays null and the count view is given null text.
        if ((dirtyFlags & 3) != 0 && itemCountHeader != null) {
            str = itemCountHeader.getCountLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.count, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed: bit 2 already covers a pending model change, because
            // executeBindings tests both bits together.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, registered in setVariable, is the view model; any other id reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ItemCountHeader) obj, fieldId);
    }

    private boolean onChangeViewModel(ItemCountHeader itemCountHeader, int fieldId) {
        // Only a whole-object change (JalvoRia._all) refreshes the count.
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        int viewModelId = JalvoRia.viewModel;
        // Returning false for any other variable id lets the caller tell the variable does not
        // belong to this layout.
        if (viewModelId != variableId) {
            return false;
        }
        ItemCountHeader itemCountHeader = (ItemCountHeader) obj;
        // Moves the change listener from any earlier view model to this one as local field 0, so
        // its notifications reach onFieldChange.
        updateRegistration(0, itemCountHeader);
        this.mViewModel = itemCountHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(viewModelId);
        requestRebind();
        return true;
    }
}
