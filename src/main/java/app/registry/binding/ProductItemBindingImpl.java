/*
 * Binds a SelectableItemCell to a selectable product row. setVariable and onFieldChange set bit 0,
 * and invalidateAll sets bit 1. Whenever either bit is set, executeBindings rebuilds every value
 * from the cell's data model: the texts, the image id, the checked state, the divider and status
 * visibility, and one click listener shared by the checkbox and the root layout. The private
 * constructor maps eight views, keeps the root layout as contentLayout, tags the root with this
 * binding and calls invalidateAll.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.databinding12.JalvoRia;
import app.registry.cyrotro.headers.SelectableItemCell;

public class ProductItemBindingImpl extends ProductItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout contentLayout;
    // bit 0: view model, bit 1: rebind everything
    private long mDirtyFlags;

    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Index order read by the private constructor: 0 root layout, 1 checkbox, 2 image, 3
        // status flag, 4 name, 5 manufacturer, 6 quantity, 7 divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectableItemCell selectableItemCell = this.mViewModel;
        long changed = dirtyFlags & 3L;
        // Starts at 0, which is View.VISIBLE, and becomes View.GONE only when the data model
        // reports no status. A null cell leaves it visible.
        int statusFlagVisibility = 0;
        boolean selected = false;
        String quantityText;
        String manufacturerText;
        String imageIdText;
        String productNameText;
        int dividerVisibility;
        View.OnClickListener listener;
        String statusText;
        if (changed != 0L && selectableItemCell != null) {
            statusText = selectableItemCell.getDataModel().getStatusText();
            if (!selectableItemCell.getDataModel().hasStatus()) {
                statusFlagVisibility = View.GONE;
            }
            quantityText = selectableItemCell.getDataModel().getQuantityLabel();
            manufacturerText = selectableItemCell.getDataModel().getManufacturerName();
            Long imageId = selectableItemCell.getDataModel().getSelectedImageId();
            // A null image id becomes an empty string rather than null. So setIreId gets "" for a
            // bound cell without an image, but gets null when no cell is bound.
            if (imageId == null || (imageIdText = imageId.toString()) == null) {
                imageIdText = "";
            }
            productNameText = selectableItemCell.getDataModel().getProductName();
            dividerVisibility = selectableItemCell.getDividerVisibility();
            // The lambda captures the cell read in this pass. The same listener instance goes to
            // the checkbox and to the root layout, so a tap on either one calls onItemClicked with
            // the tapped view.
            listener = clicked -> selectableItemCell.onItemClicked(clicked);
            selected = selectableItemCell.getDataModel().isSelected();
        } else {
            // This branch is reached when no dirty bit is set or no cell is bound. These defaults
            // are written only in the second case, which gives a visible divider, null texts and
            // null click listeners.
            dividerVisibility = 0;
            quantityText = null;
            statusText = null;
            manufacturerText = null;
            imageIdText = null;
            productNameText = null;
            listener = null;
        }
        if (changed != 0L) {
            // The checked state comes from the data model on each pass, so it overrides whatever
            // state a tap left on the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, selected);
            this.checkbox.setOnClickListener(listener);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerName, manufacturerText);
            this.contentLayout.setOnClickListener(listener);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusFlag, statusText);
            this.statusFlag.setVisibility(statusFlagVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 1 from the constructor's invalidateAll keeps this true until the first pass.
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
        // Only the all-fields id marks bit 0. Other field ids from the cell return false.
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
        // Any other variable id returns false without touching mViewModel. An object that is not a
        // SelectableItemCell throws ClassCastException.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        SelectableItemCell selectableItemCell = (SelectableItemCell) obj;
        // Slot 0 links the cell's notifications to localFieldId 0 in onFieldChange. Passing null
        // removes the previous registration.
        updateRegistration(0, selectableItemCell);
        this.mViewModel = selectableItemCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CheckBox) bindings[1], (View) bindings[7], (WFTextViewAutoResize) bindings[5], (WFSimpleDraweeView) bindings[2], (WFTextViewAutoResize) bindings[4], (WFTextViewAutoResize) bindings[6], (WFTextViewAutoResize) bindings[3]);
        // Overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        this.checkbox.setTag(null);
        this.divider.setTag(null);
        this.manufacturerName.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.statusFlag.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
