/*
 * Keeps a clickable text view in step with an ActionViewModel by tracking pending changes as bits
 * in mDirtyFlags. setVariable, onFieldChange and invalidateAll set bits and ask for a rebind.
 * executeBindings takes and clears the bits under the lock, then writes only what they select. The
 * click listener is written when bit 1, 2 or 8 is set, and the text when bit 1, 4 or 8 is set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.databinding7.DataJalvoRia;
import app.promo.viewmodel.ActionViewModel;

public class ClickableTextBindingImpl extends ClickableTextBinding {
    public ClickableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, (WFTextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1;
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pending-change bits: 1 is a new model or whole-object change, 2 the onClick property, 4 the
     * text property and 8 a full refresh. Reads and writes hold this object's lock.
     */
    private long mDirtyFlags;

    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected void executeBindings() {
        String stringUtilsApostrophe;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.mViewModel;
        String buttonText = null;
        View.OnClickListener callback = null;
        // Mask 15 covers all four bits; when none is set, no value is computed.
        long dirtyFlagsTemp = dirtyFlags & 15;
        if (dirtyFlagsTemp != 0) {
            // Text is read only when a bit in mask 13 is set and a model exists; otherwise it
            // stays null and is written as null.
            if (((dirtyFlags & 13) == 0 || viewModel == null) ? false : true) {
                buttonText = viewModel.getText();
            }
            // The lambda captures the model bound at this pass. A null model leaves the listener
            // null, which clears any earlier one on the view.
            if (((dirtyFlags & 11) != 0) && viewModel != null) {
                callback = view -> viewModel.onActionClicked(view);
            }
            stringUtilsApostrophe = buttonText;
        } else {
            stringUtilsApostrophe = null;
        }
        if ((dirtyFlags & 11) != 0) {
            this.text.setOnClickListener(callback);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stringUtilsApostrophe);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside both write masks (11 and 13), so this alone makes the next pass
            // rewrite both the listener and the text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        if (localFieldId != 0) {
            return false;
        }
        // Each property id selects its own bit. For example, a text change sets bit 4, which
        // passes mask 13 but not mask 11, so only the text is rewritten. Unknown ids return false.
        switch (fieldId == DataJalvoRia._all ? (char) 0 : fieldId == DataJalvoRia.onClick ? (char) 1 : fieldId == DataJalvoRia.text ? (char) 2 : 65535) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (DataJalvoRia.viewModel != variableId) {
            return false;
        }
        ActionViewModel viewModel = (ActionViewModel) variable;
        // Observes the new model as field 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
