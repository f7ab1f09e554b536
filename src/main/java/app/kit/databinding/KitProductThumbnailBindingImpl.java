/*
 * Binds one thumbnail image view to the URL carried by an OrderSummaryViewModel2's data model,
 * using a two-bit dirty mask. Setting the view model or receiving a whole-object change sets bit
 * 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings load the URL again.
 */
package app.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.basket.shipments.BasketImageDataModel;
import app.cart.viewmodels.OrderSummaryViewModel2;
import app.databinding26.base.BaseViewModel;
import app.core.main.BR;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class KitProductThumbnailBindingImpl extends KitProductThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, because the only view is the bound root itself.
        sViewsWithIds = null;
    }

    public KitProductThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KitProductThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is the drawee view, so the thumbnail and the root are the same
        // object.
        super(bindingComponent, root, 1
            , (WFSimpleDraweeView) bindings[0]
            );
        this.kitProductThumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the one invalidateAll sets. It is included in executeBindings' 0x3
                // mask, which forces the URL to be set again.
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
            OrderSummaryViewModel2 ViewModel = (OrderSummaryViewModel2) variable;
            // Registration id 0 routes the view model's change notifications to onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderSummaryViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderSummaryViewModel2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailUrl = null;
        BaseViewModel viewModel = mViewModel;

        // 0x3 is true for either flag, so a new view model (0x1) or a full invalidation (0x2) both
        // reload the URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Assumes the data model is a BasketImageDataModel; any other type throws
                // ClassCastException here.
                thumbnailUrl = ((BasketImageDataModel) viewModel.getDataModel()).getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, thumbnailUrl stays null and null is passed to setUrl.
            bindingadapters.WFSimpleDraweeViewBindings.setUrl(this.kitProductThumbnail, thumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
