/*
 * Binds a ProductViewModel to a CardView that contains a LinearLayout, an ImageComponent and a
 * TextComponent. executeBindings builds the child view models instead of reading them from the
 * product: the image through ImageComponentFactory from an ImageBinder, and the name through
 * TextComponentPresets.createPrimary from a TextBinder. Each built child is then watched in its
 * own slot. Three observation slots and five dirty bits let a property change on the product redo
 * only the image, only the name or only the click listener.
 */
package app.databinding9;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.jalvoria.BindingVariables;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import d.a.s.favorites.ImageBinder;
import d.a.s.favorites.ProductViewModel;
import d.a.s.favorites.TextBinder;

public class ProductCardBindingImpl extends ProductCardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageComponent mboundView2;
    @NonNull
    private final TextComponent mboundView3;

    public ProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views, in index order: the root card, the inner layout, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 slots: 0 for the built image view model, 1 for the product view model and 2 for the
        // built name view model.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.image.ImageComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.text.TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel productViewModelImageViewModel = null;
        ProductViewModel viewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel productViewModelProductNameViewModel = null;
        android.view.View.OnClickListener viewModelOnClickListenerOnProductClickAndroidViewViewAndroidViewView = null;
        // dirty flag
        synchronized(this) {
            // Swaps the flags out under the lock, so notifications arriving mid-bind set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;

        // 0x13 is 0x1, 0x2 and 0x10. Example: the product fires imageViewModel, which sets 0x1.
        // Since 0x1 & 0x13 = 1, the image is rebuilt, while 0x1 & 0x1a = 0 and 0x1 & 0x16 = 0
        // leave the listener and the name alone.
        if ((dirtyFlags & 0x13L) != 0) {
                // read ImageComponentFactory.buildImageComponent(new ImageBinder(viewModel))
                productViewModelImageViewModel = ((viewModel != null) ? ImageComponentFactory.buildImageComponent(new ImageBinder(viewModel)) : null);
                // When slot 0's own object reports _all, bit 0x1 brings control back to this
                // branch. A new image view model is then built from the product and registered in
                // place of the old one.
                updateRegistration(0, productViewModelImageViewModel);
        }
        // 0x1a is 0x2, 0x8 and 0x10: product replaced or changed, onClickListener property, or
        // full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel::onProductClick
                viewModelOnClickListenerOnProductClickAndroidViewViewAndroidViewView = (((viewModel) != null) ? viewModel::onProductClick : null);
        }
        // 0x16 is 0x2, 0x4 and 0x10: product replaced or changed, productNameViewModel property,
        // or full rebind.
        if ((dirtyFlags & 0x16L) != 0) {
                // read TextComponentPresets.createPrimary(new TextBinder(viewModel))
                productViewModelProductNameViewModel = ((viewModel != null) ? TextComponentPresets.INSTANCE.createPrimary(new TextBinder(viewModel)) : null);
                // Slot 2 follows the newly built name view model in the same way that slot 0
                // follows the image one.
                updateRegistration(2, productViewModelProductNameViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The listener goes on the inner LinearLayout, not on the CardView root. A null
            // product leaves that layout with no listener.
            this.mboundView1.setOnClickListener(viewModelOnClickListenerOnProductClickAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null product passes null to the image component.
            this.mboundView2.setComponentViewModel(productViewModelImageViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView3.setComponentViewModel(productViewModelProductNameViewModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit and is part of all three masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 and 2 in executeBindings, 1 in
        // setVariable.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelImageViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((d.a.s.favorites.ProductViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelProductNameViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductViewModel ViewModel, int fieldId) {
        // A whole-product change sets 0x2, which is in all three masks, so the image, the name and
        // the listener are all rebuilt.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.onClickListener) {
            // onClickListener maps to its own bit 0x8, which appears only in mask 0x1a.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.imageViewModel) {
            // imageViewModel reuses 0x1, the same bit that the image view model's own _all sets.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.productNameViewModel) {
            // productNameViewModel reuses 0x4, which it shares with the name view model's own
            // _all.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductNameViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductNameViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            ProductViewModel ViewModel = (ProductViewModel) variable;
            // Slot 1 watches the product, so its property notifications reach onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            // Any id other than viewModel is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.productNameViewModel
        flag 3 (0x8L): viewModel.onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
