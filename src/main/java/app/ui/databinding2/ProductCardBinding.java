/*
 * Binds an ExtProductCardViewModel to a product card made of an image, a favourites button, a sale
 * banner, review stars, a price and two containers filled with extra entities above and below. The
 * card model sits in observer slot 5. Each nested component model it returns sits in one of slots
 * 0 to 4 and is re-registered whenever executeBindings reads it again, so changes on either level
 * set bits in mDirtyFlags. executeBindings then takes those bits, reads only the matching values
 * and hands each nested model to its component view. It also derives the visibility of the banner,
 * the stars and the favourites button from whether the matching nested model is present.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.poc.ExtProductCardComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

import java.util.List;

public class ProductCardBinding extends ExtProductCardBinding {

    /**
     * There are no included layouts and no views found by id, so every view is located by its
     * binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Set to all ones in the constructor and then to the full-rebind bit by invalidateAll;
     * afterwards it is read and written under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root of the layout at bindings index 0; its height and width come from the card model.
     */
    private final LinearLayout rootLayout;

    public ProductCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout's views are collected once, indexed by their binding position.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The slot count 6 covers the five nested component models plus the card model. Views are cast
     * from their binding indices into the superclass fields, their lookup tags are cleared, and
     * the root is tagged with this binding before the first full bind is scheduled.
     */
    private ProductCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 6, (LinearLayout) bindings[7], (LinearLayout) bindings[4], (FavoritesButtonComponent) bindings[2], (ImageComponent) bindings[1], (ReviewStarsComponent) bindings[5], (TextComponent) bindings[3], (PriceComponent) bindings[6]);
        mDirtyFlags = -1L;
        extendedBottomZone.setTag(null);
        extendedTopZone.setTag(null);
        favoritesButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        productImage.setTag(null);
        rscProductCardReviews.setTag(null);
        saleBanner.setTag(null);
        smallProductCardPrice.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each nested model is fetched only when its own bit or the card bit 0x20 is set, and the
     * fetch re-registers its slot, so a new card model's children are observed from then on. Every
     * mask contains 0x20 and 0x2000, so replacing the card model or calling invalidateAll
     * refreshes every view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so notifications that arrive during the
        // view updates are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExtProductCardComponent.ExtProductCardViewModel viewModel = mViewModel;
        int viewModelLayoutWidth;
        int saleBannerVisibility;
        TextComponent.TextViewModel viewModelBadgeViewModel;
        ImageComponent.ImageViewModel viewModelImageViewModel;
        PriceComponent.PriceViewModel viewModelPriceViewModel;
        int viewModelLayoutHeight;
        int reviewStarsVisibility;
        List viewModelTopEntities;
        ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel;
        int favoritesButtonVisibility;
        FavoritesButtonComponent.FavoritesButtonViewModel viewModelFavoriteButtonViewModel;
        List viewModelBottomEntities;
        // Bits 0x1-0x10 track the nested view models, 0x20 and up the card's own properties.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x2021L) != 0L) {
                if (viewModel != null) {
                    viewModelBadgeViewModel = viewModel.getBadgeViewModel();
                } else {
                    viewModelBadgeViewModel = null;
                }
                // Registering in slot 0 ties badge notifications to onChangeBadgeViewModel through
                // onFieldChange; the slot numbers used here must match the cases there.
                updateRegistration(0, viewModelBadgeViewModel);
            } else {
                viewModelBadgeViewModel = null;
            }
            if ((dirtyFlags & 0x2022L) != 0L) {
                if (viewModel != null) {
                    viewModelFavoriteButtonViewModel = viewModel.getFavoriteButtonViewModel();
                } else {
                    viewModelFavoriteButtonViewModel = null;
                }
                updateRegistration(1, viewModelFavoriteButtonViewModel);
            } else {
                viewModelFavoriteButtonViewModel = null;
            }
            viewModelTopEntities = (dirtyFlags & 0x2420L) != 0L && viewModel != null ? viewModel.getTopEntities() : null;
            if ((dirtyFlags & 0x2024L) != 0L) {
                if (viewModel != null) {
                    viewModelImageViewModel = viewModel.getImageViewModel();
                } else {
                    viewModelImageViewModel = null;
                }
                updateRegistration(2, viewModelImageViewModel);
            } else {
                viewModelImageViewModel = null;
            }
            viewModelLayoutWidth = (dirtyFlags & 0x20a0L) != 0L && viewModel != null ? viewModel.getLayoutWidth() : 0;
            if ((dirtyFlags & 0x2028L) != 0L) {
                if (viewModel != null) {
                    viewModelPriceViewModel = viewModel.getPriceViewModel();
                } else {
                    viewModelPriceViewModel = null;
                }
                updateRegistration(3, viewModelPriceViewModel);
            } else {
                viewModelPriceViewModel = null;
            }
            // Visibility values are View.GONE (8) and View.VISIBLE (0). The favourites button
            // starts as GONE and becomes VISIBLE when the card model has a favourites model. For
            // example, a card model whose favourites model is null hides the button, while a null
            // card model leaves it VISIBLE.
            favoritesButtonVisibility = 8;
            // The sale banner and the review stars follow the same rule: they are GONE only when
            // the card model exists and its badge or review-stars model is null, and VISIBLE
            // otherwise. When their bits are clear the value is computed but not written.
            saleBannerVisibility = (dirtyFlags & 0x2220L) != 0L && viewModel != null && viewModel.getBadgeViewModel() == null ? 8 : 0;
            reviewStarsVisibility = (dirtyFlags & 0x2820L) != 0L && viewModel != null && viewModel.getReviewStarsViewModel() == null ? 8 : 0;
            if ((dirtyFlags & 0x2120L) != 0L && viewModel != null) {
                if (viewModel.getFavoriteButtonViewModel() != null) {
                    favoritesButtonVisibility = 0;
                }
            } else {
                favoritesButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x2030L) != 0L) {
                if (viewModel != null) {
                    viewModelReviewStarsViewModel = viewModel.getReviewStarsViewModel();
                } else {
                    viewModelReviewStarsViewModel = null;
                }
                updateRegistration(4, viewModelReviewStarsViewModel);
            } else {
                viewModelReviewStarsViewModel = null;
            }
            viewModelLayoutHeight = (dirtyFlags & 0x2060L) != 0L && viewModel != null ? viewModel.getLayoutHeight() : 0;
            viewModelBottomEntities = (dirtyFlags & 0x3020L) != 0L && viewModel != null ? viewModel.getBottomEntities() : null;
        } else {
            viewModelBottomEntities = null;
            viewModelTopEntities = null;
            viewModelFavoriteButtonViewModel = null;
            viewModelImageViewModel = null;
            viewModelReviewStarsViewModel = null;
            viewModelBadgeViewModel = null;
            viewModelPriceViewModel = null;
            viewModelLayoutHeight = 0;
            reviewStarsVisibility = 0;
            favoritesButtonVisibility = 0;
            viewModelLayoutWidth = 0;
            saleBannerVisibility = 0;
        }
        // The same helper fills both zones, told apart by the position argument; with a null card
        // model it receives a null list.
        if ((dirtyFlags & 0x3020L) != 0L) {
            ExtProductCardComponent.populateContainer(extendedBottomZone, viewModelBottomEntities, ExtProductCardComponent.ExtCardPosition.BOTTOM);
        }
        if ((dirtyFlags & 0x2420L) != 0L) {
            ExtProductCardComponent.populateContainer(extendedTopZone, viewModelTopEntities, ExtProductCardComponent.ExtCardPosition.TOP);
        }
        if ((dirtyFlags & 0x2120L) != 0L) {
            favoritesButton.setVisibility(favoritesButtonVisibility);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            // Runs when the favourites model itself notifies (bit 0x2), when the card reports a
            // new favourites model, or on a full rebind.
            favoritesButton.setComponentViewModel(viewModelFavoriteButtonViewModel);
        }
        // Height and width have separate bits, 0x40 and 0x80, so a change to one leaves the other
        // untouched.
        if ((dirtyFlags & 0x2060L) != 0L) {
            BindingAdaptersComponents.setHeightResource(rootLayout, viewModelLayoutHeight);
        }
        if ((dirtyFlags & 0x20a0L) != 0L) {
            BindingAdaptersComponents.setWidthResource(rootLayout, viewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x2024L) != 0L) {
            productImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x2820L) != 0L) {
            rscProductCardReviews.setVisibility(reviewStarsVisibility);
        }
        if ((dirtyFlags & 0x2030L) != 0L) {
            rscProductCardReviews.setComponentViewModel(viewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 0x2220L) != 0L) {
            saleBanner.setVisibility(saleBannerVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            saleBanner.setComponentViewModel(viewModelBadgeViewModel);
        }
        if ((dirtyFlags & 0x2028L) != 0L) {
            smallProductCardPrice.setComponentViewModel(viewModelPriceViewModel);
        }
    }

    /**
     * Any set bit, including the full-rebind bit, counts as pending until executeBindings clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns the full-rebind bit instead of ORing it, since 0x2000 is part of every mask;
     * requestRebind schedules executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls: 0 badge, 1 favourites button, 2 image,
     * 3 price, 4 review stars, 5 card model; each case casts to the type registered in that slot.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                return onChangeBadgeViewModel((TextComponent.TextViewModel) obj, j);

            case 1:
                return onChangeFavoriteButtonViewModel((FavoritesButtonComponent.FavoritesButtonViewModel) obj, j);

            case 2:
                return onChangeImageViewModel((ImageComponent.ImageViewModel) obj, j);

            case 3:
                return onChangePriceViewModel((PriceComponent.PriceViewModel) obj, j);

            case 4:
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) obj, j);

            case 5:
                return onChangeViewModel((ExtProductCardComponent.ExtProductCardViewModel) obj, j);
        }
    }

    /**
     * Does the work of a view-model setter: it registers the model in slot 5, stores it, and sets
     * the card bit 0x20 so every mask matches. It then notifies and schedules a rebind. Any other
     * variable id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModelId = AttributeIds.viewModel;
        boolean flag;
        if (viewModelId == i) {
            ExtProductCardComponent.ExtProductCardViewModel viewModel = (ExtProductCardComponent.ExtProductCardViewModel) obj;
            updateRegistration(5, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Reacts only to an all-properties notification, marking just this model's bit. For example, a
     * badge change sets 0x1, which matches only 0x2021, so only saleBanner.setComponentViewModel
     * runs. Single-property notifications return false and trigger no rebind.
     */
    private boolean onChangeBadgeViewModel(TextComponent.TextViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same rule with bit 0x2, which leads only to favoritesButton.setComponentViewModel.
     */
    private boolean onChangeFavoriteButtonViewModel(FavoritesButtonComponent.FavoritesButtonViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same rule with bit 0x4, which leads only to productImage.setComponentViewModel.
     */
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same rule with bit 0x8, which leads only to smallProductCardPrice.setComponentViewModel.
     */
    private boolean onChangePriceViewModel(PriceComponent.PriceViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same rule with bit 0x10, which leads only to rscProductCardReviews.setComponentViewModel.
     */
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * A card notification for a nested model reuses that model's bit. For example, imageViewModel
     * sets 0x4 and so reaches only the 0x2024 branch, which fetches the new image model,
     * re-registers slot 2 and passes it to productImage. The visibility ids have their own bits,
     * 0x100, 0x200 and 0x800, which recompute visibility from whether the nested model is null.
     * Unknown ids return false.
     */
    private boolean onChangeViewModel(ExtProductCardComponent.ExtProductCardViewModel viewModel, int i) {
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (i == AttributeIds.layoutHeight) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (i == AttributeIds.layoutWidth) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (i == AttributeIds.imageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (i == AttributeIds.favoriteButtonVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (i == AttributeIds.favoriteButtonViewModel) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (i == AttributeIds.saleLabelVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (i == AttributeIds.badgeViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (i == AttributeIds.topEntities) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (i == AttributeIds.reviewStarsVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (i == AttributeIds.reviewStarsViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (i == AttributeIds.priceViewModel) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (i == AttributeIds.bottomEntities) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else {
            return flag;
        }
        return true;
    }
}
