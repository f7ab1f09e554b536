/*
 * Binds a DalroVanDismissItem to the save row: the product name text, the product image, and the
 * click listener and visibility of the save text. Bits in mDirtyFlags mark what changed: 1 for a
 * new item, 2 image, 4 name, 8 listener, 16 visibility and 32 full invalidation. executeBindings
 * snapshots and clears these bits under the lock and updates only the views whose masks overlap
 * them.
 */
package app.gifting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.gifting.ResourceIds;
import app.ids2.ViewIds;
import dalrovan.learnmore.ui.DalroVanDismissItem;

public class SaveToBrareFenBindingImpl extends SaveToBrareFenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final WFTextView mboundView2;

    public SaveToBrareFenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the check mark is found by its id in sViewsWithIds, and the other four views
        // by tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SaveToBrareFenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: 0 root, 1 product image, 2 product name text, 3 save text, 4 check mark.
        super(bindingComponent, view, 1, (ImageView) bindings[4], (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The product name view has no public field; it is kept here only to receive the name
        // text.
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productImage.setTag(null);
        this.saveToBrareFenText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        View.OnClickListener onClickListener;
        int visibility;
        String productName;
        long dirtyFlags;
        // Stays null unless mask 35 matches and the item is non-null.
        String imageIreId = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DalroVanDismissItem dalroVanDismissItem = this.mViewModel;
        if ((63 & dirtyFlags) != 0) {
            // Masks: 37 = 32 + 4 + 1 for the name, 41 = 32 + 8 + 1 for the listener, 49 = 32 + 16
            // + 1 for visibility and 35 = 32 + 2 + 1 for the image.
            productName = ((dirtyFlags & 37) == 0 || dalroVanDismissItem == null) ? null : dalroVanDismissItem.getDataModel().getProductName();
            onClickListener = ((dirtyFlags & 41) == 0 || dalroVanDismissItem == null) ? null : view -> dalroVanDismissItem.onActionClick(view);
            // 8 is View.GONE and 0 is View.VISIBLE, so the save text is hidden only for an item
            // from the registry checklist; a null item leaves it shown.
            visibility = ((dirtyFlags & 49) == 0 || dalroVanDismissItem == null || !dalroVanDismissItem.getDataModel().isFromRegistryChecklist()) ? 0 : 8;
            if ((dirtyFlags & 35) != 0 && dalroVanDismissItem != null) {
                String ireId = dalroVanDismissItem.getDataModel().getImageIre();
                // A null image id becomes an empty string, so setIreId receives null only when the
                // item itself is null.
                imageIreId = ireId == null ? "" : ireId;
            }
        } else {
            productName = null;
            onClickListener = null;
            visibility = 0;
        }
        if ((37 & dirtyFlags) != 0) {
            // The name goes to mboundView2, not to saveToBrareFenText, which receives only a
            // listener and a visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
        if ((dirtyFlags & 35) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageIreId);
        }
        if ((dirtyFlags & 41) != 0) {
            this.saveToBrareFenText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            this.saveToBrareFenText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass rewrites all four bound properties.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        DalroVanDismissItem dalroVanDismissItem = (DalroVanDismissItem) obj;
        // Registered as local field 0, the only id onFieldChange accepts.
        updateRegistration(0, dalroVanDismissItem);
        this.mViewModel = dalroVanDismissItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModel(DalroVanDismissItem dalroVanDismissItem, int fieldId) {
        // Unrecognised property ids return false, so no rebind is requested.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.imageIre) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.productName) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != ViewIds.viewInRegistryVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DalroVanDismissItem) obj, fieldId);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The check mark is found by resource id and placed in slot 4; executeBindings never
        // updates it.
        sparseIntArray.put(ResourceIds.check_mark, 4);
    }
}
