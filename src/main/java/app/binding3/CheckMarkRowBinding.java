/*
 * Binds a GiftCardAmountItem to a LinearLayout row that holds a label and a check mark.
 * setVariable and onFieldChange set dirty bits and request a rebind. executeBindings then copies
 * the item's text, selection state and click handler onto the views. Every read and write of the
 * flags is synchronized on the binding, so a bit set during a pass is not lost.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import giftcard.amount.GiftCardAmountItem;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CheckMarkRowBinding extends CheckMarkBinding {

    private final WFTextView label;
    private final LinearLayout row;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 means the view model was set or reported _all, and 2 means
     * invalidateAll. executeBindings reads and clears it in one step.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CheckMarkRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view and returns 3 slots, indexed as the private
        // constructor reads them: 0 row, 1 label, 2 check mark.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CheckMarkRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView)bindings[2]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 2
        // before any pass can run.
        mDirtyFlags = -1L;
        this.checkMark.setTag(null);
        row = (LinearLayout)bindings[0];
        row.setTag(null);
        label = (WFTextView)bindings[1];
        label.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibility;
        String labelText;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        onClickListener = null;
        labelText = null;
        GiftCardAmountItem amountItem = mViewModel;
        // Masks to the two known bits. Example: construction leaves 2 and setVariable ORs in 1,
        // giving 3; 3 & 3 = 3, so the views are written.
        dirtyFlags &= 3L;
        visibility = 0;
        // With a null view model the defaults stay: no listener, visibility 0 (VISIBLE) and null
        // text, so a cleared row is reset rather than left stale.
        if (dirtyFlags != 0L && amountItem != null) {
            labelText = amountItem.getDataModel().getText();
            boolean selected = amountItem.getDataModel().isSelected();
            // The lambda captures this pass's item, so clicks go to it until the next rebind.
            onClickListener = view -> amountItem.onAmountClick(view);
            if (!selected) {
                // 8 is View.GONE, which hides the check mark for an unselected amount.
                visibility = 8;
            }
        }
        if (dirtyFlags != 0L)
        {
            // The check mark and the label share one listener, so tapping either calls
            // onAmountClick.
            checkMark.setOnClickListener(onClickListener);
            checkMark.setVisibility(visibility);
            label.setOnClickListener(onClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean isDirty;
        synchronized (this) {
            isDirty = mDirtyFlags != 0L;
        }
        return isDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed field is not the expected view model type
        GiftCardAmountItem amountItem = (GiftCardAmountItem)object;
        boolean changed = false;
        // Only JalvoRia._all marks the row dirty. A change to a single property of the item does
        // not rebind it.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != JalvoRia.viewModel) {
            return false;
        }
        GiftCardAmountItem amountItem = (GiftCardAmountItem)variable;
        updateRegistration(0, amountItem);
        mViewModel = amountItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
