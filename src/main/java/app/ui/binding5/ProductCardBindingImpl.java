/*
 * Fills a product card from a PriceModel. setVariable stores and observes the model;
 * executeBindings reads its subtitle and the product's display name and image id, then writes them
 * to the manufacturer text, the name text and the drawee image. Only two dirty bits exist: 0x1 for
 * the model, set on assignment or on a whole-object change, and 0x2 for invalidate-all. Both share
 * the single mask 0x3, so every pass rebinds all three views together.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.contactus.quickservice.ui.PriceModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ProductCardBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The inner ConstraintLayout is found by its id into slot 4. It is the only view not
        // located by tag, which is why the constructor clears no tag on it.
        sViewsWithIds.put(ViewIds.product_layout, 4);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough, since the PriceModel in slot 0 is the only object this
        // binding listens to.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[3]
            , (WFSimpleDraweeView) bindings[1]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (WFTextView) bindings[2]
            );
        this.manufactureName.setTag(null);
        this.productImage.setTag(null);
        this.productInfo.setTag(null);
        this.productName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the invalidate-all bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            PriceModel viewModel = (PriceModel) variable;
            // Re-pointing slot 0 moves the change listener from the old model to the new one;
            // passing null just removes it.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                PriceModel viewModel = (PriceModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceModel viewModel = mViewModel;
        // Either bit leads to the same full read, so there is no per-view mask here.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String viewModelSubtitle = null;
        String productDisplayName = null;
        String productImageIreId = null;

        // With no model all three values stay null and are still passed to the adapters below.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();

                // read viewModel.product.displayName
                productDisplayName = viewModel.getProduct().getDisplayName();

                // read viewModel.product.imageIreId
                productImageIreId = viewModel.getProduct().getImageIreId();
        }
        // batch finished
        if (viewModelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufactureName, viewModelSubtitle);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, productImageIreId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productDisplayName);
        }
    }
}
