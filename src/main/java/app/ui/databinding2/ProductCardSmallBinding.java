/*
 * Binds a small product card model to nine views: a container layout plus image, text, favorites,
 * review stars, price, circle image button, action text and button components. Changes arrive two
 * ways. The card model fires property ids handled in onChangeViewModel, and each registered child
 * model fires into onFieldChange. Both only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the model values whose masks
 * match, re-registers replaced child models, and pushes visibilities, sizes and child models to
 * the views.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;

public class ProductCardSmallBinding extends ProductCardSmallBindingBase {
    /**
     * Both tables are null, so mapBindings collects only the nine tagged views, with no included
     * layouts or id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0x20000 requests a full rebind, bit 0x100 a change of the view model itself.
    private long mDirtyFlags = -1;
    /**
     * Slot 0 of the mapped views, kept here as the target of the height and width adapters.
     */
    private final ConstraintLayout containerLayout;
    /**
     * Maps the root's tagged views into a nine-slot array and hands it to the private constructor;
     * 9 must equal the highest slot used there plus one.
     */
    public ProductCardSmallBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 9 passed to super is the number of observed-object slots: ids 0 to 7 for the child
     * models and 8 for the card model, matching the ids given to updateRegistration.
     */
    private ProductCardSmallBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order (8, 7, 6, 3, 1, 4, 2, 5), not index
        // order, so each cast must match the view placed at that slot; a mismatch fails here with
        // ClassCastException.
        super(component, root, 9
                , (ButtonComponent) bindings[8]
                , (ActionTextComponent) bindings[7]
                , (CircleImageButtonComponent) bindings[6]
                , (FavoritesButtonComponent) bindings[3]
                , (ImageComponent) bindings[1]
                , (ReviewStarsComponent) bindings[4]
                , (TextComponent) bindings[2]
                , (PriceComponent) bindings[5]);
        this.actionButton.setTag(null);
        this.arActionButton.setTag(null);
        this.arButton.setTag(null);
        this.favoritesButton.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.productImage.setTag(null);
        this.reviewStars.setTag(null);
        this.saleBanner.setTag(null);
        this.smallProductCardPrice.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code holding only the root
        // view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, and replaces the initial -1 with the full-rebind
        // bit for the first pass.
        this.invalidateAll();
    }

    /**
     * Worked case: a layoutWidth change sets only 0x400, and of all the masks only 0x20500
     * contains it, so the pass reads getLayoutWidth, calls setWidthResource and leaves every other
     * view untouched. Every mask contains both 0x100 and 0x20000, so a new card model or
     * invalidateAll refreshes all views.
     */
    @Override
    public void executeBindings() {
        final int VISIBLE = View.VISIBLE;
        final int GONE = View.GONE;
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps bits set by another thread after this
        // point for the next pass instead of losing them.
        synchronized (this) {dirtyFlags = mDirtyFlags;mDirtyFlags = 0;}

        // A null card model is allowed: every read below is skipped, so child models go out as
        // null and the defaults apply. View.VISIBLE is 0, so the 0 default for the circle image
        // button also means visible.
        ProductCardSmallComponent.ProductCardSmallViewModel viewModel = mViewModel;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = null;
        CircleImageButtonComponent.CircleImageButtonViewModel threeDButtonViewModel = null;
        FavoritesButtonComponent.FavoritesButtonViewModel favoriteButtonViewModel = null;
        ButtonComponent.ButtonViewModel cardActionButtonViewModel = null;
        ActionTextComponent.ActionTextViewModel cardActionViewModel = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel badgeViewModel = null;
        PriceComponent.PriceViewModel priceViewModel = null;
        int cardActionButtonVisibility = VISIBLE;
        int calcHeight = 0;
        int cardActionVisibility = VISIBLE;
        int calcWidth = 0;
        int threeDButtonVisibility = 0;
        int favoritesButtonVisibility = VISIBLE;
        int saleBannerVisibility = VISIBLE;
        int reviewStarsVisibility = VISIBLE;

        // 0x3ffff spans all eighteen bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // The stars hide when the card model has no review-stars child; a reviewVisibility
            // change (0x2000) only re-runs this null test and reads no separate visibility value.
            if ((dirtyFlags & 0x22100L) != 0) {
                if (viewModel != null && viewModel.getReviewStarsViewModel() == null) {
                    reviewStarsVisibility = GONE;
                }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                if (viewModel != null) {
                    cardActionViewModel = viewModel.getCardActionViewModel();
                }
                // Called even when the card model is null, so the previous child is swapped for
                // null; afterwards an _all change from the current child reaches onFieldChange
                // with id 0 and sets bit 0x1.
                updateRegistration(0, cardActionViewModel);
            }
            if ((dirtyFlags & 0x20102L) != 0) {
                if (viewModel != null) {
                    badgeViewModel = viewModel.getTextViewModel();
                }
                updateRegistration(1, badgeViewModel);
            }
            if ((dirtyFlags & 0x20104L) != 0) {
                if (viewModel != null) {
                    favoriteButtonViewModel = viewModel.getFavoritesButtonViewModel();
                }
                updateRegistration(2, favoriteButtonViewModel);
            }
            // Unlike the other visibilities, this one is read directly from getThreeDTagVisibility
            // and passed to setVisibility as is.
            if ((dirtyFlags & 0x24100L) != 0) {
                if (viewModel != null) {
                    threeDButtonVisibility = viewModel.getThreeDTagVisibility();
                }
            }
            if ((dirtyFlags & 0x20108L) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getImageViewModel();
                }
                updateRegistration(3, imageViewModel);
            }
            if ((dirtyFlags & 0x20500L) != 0) {
                if (viewModel != null) {
                    calcWidth = viewModel.getLayoutWidth();
                }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                if (viewModel != null && viewModel.getCardActionViewModel() == null) {
                    cardActionVisibility = GONE;
                }
            }
            if ((dirtyFlags & 0x20110L) != 0) {
                if (viewModel != null) {
                    priceViewModel = viewModel.getPriceViewModel();
                }
                updateRegistration(4, priceViewModel);
            }
            if ((dirtyFlags & 0x20120L) != 0) {
                if (viewModel != null) {
                    cardActionButtonViewModel = viewModel.getButtonViewModel();
                }
                updateRegistration(5, cardActionButtonViewModel);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null && viewModel.getButtonViewModel() == null) {
                    cardActionButtonVisibility = GONE;
                }
            }
            if ((dirtyFlags & 0x20140L) != 0) {
                if (viewModel != null) {
                    threeDButtonViewModel = viewModel.getCircleImageButtonViewModel();
                }
                updateRegistration(6, threeDButtonViewModel);
            }
            if ((dirtyFlags & 0x20900L) != 0) {
                // Either condition hides the badge: no badge child model, or overlays disabled.
                // For example, a badge model present with isOverlayEnabled false gives GONE. A
                // saleLabelVisibility change (0x800) only re-runs this test.
                if (viewModel != null && (viewModel.getTextViewModel() == null || !viewModel.isOverlayEnabled())) {
                    saleBannerVisibility = GONE;
                }
            }
            if ((dirtyFlags & 0x21100L) != 0) {
                // Same rule as the badge for the favorites button, re-run by
                // favoriteButtonVisibility (0x1000).
                if (viewModel != null && (viewModel.getFavoritesButtonViewModel() == null || !viewModel.isOverlayEnabled())) {
                    favoritesButtonVisibility = GONE;
                }
            }
            if ((dirtyFlags & 0x20180L) != 0) {
                if (viewModel != null) {
                    reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                }
                updateRegistration(7, reviewStarsViewModel);
            }
            if ((dirtyFlags & 0x20300L) != 0) {
                if (viewModel != null) {
                    calcHeight = viewModel.getLayoutHeight();
                }
            }
        }
        // Each view update uses the same mask as the read that computes its value. If a setter ran
        // without its read, it would push the default (VISIBLE, 0 or null) instead of the model's
        // value, so the two masks must stay identical.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.actionButton.setVisibility(cardActionButtonVisibility);
        }
        if ((dirtyFlags & 0x20120L) != 0) {
            this.actionButton.setComponentViewModel(cardActionButtonViewModel);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            this.arActionButton.setVisibility(cardActionVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.arActionButton.setComponentViewModel(cardActionViewModel);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            this.arButton.setVisibility(threeDButtonVisibility);
        }
        if ((dirtyFlags & 0x20140L) != 0) {
            this.arButton.setComponentViewModel(threeDButtonViewModel);
        }
        if ((dirtyFlags & 0x21100L) != 0) {
            this.favoritesButton.setVisibility(favoritesButtonVisibility);
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            this.favoritesButton.setComponentViewModel(favoriteButtonViewModel);
        }
        if ((dirtyFlags & 0x20300L) != 0) {
            BindingAdaptersComponents.setHeightResource(this.containerLayout, calcHeight);
        }
        if ((dirtyFlags & 0x20500L) != 0) {
            BindingAdaptersComponents.setWidthResource(this.containerLayout, calcWidth);
        }
        if ((dirtyFlags & 0x20108L) != 0) {
            this.productImage.setComponentViewModel(imageViewModel);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            this.reviewStars.setVisibility(reviewStarsVisibility);
        }
        if ((dirtyFlags & 0x20180L) != 0) {
            this.reviewStars.setComponentViewModel(reviewStarsViewModel);
        }
        if ((dirtyFlags & 0x20900L) != 0) {
            this.saleBanner.setVisibility(saleBannerVisibility);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            this.saleBanner.setComponentViewModel(badgeViewModel);
        }
        if ((dirtyFlags & 0x20110L) != 0) {
            this.smallProductCardPrice.setComponentViewModel(priceViewModel);
        }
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

    /**
     * Overwrites rather than ORs the flags: 0x20000 alone suffices because every mask in
     * executeBindings contains it, so discarding other bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // Called outside the lock; the bit is already set when the scheduled pass reads it.
        requestRebind();
    }

    /**
     * Routes a change from an observed object to the handler for its registration id: 0 to 7 are
     * child models registered in executeBindings, 8 is the card model registered in setVariable.
     * Unknown ids and unhandled field ids return false, meaning no bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSavedCardActionViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSavedCardBadgeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSavedFavoriteButtonViewModel((FavoritesButtonComponent.FavoritesButtonViewModel) object, fieldId);
            case 3:
                return onChangeViewModelSavedImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 4:
                return onChangeViewModelSavedPriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
            case 5:
                return onChangeViewModelSavedCardActionButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 6:
                return onChangeViewModelSavedThreeDButtonViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 7:
                return onChangeViewModelSavedReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 8:
                return onChangeViewModel((ProductCardSmallComponent.ProductCardSmallViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each child handler reacts only to an all-properties change of that child and sets the same
     * bit as the card-model property that replaces that child. For example, a price child change
     * and a priceViewModel change both set 0x10 and lead to the 0x20110 branch.
     */
    private boolean onChangeViewModelSavedCardActionViewModel(ActionTextComponent.ActionTextViewModel SavedCardActionViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x1L;}return true;}return false;}
    private boolean onChangeViewModelSavedCardBadgeViewModel(TextComponent.TextViewModel SavedCardBadgeViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x2L;}return true;}return false;}
    private boolean onChangeViewModelSavedFavoriteButtonViewModel(FavoritesButtonComponent.FavoritesButtonViewModel SavedFavoriteButtonViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x4L;}return true;}return false;}
    private boolean onChangeViewModelSavedImageViewModel(ImageComponent.ImageViewModel SavedImageViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x8L;}return true;}return false;}
    private boolean onChangeViewModelSavedPriceViewModel(PriceComponent.PriceViewModel SavedPriceViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x10L;}return true;}return false;}
    private boolean onChangeViewModelSavedCardActionButtonViewModel(ButtonComponent.ButtonViewModel SavedCardActionButtonViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x20L;}return true;}return false;}
    private boolean onChangeViewModelSavedThreeDButtonViewModel(CircleImageButtonComponent.CircleImageButtonViewModel SavedThreeDButtonViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x40L;}return true;}return false;}
    private boolean onChangeViewModelSavedReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel SavedReviewStarsViewModel, int fieldId) {if (fieldId == AttributeIds._all) {synchronized (this) {mDirtyFlags |= 0x80L;}return true;}return false;}
    /**
     * Properties holding a child model reuse that child's bit (imageViewModel 0x8, badgeViewModel
     * 0x2, and so on). Visibility and size properties get their own bits, from 0x200 to 0x10000.
     * An _all change sets 0x100, which is in every mask, so the whole card is refreshed.
     */
    private boolean onChangeViewModel(ProductCardSmallComponent.ProductCardSmallViewModel ViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == AttributeIds.layoutHeight) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == AttributeIds.layoutWidth) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == AttributeIds.saleLabelVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == AttributeIds.badgeViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == AttributeIds.favoriteButtonVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == AttributeIds.favoriteButtonViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == AttributeIds.reviewVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == AttributeIds.reviewStarsViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == AttributeIds.priceViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == AttributeIds.threeDTagVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == AttributeIds.threeDButtonViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == AttributeIds.cardActionViewVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == AttributeIds.cardActionViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == AttributeIds.cardActionButtonViewVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == AttributeIds.cardActionButtonViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            ProductCardSmallComponent.ProductCardSmallViewModel ViewModel = (ProductCardSmallComponent.ProductCardSmallViewModel) variable;
            // Registering under id 8 before storing the field routes later property changes of
            // this model to onChangeViewModel. A wrong type fails at the cast above. Null is
            // accepted and leads to a pass that applies the defaults.
            updateRegistration(8, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Setting 0x100 rather than the full-rebind bit still refreshes every view, since
                // every mask in executeBindings contains it.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
