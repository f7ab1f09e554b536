/*
 * Binds an ItemSummaryCell to the order item views using two flag bits. setVariable and
 * onFieldChange set bit 0, invalidateAll sets bit 1, and each of these asks for a rebind.
 * executeBindings takes the bits, reads the image id, name, value and quantity from the cell, and
 * pushes them to the four views. Both bits are tested together with mask 3, so any change rewrites
 * every view. The private constructor maps the five views, tags the root with this binding and
 * calls invalidateAll, so a first pass is pending from the start.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.databinding12.JalvoRia;
import app.registry.cyrotro.cells.ItemSummaryCell;

public class OrderItemBindingImpl extends OrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: view model, bit 1: rebind everything
    private long mDirtyFlags;

    public OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects five views in index order. The private constructor reads the root
        // layout at 0, the image at 1, the name at 2, the quantity at 3 and the price at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String productNameText;
        String productPriceText;
        String productQuantityText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemSummaryCell itemSummaryCell = this.mViewModel;
        String imageId = null;
        // Example: after setVariable the flags are 1, so 1 & 3 is nonzero and the cell is read.
        // With a null cell, imageId and the three texts stay null, and the views are still written
        // with null.
        if ((dirtyFlags & 3) == 0 || itemSummaryCell == null) {
            productNameText = null;
            productPriceText = null;
            productQuantityText = null;
        } else {
            imageId = itemSummaryCell.getSelectedImageId();
            productNameText = itemSummaryCell.getProductName();
            productPriceText = itemSummaryCell.getValue();
            productQuantityText = itemSummaryCell.getQuantity();
        }
        if ((dirtyFlags & 3) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.orderImage, imageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productQuantityText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 left by the constructor's
            // invalidateAll until the first executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only the all-fields notification marks the view model dirty. A change reported for a
        // single property id returns false and leaves the flags unchanged.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Other variable ids are refused with false. An object of another type throws
        // ClassCastException at the cast, while null is accepted and stored.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        ItemSummaryCell itemSummaryCell = (ItemSummaryCell) obj;
        // Registering in slot 0 ties the cell's notifications to localFieldId 0 in onFieldChange.
        // Passing null drops the earlier registration.
        updateRegistration(0, itemSummaryCell);
        this.mViewModel = itemSummaryCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, view, 1, (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[2], (WFTextView) bindings[4], (WFTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // Overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        this.orderImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantity.setTag(null);
        this.topLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // view look the binding up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
