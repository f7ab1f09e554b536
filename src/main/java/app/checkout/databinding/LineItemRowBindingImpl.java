/*
 * Binds one CartDetailRow to a row: setLineItem stores the row, sets dirty bit 1 and requests a
 * rebind, and executeBindings then copies the label and value into the two text views and applies
 * the row's visibility to the root LinearLayout. Nothing is observed, so edits made inside a
 * CartDetailRow that is already set appear only after setLineItem or invalidateAll runs again.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.viewmodels.CartDetailRow;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import androidx.databinding.DataBindingComponent;

public class LineItemRowBindingImpl extends LineItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root LinearLayout is kept privately because the public binding exposes only the two text
     * views; it receives the row's visibility.
     */
    private final LinearLayout mboundView0;
    // bit 1: lineItem, bit 2: invalidate all
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LineItemRowBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 3 is the number of views mapBindings collects: the root at index 0, the label at 1, the
        // value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, LineItemRowBindingImpl.sIncludes, LineItemRowBindingImpl.sViewsWithIds));
    }

    private LineItemRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0 allocates no observer slots, which is why setLineItem never calls
        // updateRegistration.
        super(bindingComponent, root, 0, (WFTextView) bindings[1], (WFTextView) bindings[2]);
        mDirtyFlags = -1;
        labelTextView.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        valueTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (ViewIds.lineItem == variableId) {
            setLineItem((CartDetailRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLineItem(final CartDetailRow lineItem) {
        mLineItem = lineItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.lineItem);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, since no observables are registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String labelTextViewLineItemLabel = null;
        String valueTextViewLineItemValue = null;
        Integer lineItemVisibilityT = null;
        kotlin.jvm.functions.Function0<Integer> lineItemVisibility = null;
        CartDetailRow lineItem = mLineItem;
        int lineItemVisibility2 = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers bit 1 and bit 2, so a new row and invalidateAll take the same path, and
        // both texts and the visibility are always rebound together.
        if ((dirtyFlags & 3) != 0) {

            if (lineItem != null) {
                // read lineItem.Label
                labelTextViewLineItemLabel = lineItem.getLabel();
                // read lineItem.Value
                valueTextViewLineItemValue = lineItem.getValue();
                // read lineItem.visibility
                lineItemVisibility = lineItem.getVisibility();
            }


            // The visibility is a Kotlin Function0 evaluated on every bind rather than a stored
            // value, so each pass may give a different result.
            if (lineItemVisibility != null) {
                // read lineItem.visibility.invoke()
                lineItemVisibilityT = lineItemVisibility.invoke();
            }


            // unbox lineItem.visibility.invoke()
            lineItemVisibility2 = ViewDataBinding.safeUnbox(lineItemVisibilityT);
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, labelTextViewLineItemLabel);
            // The int goes straight to setVisibility, so the function has to return View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView0.setVisibility(lineItemVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, valueTextViewLineItemValue);
        }
    }
}
