/*
 * Binds a ViewModelBrick to a root ProductCardMediumPurchaseComponent view. It casts the brick's
 * component view model to ProductCardMediumViewModel and hands it to both the click-handler
 * adapter and the view-model adapter. setVariable and the onFieldChange handlers only set
 * mDirtyFlags bits and request a rebind. executeBindings reads and clears those bits and, because
 * every bit lies inside its 0xf mask, re-runs both adapter calls on any change. Slots 0, 1 and 2
 * track the brick, its component view model and that same object under its product-card type.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent;
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent;
import com.eldaza.jossandmain.R;

public class ProductCardMediumPurchaseBinding extends ComponentBindingBase2 {

    // Views
    @NonNull
    private final ProductCardMediumPurchaseComponent productCardView;

    // Include Layouts
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty flag
    private long mDirtyFlags = -1;

    public ProductCardMediumPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the observable-slot count, one for each slot id handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Only one bound view is mapped, the root product card itself at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.productCardView = ((ProductCardMediumPurchaseComponent) bindings[0]);
        this.productCardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are 0x1 for the brick, 0x2 for the component view model, 0x4 for the
        // product-card view model and 0x8 for full invalidation.
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return this.onFieldChangeViewModel((ViewModelBrick) object, fieldId);

            case 1 :
                return this.onFieldChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);

            case 2 :
                return this.onFieldChangeViewModelComponentViewModelProductCardMediumViewModel((ProductCardMediumComponent.ProductCardMediumViewModel) object, fieldId);

            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModel = (ViewModelBrick) variableValue;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChangeViewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelComponentViewModelProductCardMediumViewModel(ProductCardMediumComponent.ProductCardMediumViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing under the lock means a change during binding sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Models
        final ViewModelBrick viewModel = this.mViewModel;
        ProductCardMediumComponent.ProductCardMediumViewModel productCardViewModel = null;
        if ((dirtyFlags & 0xfL) != 0) {
            final ComponentViewModel componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            // Slots 1 and 2 end up registered on the same object, once under each of its two
            // types.
            updateRegistration(1, componentViewModel);
            // A component view model of another type throws ClassCastException here. A null brick
            // or component view model sends null to both adapters.
            productCardViewModel = componentViewModel != null ? (ProductCardMediumComponent.ProductCardMediumViewModel) componentViewModel : null;
            updateRegistration(2, productCardViewModel);
        }

        // Data Binding
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdaptersComponents.setClickHandler(this.productCardView, productCardViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.productCardView, productCardViewModel);
        }
    }
}
