/*
 * Pushes a ProductCardLargeViewModel and the six nested component models it returns into the large
 * product card views, using dirty bits. The card model is observed in slot 4 and each nested model
 * in its own slot (AR 0, badge 1, favorites 2, image 3, price 5, product name 6). A change on any
 * of them sets bits through onFieldChange and requests a rebind. executeBindings clears the bits
 * under the lock, rereads only the matching getters, re-registers the nested models it read, then
 * hands each one to its component view and sets visibility and root size.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.large.ProductCardLargeComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProductCardLargeBindingImpl extends ProductCardLargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id. All seven slots are filled from binding tags in the layout, which
     * the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at first, but invalidateAll in the constructor replaces them with 0x800.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ProductCardLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductCardLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observed model: 0 AR, 1 badge, 2 favorites, 3 image, 4
        // card model, 5 price, 6 product name. These match the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (CircleImageButtonComponent) bindings[5]
            , (FavoritesButtonComponent) bindings[3]
            , (ImageComponent) bindings[1]
            , (PriceComponent) bindings[4]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[6]
            );
        this.arButton.setTag(null);
        this.favoritesButton.setTag(null);
        this.largeProductCardImage.setTag(null);
        this.largeProductCardPrice.setTag(null);
        // Slot 0 is the root ConstraintLayout, which also receives the width and height set in
        // executeBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleBanner.setTag(null);
        this.tvProductCardName.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code holding only the view
        // get the binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change reported during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleImageButtonComponent.CircleImageButtonViewModel productCardLargeViewModelArViewModel = null;
        int arButtonVisibility = 0;
        FavoritesButtonComponent.FavoritesButtonViewModel productCardLargeViewModelFavoritesButtonViewModel = null;
        ImageComponent.ImageViewModel productCardLargeViewModelImageViewModel = null;
        int productCardLargeViewModelLayoutHeight = 0;
        PriceComponent.PriceViewModel productCardLargeViewModelPriceViewModel = null;
        int saleBannerVisibility = 0;
        int productCardLargeViewModelLayoutWidth = 0;
        ProductCardLargeComponent.ProductCardLargeViewModel productCardLargeViewModel = mViewModel;
        TextComponent.TextViewModel productCardLargeViewModelBadgeViewModel = null;
        TextComponent.TextViewModel productCardLargeViewModelProductNameViewModel = null;

        // 0xfff covers bits 0 to 11. Every mask below carries 0x10 (card model) and 0x800
        // (invalidate all), so setting the card model or invalidating refreshes everything.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xa10 is 0x800 | 0x200 | 0x10, so the banner visibility is recomputed on a card
            // change or a saleLabelVisibility change, yet it is derived only from
            // getBadgeViewModel. It stays 0 (View.VISIBLE) when the card model is null or has a
            // badge. It becomes GONE only for a non-null card whose badge is null.
            if ((dirtyFlags & 0xa10L) != 0) {

                    // the sale banner is hidden when there is no badge
                    if (productCardLargeViewModel != null && productCardLargeViewModel.getBadgeViewModel() == null) {
                        saleBannerVisibility = View.GONE;
                    }
            }
            // 0xc10 adds bit 10 (threeDTagVisibility) in the same way. The AR button becomes GONE
            // only for a non-null card whose getArViewModel returns null; otherwise it stays
            // VISIBLE.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // the AR button is hidden when there is no button model
                    if (productCardLargeViewModel != null && productCardLargeViewModel.getArViewModel() == null) {
                        arButtonVisibility = View.GONE;
                    }
            }
            // 0x811 adds bit 0 to the card bits. A change inside the current AR model, or a
            // threeDButtonViewModel change on the card, therefore rereads the AR model.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.arViewModel
                        productCardLargeViewModelArViewModel = productCardLargeViewModel.getArViewModel();
                    }
                    // Registration runs even when the read gives null. Observer slot 0 moves to
                    // the current nested model or is cleared, so a replaced nested model no longer
                    // marks this binding dirty.
                    updateRegistration(0, productCardLargeViewModelArViewModel);
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.badgeViewModel
                        productCardLargeViewModelBadgeViewModel = productCardLargeViewModel.getBadgeViewModel();
                    }
                    updateRegistration(1, productCardLargeViewModelBadgeViewModel);
            }
            if ((dirtyFlags & 0x814L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.favoritesButtonViewModel
                        productCardLargeViewModelFavoritesButtonViewModel = productCardLargeViewModel.getFavoritesButtonViewModel();
                    }
                    updateRegistration(2, productCardLargeViewModelFavoritesButtonViewModel);
            }
            if ((dirtyFlags & 0x818L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.imageViewModel
                        productCardLargeViewModelImageViewModel = productCardLargeViewModel.getImageViewModel();
                    }
                    updateRegistration(3, productCardLargeViewModelImageViewModel);
            }
            // Width and height are ints, so they are read without any observer registration. A
            // layoutHeight change sets bit 8, which only 0x910 contains.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.layoutHeight
                        productCardLargeViewModelLayoutHeight = productCardLargeViewModel.getLayoutHeight();
                    }
            }
            // For example, a dirty value of 0x80 (layoutWidth) passes 0xfff and 0x890 only. This
            // read is then the only one in that pass, and setWidthResource is the only setter
            // called.
            if ((dirtyFlags & 0x890L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.layoutWidth
                        productCardLargeViewModelLayoutWidth = productCardLargeViewModel.getLayoutWidth();
                    }
            }
            if ((dirtyFlags & 0x830L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.priceViewModel
                        productCardLargeViewModelPriceViewModel = productCardLargeViewModel.getPriceViewModel();
                    }
                    updateRegistration(5, productCardLargeViewModelPriceViewModel);
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    if (productCardLargeViewModel != null) {
                        // read viewModel.productNameViewModel
                        productCardLargeViewModelProductNameViewModel = productCardLargeViewModel.getProductNameViewModel();
                    }
                    updateRegistration(6, productCardLargeViewModelProductNameViewModel);
            }
        }
        // The setters reuse the read masks, so each view is touched only when the value it needs
        // was read in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.arButton.setVisibility(arButtonVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.arButton.setComponentViewModel(productCardLargeViewModelArViewModel);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            this.favoritesButton.setComponentViewModel(productCardLargeViewModelFavoritesButtonViewModel);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            this.largeProductCardImage.setComponentViewModel(productCardLargeViewModelImageViewModel);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            this.largeProductCardPrice.setComponentViewModel(productCardLargeViewModelPriceViewModel);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.mboundView0, productCardLargeViewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            BindingAdaptersComponents.setHeightResource(this.mboundView0, productCardLargeViewModelLayoutHeight);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.saleBanner.setVisibility(saleBannerVisibility);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.saleBanner.setComponentViewModel(productCardLargeViewModelBadgeViewModel);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            this.tvProductCardName.setComponentViewModel(productCardLargeViewModelProductNameViewModel);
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
                // Plain assignment of bit 11 is enough because every mask includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which observed object changed. The cast matches the type
        // registered in that slot by setVariable or executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeArViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 1 :
                return onChangeBadgeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeFavoritesButtonViewModel((FavoritesButtonComponent.FavoritesButtonViewModel) object, fieldId);
            case 3 :
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ProductCardLargeComponent.ProductCardLargeViewModel) object, fieldId);
            case 5 :
                return onChangePriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
            case 6 :
                return onChangeProductNameViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A nested model triggers a rebind only on BR._all. A single-property change on it returns
     * false here, so this binding ignores it.
     */
    private boolean onChangeArViewModel(CircleImageButtonComponent.CircleImageButtonViewModel ArViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeViewModel(TextComponent.TextViewModel BadgeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritesButtonViewModel(FavoritesButtonComponent.FavoritesButtonViewModel FavoritesButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each card property sets the bit for the getter it affects. Several share bits with the
     * nested handlers: imageViewModel 0x8, badgeViewModel 0x2, favoriteButtonViewModel 0x4,
     * priceViewModel 0x20, productNameViewModel 0x40 and threeDButtonViewModel 0x1. Either path
     * therefore rereads and re-registers the same nested model.
     */
    private boolean onChangeViewModel(ProductCardLargeComponent.ProductCardLargeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.layoutWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.layoutHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.saleLabelVisibility) {
            // Bit 9 appears only in the banner visibility mask 0xa10, just as bit 10 below appears
            // only in the AR visibility mask 0xc10.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.badgeViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.priceViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.threeDTagVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.threeDButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productNameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other card property id returns false, so no rebind is scheduled for it.
        return false;
    }
    private boolean onChangePriceViewModel(PriceComponent.PriceViewModel PriceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductNameViewModel(TextComponent.TextViewModel ProductNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Other ids return false and change nothing.
            if (BR.viewModel == variableId) {
                ProductCardLargeComponent.ProductCardLargeViewModel ViewModel = (ProductCardLargeComponent.ProductCardLargeViewModel) variable;
                // Moves observer slot 4 to the new card model, or clears it for null, so the
                // card's property changes reach onChangeViewModel.
                updateRegistration(4, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    // Bit 0x10 is in every mask, so the next pass rereads every value and
                    // re-registers all nested models.
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): arViewModel
        flag 1 (0x2L): badgeViewModel
        flag 2 (0x4L): favoritesButtonViewModel
        flag 3 (0x8L): imageViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): priceViewModel
        flag 6 (0x40L): productNameViewModel
        flag 7 (0x80L): layoutWidth
        flag 8 (0x100L): layoutHeight
        flag 9 (0x200L): saleLabelVisibility
        flag 10 (0x400L): threeDTagVisibility
        flag 11 (0x800L): null
    flag mapping end*/
}
