/*
 * Binds a horizontal product card with add-to-cart to a ProductCardHorizontalAddToCartViewModel
 * and to the nine child view models it hands out. Change notices arrive through onFieldChange,
 * which routes each listener slot to an onChange method that ORs a bit into mDirtyFlags;
 * setVariable and invalidateAll set bits the same way and ask for a rebind. executeBindings then
 * takes and clears those bits under the object lock, re-reads only the children whose masks match,
 * re-registers listeners for them and pushes view models and visibilities into the views. Bits 0x1
 * to 0x100 stand for the nine children, 0x200 for the root model, 0x400 to 0x4000 for five
 * visibility properties and 0x8000 for a full invalidation.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.animation.fade.LoadingView2;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;

import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.price.PriceComponent.PriceViewModel;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

public class ProductCardHorizontalAddToCartBinding2 extends ProductCardHorizontalAddToCartBinding {

    /**
     * Null: the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id: the image container goes to bindings slot 10 and the separator to
     * slot 11, after slots 0 to 9 that the private constructor treats as bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll replaces it with 0x8000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The more-info button, held here instead of in the superclass; executeBindings gives it
     * moreInfoButtonViewModel.
     */
    private final CircleImageButtonComponent mboundView9;


    static {
        sViewsWithIds.put(ViewIds.image_container, 10);
        sViewsWithIds.put(ViewIds.separator_view, 11);
    }


    public ProductCardHorizontalAddToCartBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 12 view slots, indexed as the private constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductCardHorizontalAddToCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of listener slots, 0 to 9, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10
                , (ActionTextComponent) bindings[7]
                , (CircleImageButtonComponent) bindings[2]
                , (FrameLayout) bindings[10]
                , (ImageComponent) bindings[1]
                , (TextComponent) bindings[4]
                , (PriceComponent) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextComponent) bindings[6]
                , (ReviewStarsComponent) bindings[5]
                , (TextComponent) bindings[8]
                , (View) bindings[11]
        );
        // Clears the tag of each bound view once mapBindings has located it; the views in slots 10
        // and 11 are left as they are.
        this.addToCart.setTag(null);
        this.arButton.setTag(null);
        this.ivProductCardImage.setTag(null);
        this.mboundView9 = (CircleImageButtonComponent) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.productCardHorizontalAddToCart.setTag(null);
        this.quantity.setTag(null);
        this.rscProductCardReviews.setTag(null);
        this.saleBanner.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; every mask in executeBindings contains 0x8000, so each
        // view receives a value on the first pass.
        invalidateAll();
    }


    /**
     * Accepts only AttributeIds.viewModel and returns false for any other id; a value of another
     * type throws ClassCastException at the cast. The model is registered on slot 9 so its
     * property notices reach onChangeViewModel, and bit 0x200, present in every mask, makes the
     * next pass re-read every child from it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            updateRegistration( 9, (ProductCardHorizontalAddToCartViewModel) variable);
            this.mViewModel = (ProductCardHorizontalAddToCartViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Overwrites rather than ORs: 0x8000 alone already matches every mask, so older bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from a change notice until the executeBindings that
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * localFieldId is the slot given to updateRegistration: 0 badge, 1 add-to-cart, 2 image, 3
     * price, 4 name, 5 3D button, 6 quantity, 7 review stars, 8 more info, 9 the root model.
     * Returns whether a bit was set; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeBadgeViewModel2((TextViewModel) object, fieldId);
                return result;
            case 1 :
                boolean result2 = onChangeAddToCartViewModel((ActionTextViewModel) object, fieldId);
                return result2;
            case 2 :
                boolean result3 = onChangeProductCardImageViewModel((ImageViewModel) object, fieldId);
                return result3;
            case 3 :
                boolean result4 = onChangePriceViewModel((PriceViewModel) object, fieldId);
                return result4;
            case 4 :
                boolean result5 = onChangeNameTextViewModel((TextViewModel) object, fieldId);
                return result5;
            case 5 :
                boolean result6 = onChangeThreeDButtonViewModel((CircleImageButtonViewModel) object, fieldId);
                return result6;
            case 6 :
                boolean result7 = onChangeQuantityViewModel((TextViewModel) object, fieldId);
                return result7;
            case 7 :
                boolean result8 = onChangeReviewStarsViewModel((ReviewStarsViewModel) object, fieldId);
                return result8;
            case 8 :
                boolean result9 = onChangeMoreInfoButtonViewModel((CircleImageButtonViewModel) object, fieldId);
                return result9;
            case 9 :
                boolean result10 = onChangeViewModel((ProductCardHorizontalAddToCartViewModel) object, fieldId);
                return result10;
        }
        return false;
    }

    /**
     * Child handlers such as this one react only to AttributeIds._all, the whole-object notice, by
     * setting the child's bit; any single-property notice from the child returns false and
     * schedules nothing here.
     */
    private boolean onChangeBadgeViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddToCartViewModel(ActionTextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 also sits in masks 0xc205 and 0x8624, so a new image model recomputes the sale
     * banner and the 3D button visibility as well as the image itself.
     */
    private boolean onChangeProductCardImageViewModel(ImageViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceViewModel(PriceViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameTextViewModel(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each root-model property notice to the bit of the view it feeds. Example: a
     * priceViewModel notice sets 0x8; the next pass matches mask 0x8208, re-reads the price child,
     * re-registers slot 3 and rebinds price. _all sets 0x200, which re-reads everything; an
     * unrecognised property returns false and sets nothing.
     */
    private boolean onChangeViewModel(ProductCardHorizontalAddToCartViewModel sent, int fieldId) {
        boolean dataChanged = true;
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == AttributeIds.productCardImageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == AttributeIds.threeDButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
        }
        else if (fieldId == AttributeIds.threeDButtonViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == AttributeIds.priceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == AttributeIds.nameTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == AttributeIds.reviewStarsVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
        }
        else if (fieldId == AttributeIds.reviewStarsViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == AttributeIds.quantityVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
        }
        else if (fieldId == AttributeIds.quantityViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == AttributeIds.addToCartVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
        }
        else if (fieldId == AttributeIds.addToCartViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == AttributeIds.saleLabelVisibility) {
            // Bit 0x4000 only triggers the recomputation in executeBindings; the value computed
            // there comes from the badge and the image shimmer contract, not from a getter for
            // this property.
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
        }
        else if (fieldId == AttributeIds.badgeViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == AttributeIds.moreInfoButtonViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        }
        else {
            dataChanged = false;
        }
        return dataChanged;
    }

    private boolean onChangeReviewStarsViewModel(ReviewStarsViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantityViewModel(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThreeDButtonViewModel(CircleImageButtonViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoreInfoButtonViewModel(CircleImageButtonViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads from the root model for each matched mask, then writes
     * to the views under the same masks, so a view is only touched when its value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Defaults kept when mViewModel is null: visibilities stay 0 and child models stay null,
        // so the views are shown and handed null.
        int quantityVisibilityInt = 0;
        int reviewStarsVisibilityInt = 0;
        int threeDButtonVisibilityInt = 0;
        int saleLabelVisibilityInt = 0;
        CircleImageButtonViewModel mViewModelMoreInfoButtonViewModel = null;
        int addToCartVisibilityInt = 0;
        CircleImageButtonViewModel mViewModelThreeDButtonViewModel = null;
        TextViewModel mViewModelQuantityViewModel = null;
        TextViewModel mViewModelBadgeViewModel2 = null;
        ActionTextViewModel mViewModelAddToCartViewModel = null;
        ImageViewModel mViewModelProductCardImageViewModel = null;
        PriceViewModel mViewModelPriceViewModel = null;
        ReviewStarsViewModel mViewModelReviewStarsViewModel = null;
        TextViewModel mViewModelNameTextViewModel = null;
        // Snapshot and clear under the lock: a notice that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductCardHorizontalAddToCartViewModel mViewModel = this.mViewModel;
        // 0xffff covers all sixteen bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each child mask is 0x8000 | 0x200 | its own bit; 0x8201 means a full invalidation, a
            // new root model or a badge change.
            if ((dirtyFlags & 0x8201L) != 0) {
                if (mViewModel != null) {
                    mViewModelBadgeViewModel2 = mViewModel.getBadgeViewModel();
                }
                // Re-subscribes slot 0 to the badge model now held, or passes null when there is
                // none, so later notices from it come in through onFieldChange case 0.
                updateRegistration( 0, mViewModelBadgeViewModel2);
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                if (mViewModel != null) {
                    mViewModelAddToCartViewModel = mViewModel.getAddToCartViewModel();
                }
                updateRegistration( 1, mViewModelAddToCartViewModel);
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                if (mViewModel != null) {
                    mViewModelProductCardImageViewModel = mViewModel.getProductCardImageViewModel();
                }
                updateRegistration( 2, mViewModelProductCardImageViewModel);
            }
            if ((dirtyFlags & 0x8208L) != 0) {
                if (mViewModel != null) {
                    mViewModelPriceViewModel = mViewModel.getPriceViewModel();
                }
                updateRegistration( 3, mViewModelPriceViewModel);
            }
            if ((dirtyFlags & 0x8210L) != 0) {
                if (mViewModel != null) {
                    mViewModelNameTextViewModel = mViewModel.getNameTextViewModel();
                }
                updateRegistration( 4, mViewModelNameTextViewModel);
            }
            if ((dirtyFlags & 0x8220L) != 0) {
                if (mViewModel != null) {
                    mViewModelThreeDButtonViewModel = mViewModel.getThreeDButtonViewModel();
                }
                updateRegistration( 5, mViewModelThreeDButtonViewModel);
            }
            // Sale label is visible only with a badge, and while the image has no shimmer contract or it reports isLoading()
            if ((dirtyFlags & 0xc205L) != 0) {
                // Recomputed for 0x8000, 0x4000, 0x200, a badge (0x1) or an image (0x4) change.
                // 0 is View.VISIBLE and 8 is View.GONE.
                if (mViewModel != null) {
                    // Example: with a badge and a shimmer contract whose isLoading() returns false
                    // the value is 8 and the banner is hidden; with the root model null it stays
                    // 0.
                    if (mViewModel.getBadgeViewModel() != null) {
                        LoadingView2 mViewModelProductCardImageViewModelLoadingView2 = mViewModel.getProductCardImageViewModel().getShimmerContract();
                        if (mViewModelProductCardImageViewModelLoadingView2 == null || mViewModelProductCardImageViewModelLoadingView2.isLoading()) {
                            saleLabelVisibilityInt = 0;
                        } else {
                            saleLabelVisibilityInt = 8;
                        }
                    } else {
                        saleLabelVisibilityInt = 8;
                    }
                }
            }
            // Visibility getters are read when the root changes or their own bit is set: 0x8a00 is
            // 0x8000 | 0x800 | 0x200, and 0x9200 and 0xa200 follow the same pattern with 0x1000
            // and 0x2000.
            if ((dirtyFlags & 0x8a00L) != 0) {
                if (mViewModel != null) {
                    reviewStarsVisibilityInt = mViewModel.getReviewStarsVisibility();
                }
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                if (mViewModel != null) {
                    quantityVisibilityInt = mViewModel.getQuantityVisibility();
                }
            }
            if ((dirtyFlags & 0x8240L) != 0) {
                if (mViewModel != null) {
                    mViewModelQuantityViewModel = mViewModel.getQuantityViewModel();
                }
                updateRegistration( 6, mViewModelQuantityViewModel);
            }
            if ((dirtyFlags & 0x8280L) != 0) {
                if (mViewModel != null) {
                    mViewModelReviewStarsViewModel = mViewModel.getReviewStarsViewModel();
                }
                updateRegistration( 7, mViewModelReviewStarsViewModel);
            }
            if ((dirtyFlags & 0x8300L) != 0) {
                if (mViewModel != null) {
                    mViewModelMoreInfoButtonViewModel = mViewModel.getMoreInfoButtonViewModel();
                }
                updateRegistration( 8, mViewModelMoreInfoButtonViewModel);
            }
            // 3D button is visible only with its view model, and while the image has no shimmer contract or it reports isLoading()
            if ((dirtyFlags & 0x8624L) != 0) {
                // Recomputed for 0x8000, 0x400, 0x200, a 3D button (0x20) or an image (0x4)
                // change.
                if (mViewModel != null) {
                    // Example: a 3D button model with no shimmer contract on the image gives 0, so
                    // the AR button is shown; without a 3D button model it is 8.
                    if (mViewModel.getThreeDButtonViewModel() != null) {
                        LoadingView2 mViewModelThreeDButtonLoadingView2 = mViewModel.getProductCardImageViewModel().getShimmerContract();
                        if (mViewModelThreeDButtonLoadingView2 == null || mViewModelThreeDButtonLoadingView2.isLoading()) {
                            threeDButtonVisibilityInt = 0;
                        } else {
                            threeDButtonVisibilityInt = 8;
                        }
                    } else {
                        threeDButtonVisibilityInt = 8;
                    }
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                if (mViewModel != null) {
                    addToCartVisibilityInt = mViewModel.getAddToCartVisibility();
                }
            }
        }
        // Writes reuse the exact masks of the read phase, so each write uses the value computed
        // above in this same pass.
        if ((dirtyFlags & 0xa200L) != 0) {
            this.addToCart.setVisibility(addToCartVisibilityInt);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            this.addToCart.setComponentViewModel(mViewModelAddToCartViewModel);
        }
        if ((dirtyFlags & 0x8624L) != 0) {
            this.arButton.setVisibility(threeDButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            this.arButton.setComponentViewModel(mViewModelThreeDButtonViewModel);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            this.ivProductCardImage.setComponentViewModel(mViewModelProductCardImageViewModel);
        }
        if ((dirtyFlags & 0x8300L) != 0) {
            // The more-info button has no field in the superclass and is reached through
            // mboundView9.
            this.mboundView9.setComponentViewModel(mViewModelMoreInfoButtonViewModel);
        }
        if ((dirtyFlags & 0x8210L) != 0) {
            this.name.setComponentViewModel(mViewModelNameTextViewModel);
        }
        if ((dirtyFlags & 0x8208L) != 0) {
            this.price.setComponentViewModel(mViewModelPriceViewModel);
        }
        if ((dirtyFlags & 0x9200L) != 0) {
            this.quantity.setVisibility(quantityVisibilityInt);
        }
        if ((dirtyFlags & 0x8240L) != 0) {
            // Quantity goes through BindingAdaptersComponents.bindComponentViewModel, unlike the
            // other components, which take setComponentViewModel directly.
            BindingAdaptersComponents.bindComponentViewModel(this.quantity, mViewModelQuantityViewModel);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            this.rscProductCardReviews.setVisibility(reviewStarsVisibilityInt);
        }
        if ((dirtyFlags & 0x8280L) != 0) {
            this.rscProductCardReviews.setComponentViewModel(mViewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 0xc205L) != 0) {
            this.saleBanner.setVisibility(saleLabelVisibilityInt);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.saleBanner.setComponentViewModel(mViewModelBadgeViewModel2);
        }
    }
}
