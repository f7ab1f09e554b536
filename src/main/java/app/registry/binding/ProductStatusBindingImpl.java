/*
 * Fills a product status row from an ItemDetailCell. setVariable stores the cell, registers for
 * its change notifications and sets dirty bit 1, and a whole-object notification from the cell
 * sets the same bit through onFieldChange. executeBindings then snapshots and clears the bits and
 * reads every value from the cell at once. It writes the texts, visibilities, image id, status
 * colour and row click listener together.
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
import app.registry.cyrotro.cells.ItemDetailCell;

import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ProductStatusBindingImpl extends ProductStatusBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // divider is the only view found by id, into slot 6.
        sViewsWithIds.put(CyroTroIds.divider, 6);
    }

    public ProductStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 image, 2 status flag, 3 name, 4 out-of-stock text, 5 backordered
        // text, 6 divider; the casts in the private constructor must keep this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[5], (View) bindings[6], (WFTextView) bindings[4], (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[3], (WFTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.backorderedInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outOfStockInfo.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.statusFlag.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int outOfStockVisibility;
        int statusTextColor;
        String statusText;
        String outOfStockText;
        String imageIreId;
        String nameText;
        View.OnClickListener onClickListener;
        // Reading and clearing together under the lock keeps a change flagged during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemDetailCell itemDetailCell = this.mViewModel;
        int backorderedVisibility = 0;
        String backorderedText = null;
        // The cell is read only when a bit in mask 3 is set and the cell is non-null; otherwise
        // every value takes the defaults in the else branch.
        if ((dirtyFlags & 3) != 0 && itemDetailCell != null) {
            statusText = itemDetailCell.getStatusFlag();
            backorderedVisibility = itemDetailCell.getBackOrderedInfoVisibility();
            outOfStockVisibility = itemDetailCell.getOutOfStockInfoVisibility();
            outOfStockText = itemDetailCell.getOutOfStockText();
            imageIreId = itemDetailCell.getSelectedImageId();
            statusTextColor = itemDetailCell.getProductNameColor();
            nameText = itemDetailCell.getProductName();
            // backorderedInfo takes its text from getStatusDescription and its visibility from
            // getBackOrderedInfoVisibility.
            backorderedText = itemDetailCell.getStatusDescription();
            onClickListener = itemDetailCell.getOnClick();
        } else {
            // Null-cell defaults: visibility 0 (View.VISIBLE) and colour 0 (fully transparent
            // ARGB), with null texts, image id and listener.
            outOfStockVisibility = 0;
            statusTextColor = 0;
            onClickListener = null;
            outOfStockText = null;
            imageIreId = null;
            nameText = null;
            statusText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.backorderedInfo, backorderedText);
            this.backorderedInfo.setVisibility(backorderedVisibility);
            // The click listener goes on the root, so the whole row responds; null removes any
            // earlier listener.
            this.mboundView0.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.outOfStockInfo, outOfStockText);
            this.outOfStockInfo.setVisibility(outOfStockVisibility);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageIreId);
            TextViewBindingAdapter.setText(this.productName, nameText);
            TextViewBindingAdapter.setText(this.statusFlag, statusText);
            // statusFlag takes its text colour from getProductNameColor; this code sets no colour
            // on productName.
            this.statusFlag.setTextColor(statusTextColor);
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
            // Set rather than ORed, since bit 2 is already inside mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ItemDetailCell) obj, fieldId);
    }

    private boolean onChangeViewModel(ItemDetailCell itemDetailCell, int fieldId) {
        // Property-specific notifications are ignored; only JalvoRia._all marks the row dirty.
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
        if (viewModelId != variableId) {
            return false;
        }
        ItemDetailCell itemDetailCell = (ItemDetailCell) obj;
        // Moves the change listener from any earlier cell to this one as local field 0.
        updateRegistration(0, itemDetailCell);
        this.mViewModel = itemDetailCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(viewModelId);
        requestRebind();
        return true;
    }
}
