/*
 * Binds a ProductCardViewModel to a card with badge, image and price components. Four registration
 * slots observe the nested image, badge and price models and the view model itself. Each slot has
 * a dirty bit, and a fifth bit stands for full invalidation. executeBindings re-reads and rebinds
 * only the components whose bits overlap their masks. It sets the card's click listener and the
 * badge visibility directly from the view model.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brick.productcollection.ProductCardViewModel;

public class ProductCardBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 image, 0x2 badge, 0x4 view model, 0x8 price, 0x10 full invalidation. Starting at
     * -1 makes bindings pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The cast order follows the mapped view indexes: 0 is the root card, 1 the image, 2 the
        // badge and 3 the price. The count of 4 sizes the registration slots.
        super(_bindingComponent, _root, 4
                , (TextComponent) bindings[2]
                , (ImageComponent) bindings[1]
                , (CardView) bindings[0]
                , (PriceComponent) bindings[3]
        );
        this.fbtBadge.setTag(null);
        this.fbtImage.setTag(null);
        this.fbtLayout.setTag(null);
        this.fbtPrice.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10 alone, which is included in every mask that
            // executeBindings tests.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match the updateRegistration calls in executeBindings and setVariable.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return onChangeViewModelBadgeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((ProductCardViewModel) object, fieldId);
            case 3:
                return onChangeViewModelPriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ProductCardViewModel ProductCardViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceViewModel(PriceComponent.PriceViewModel PriceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Notifications arriving mid-pass set new bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCardViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        PriceComponent.PriceViewModel viewModelPriceViewModel = null;
        View.OnClickListener viewModelOnClickListener = null;
        TextComponent.TextViewModel viewModelBadgeViewModel = null;
        int viewModelBadgeVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers the image model, the view model and invalidation. For example, a
            // price-only notification (0x8) skips this block and reaches only the 0x1c block.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageViewModel
                    viewModelImageViewModel = viewModel.getImageViewModel();
                }
                // Keeps slot 0 observing the current image model, or nothing when it is absent.
                updateRegistration(0, viewModelImageViewModel);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnClickListener = view -> viewModel.onItemClick(view);
                    // read viewModel.badgeVisibility
                    viewModelBadgeVisibility = viewModel.getBadgeVisibility();
                }
            }
            // 0x16 covers the badge model, the view model and invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgeViewModel
                    viewModelBadgeViewModel = viewModel.getBadgeViewModel();
                }
                updateRegistration(1, viewModelBadgeViewModel);
            }
            // 0x1c covers the price model, the view model and invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceViewModel
                    viewModelPriceViewModel = viewModel.getPriceViewModel();
                }
                updateRegistration(3, viewModelPriceViewModel);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.fbtBadge.setVisibility(viewModelBadgeVisibility);
            // Clicks on the whole card reach the view model; a null view model clears the handler.
            this.fbtLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.fbtBadge, viewModelBadgeViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.fbtImage, viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.fbtPrice, viewModelPriceViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ProductCardViewModel ViewModel = (ProductCardViewModel) variable;
            // Registers the new view model in slot 2 so that its BR._all notifications set bit
            // 0x4, which feeds every mask except a pure nested-model change.
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            // Variable ids other than BR.viewModel are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

}
