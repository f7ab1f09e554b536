/*
 * Binds a single image view to a FeaturedSalesViewModel, taking both its image value and its click
 * handling from the view model. The image is the only mapped view, in slot 0. Bit 1 marks the view
 * model replaced or fully changed, and bit 2 a full rebind. executeBindings applies both values
 * whenever either bit is set, and property-level changes are not tracked.
 */
package app.obveza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import d.a.sales.viewmodel.FeaturedSalesViewModel;

public class SaleImageBinding extends BaseViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Held here because the base class keeps only the view model.
     */
    private final WFSimpleDraweeView image;

    public SaleImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SaleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        image = (WFSimpleDraweeView) bindings[0];
        image.setTag(null);

        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is part of mask 3, so it triggers a full refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeaturedSalesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FeaturedSalesViewModel viewModel, int fieldId) {
        // Only a general change counts; specific property IDs return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Moves the slot-0 listener to the new model so its general changes reach
            // onFieldChange.
            updateRegistration(0, (FeaturedSalesViewModel) data);
            this.mViewModel = (FeaturedSalesViewModel) data;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is snapshotted and cleared together so later changes schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String card_imageUrl = null;
        android.view.View.OnClickListener card_onCardClickListener = null;
        FeaturedSalesViewModel viewModel = this.mViewModel;

        // 3 = 1 + 2. With a null view model both values stay null and are still applied, clearing
        // the listener and the IreId.
        if ((dirtyFlags & 3) != 0) {
                if (viewModel != null) {
                    // The data model's getImageResourceId result is passed to setIreId, not
                    // setUrl.
                    card_imageUrl = viewModel.getDataModel().getImageResourceId();
                    card_onCardClickListener = view -> viewModel.onCardClick(view);
                }
        }
        if ((dirtyFlags & 3) != 0) {
            this.image.setOnClickListener(card_onCardClickListener);
            WFSimpleDraweeViewBindings.setIreId(this.image, card_imageUrl);
        }
    }
}
