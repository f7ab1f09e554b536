/*
 * Keeps a medium product-card purchase layout in step with one observable card view model and the
 * child view models it hands out. Changes arrive through setVariable, when a new card model is
 * set, and through onFieldChange, when a property or a child model notifies. Both only OR bits
 * into the shared mDirtyFlags under the instance lock. executeBindings later snapshots and clears
 * those bits, fetches from the card model only the values whose bits are set, re-registers any
 * child model it refetched, and pushes the values to the matching views. The registration ids
 * given to updateRegistration must match the case numbers in onFieldChange, because those ids
 * route notifications back to bits.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import app.productcard.AttributeIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.design.token.TextColor;

/**
 * Bit layout of mDirtyFlags as used throughout: bits 0–16 and 18 are the child view models
 * registered under the same ids, and bit 17 is the card view model itself. Bits 19–36 are single
 * card properties: the layout size, the tile colour and the visibilities. Bit 37 is the
 * full-rebind bit.
 */
public class ProductCardMediumPurchaseBinding2 extends ProductCardMediumPurchaseBinding {

    /**
     * Both are null, so there are no included layouts and no views mapped by plain id; mapBindings
     * locates all twenty views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout at index 0; its only bindings are the height and width resources taken
     * from the card model.
     */
    private final LinearLayout mboundView0;
    /**
     * Action text at index 15, bound to the secondary action visibility and its view model.
     */
    private final ActionTextComponent mboundView15;
    /**
     * Text at index 17, bound to the sponsored label visibility and to the sponsored display text
     * model through BindingAdaptersComponents.
     */
    private final TextComponent mboundView17;
    /**
     * Text at index 3, bound to the tile visibility, the flag text model and the tile colour used
     * as its background.
     */
    private final TextComponent mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor replaces this value with only the full-rebind bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the twenty tagged views under root (indices 0–19) into an array and hands it to the
     * private constructor, which pulls each view out by index.
     */
    public ProductCardMediumPurchaseBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductCardMediumPurchaseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must point at a view of the cast type, or the cast throws ClassCastException.
        // The 19 is the number of observable slots and matches local field ids 0–18, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 19, (TextComponent) bindings[4], (FavoritesButtonComponent) bindings[2],
                (PriceComponent) bindings[9], (FrameLayout) bindings[14], (ImageComponent) bindings[1],
                (TextComponent) bindings[5], (ReviewStarsComponent) bindings[10],
                (ProgressBarComponent) bindings[19], (TextComponent) bindings[18], (TextComponent) bindings[16],
                (TextComponent) bindings[7], (TextComponent) bindings[6], (TextComponent) bindings[8],
                (TextComponent) bindings[13], (TextComponent) bindings[12], (TextComponent) bindings[11]);
        // Clears the tags that mapBindings used to find each view, so the views are left with no
        // tag once mapping is done.
        this.eventBadge.setTag((Object) null);
        this.favoritesButton.setTag((Object) null);
        this.flProductCardPriceContainer.setTag((Object) null);
        this.footerParentContainer.setTag((Object) null);
        this.ivProductCardImage.setTag((Object) null);
        // Views with no superclass field are kept here; these indices must agree with the
        // twenty-view map built by the public constructor.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView15 = (ActionTextComponent) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView17 = (TextComponent) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.productMoreOptionsDetails.setTag((Object) null);
        this.rscProductCardReviews.setTag((Object) null);
        this.soldPercentageBar.setTag((Object) null);
        this.soldPercentageLabel.setTag((Object) null);
        this.tvDisclaimer.setTag((Object) null);
        this.tvProductCardManufacturer.setTag((Object) null);
        this.tvProductCardName.setTag((Object) null);
        this.tvProductCardPriceCopy.setTag((Object) null);
        this.tvProductCardShippingInfoBottomFirstPart.setTag((Object) null);
        this.tvProductCardShippingInfoTop.setTag((Object) null);
        this.tvProductCardShipsInTime.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view look this binding up again.
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-rebind bit and schedules the first executeBindings, so every view
        // gets an initial value even before a view model is set. With a null view model, that pass
        // binds null child models and zero visibilities.
        invalidateAll();
    }

    /**
     * Read under the lock because other threads may OR in bits. Any nonzero bit counts as pending,
     * including one set by a field change that is not yet bound; there are no included bindings to
     * ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs the flags. The full-rebind bit alone is enough, because every mask
     * in executeBindings contains it, so any narrower bits already set are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 137438953472L;
        }
        // Called after the lock is released; the base class then schedules executeBindings, which
        // reads the bit back.
        requestRebind();
    }

    /**
     * The base class calls this when an object registered through updateRegistration notifies;
     * localFieldId is the registration id and fieldId is the changed property. True tells the base
     * class a rebind is needed; false means the change is ignored. No view is touched here, only
     * bits are set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        switch (localFieldId) {
            // Cases 0–16 and 18 are child models. Each reacts only to an all-properties
            // notification (AttributeIds._all) and sets the flag equal to 1 shifted left by its
            // case number; for example, case 4 sets 16. A notification naming one specific
            // property of a child returns false and binds nothing.
            case 0: {
                TextComponent.TextViewModel eventBadgeViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                // This lock is the same one executeBindings takes for its snapshot, so a bit set
                // here during a running pass is either in that pass's snapshot or kept for the
                // next pass.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                TextComponent.TextViewModel disclaimerTextViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                FavoritesButtonComponent.FavoritesButtonViewModel favoriteButtonViewModel =
                        (FavoritesButtonComponent.FavoritesButtonViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                TextComponent.TextViewModel shippingInfoBottomViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                TextComponent.TextViewModel shipsInTimeViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                ActionTextComponent.ActionTextViewModel secondaryActionViewModel =
                        (ActionTextComponent.ActionTextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel =
                        (ReviewStarsComponent.ReviewStarsViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                TextComponent.TextViewModel shippingInfoTopViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                TextComponent.TextViewModel flagViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                TextComponent.TextViewModel productNameViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                TextComponent.TextViewModel productMoreOptionsViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                PriceComponent.PriceViewModel priceViewModel = (PriceComponent.PriceViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
            case 13: {
                TextComponent.TextViewModel percentSoldViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            }
            case 14: {
                ProgressBarComponent.ProgressBarViewModel progressBarViewModel =
                        (ProgressBarComponent.ProgressBarViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            }
            case 15: {
                TextComponent.TextViewModel priceCopyViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            }
            case 16: {
                TextComponent.TextViewModel manufacturerTextViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            }
            // Case 17 is the card model itself. Properties that hand out a child model reuse that
            // child's flag, so the child is refetched and re-registered; the other properties get
            // their own bits, 19–36. An _all notification sets bit 17, which every mask in
            // executeBindings includes, so everything is refetched.
            case 17: {
                ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel productCardViewModel =
                        (ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel) object;
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                    }
                } else if (fieldId == AttributeIds.layoutHeight) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288;
                    }
                } else if (fieldId == AttributeIds.layoutWidth) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1048576;
                    }
                } else if (fieldId == AttributeIds.imageViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else if (fieldId == AttributeIds.favIconVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2097152;
                    }
                } else if (fieldId == AttributeIds.favoriteButtonViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else if (fieldId == AttributeIds.tileVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4194304;
                    }
                } else if (fieldId == AttributeIds.flagViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else if (fieldId == AttributeIds.tileColor) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8388608;
                    }
                } else if (fieldId == AttributeIds.eventBadgeVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16777216;
                    }
                } else if (fieldId == AttributeIds.eventBadgeViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (fieldId == AttributeIds.productMoreOptionsVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 33554432;
                    }
                } else if (fieldId == AttributeIds.productMoreOptionsViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                } else if (fieldId == AttributeIds.productNameViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else if (fieldId == AttributeIds.manufacturerTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 67108864;
                    }
                } else if (fieldId == AttributeIds.manufacturerTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                } else if (fieldId == AttributeIds.priceCopyTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 134217728;
                    }
                } else if (fieldId == AttributeIds.priceCopyViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                    }
                } else if (fieldId == AttributeIds.priceVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 268435456;
                    }
                } else if (fieldId == AttributeIds.priceViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                } else if (fieldId == AttributeIds.reviewStarsVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 536870912;
                    }
                } else if (fieldId == AttributeIds.reviewStarsViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else if (fieldId == AttributeIds.shipsInTimeVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1073741824;
                    }
                } else if (fieldId == AttributeIds.shipsInTimeViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else if (fieldId == AttributeIds.shippingInfoTopVisibility) {
                    // From here on, the flags exceed the int range, so the literals carry the L
                    // suffix; 2147483648 without it would not compile.
                    synchronized (this) {
                        this.mDirtyFlags |= 2147483648L;
                    }
                } else if (fieldId == AttributeIds.shippingInfoTopViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else if (fieldId == AttributeIds.shippingInfoBottomVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4294967296L;
                    }
                } else if (fieldId == AttributeIds.shippingInfoBottomViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else if (fieldId == AttributeIds.footerParentVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8589934592L;
                    }
                } else if (fieldId == AttributeIds.secondaryActionVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 17179869184L;
                    }
                } else if (fieldId == AttributeIds.secondaryActionViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else if (fieldId == AttributeIds.disclaimerTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else if (fieldId == AttributeIds.sponsoredLabelVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 34359738368L;
                    }
                } else if (fieldId == AttributeIds.sponsoredDisplayTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                    }
                } else if (fieldId == AttributeIds.percentSoldVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 68719476736L;
                    }
                } else if (fieldId == AttributeIds.percentSoldViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                } else if (fieldId == AttributeIds.progressBarViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            // Sponsored display text child; it matches registration id 18 in executeBindings and
            // shares flag 262144 with the card model's sponsoredDisplayTextViewModel property.
            case 18: {
                TextComponent.TextViewModel sponsoredDisplayTextViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            }
            // Unknown registration ids are ignored and report no change.
            default:
                return false;
        }
    }

    // Each bit of mDirtyFlags marks one changed property; bit 0x2000000000 requests a full rebind.
    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, then binds outside it, so bits set during binding
        // stay in mDirtyFlags for a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The card model is read once; if it is null, every getter block below falls back to null
        // or 0.
        ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel productCardViewModel = this.mViewModel;
        // Every local must be definitely assigned before the setter section, hence the defaults in
        // each else branch and the full block of defaults when nothing is dirty. A default never
        // reaches a view, because each setter below is guarded by the same mask as the fetch that
        // fills its local.
        int favIconVisibility;
        int priceVisibility;
        TextComponent.TextViewModel shippingInfoBottomViewModel;
        TextComponent.TextViewModel disclaimerTextViewModel;
        TextComponent.TextViewModel shipsInTimeViewModel;
        TextComponent.TextViewModel sponsoredDisplayTextViewModel;
        int shipsInTimeVisibility;
        TextColor tileColor;
        int layoutHeight;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        int secondaryActionVisibility;
        TextComponent.TextViewModel shippingInfoTopViewModel;
        TextComponent.TextViewModel flagViewModel;
        int shippingInfoTopVisibility;
        TextComponent.TextViewModel productNameViewModel;
        int eventBadgeVisibility;
        int footerParentVisibility;
        TextComponent.TextViewModel productMoreOptionsViewModel;
        int shippingInfoBottomVisibility;
        TextComponent.TextViewModel percentSoldViewModel;
        ProgressBarComponent.ProgressBarViewModel progressBarViewModel;
        TextComponent.TextViewModel priceCopyViewModel;
        int priceCopyTextVisibility;
        TextComponent.TextViewModel manufacturerTextViewModel;
        int productMoreOptionsVisibility;
        TextComponent.TextViewModel eventBadgeViewModel;
        int reviewStarsVisibility;
        int manufacturerTextVisibility;
        int layoutWidth;
        int tileVisibility;
        ActionTextComponent.ActionTextViewModel secondaryActionViewModel;
        FavoritesButtonComponent.FavoritesButtonViewModel favoriteButtonViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        PriceComponent.PriceViewModel priceViewModel;
        int sponsoredLabelVisibility;
        int percentSoldVisibility;
        // 0x3fffffffff covers bits 0–37, which includes every bit this class sets; with none of
        // them set, nothing is fetched.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {
            // Each mask combines the full-rebind bit, bit 17 and the bit for one value; for the
            // event badge model, 0x2000020001 is bit 37 plus bit 17 plus bit 0.
            if ((dirtyFlags & 0x2000020001L) != 0) {
                if (productCardViewModel != null) {
                    eventBadgeViewModel = productCardViewModel.getEventBadgeViewModel();
                } else {
                    eventBadgeViewModel = null;
                }
                // Re-registering under id 0 drops the listener on any previous event badge model
                // and listens to this one, so its later notifications arrive as onFieldChange case
                // 0; a null model only removes the listener.
                updateRegistration(0, eventBadgeViewModel);
            } else {
                eventBadgeViewModel = null;
            }
            if ((dirtyFlags & 0x2000020002L) != 0) {
                if (productCardViewModel != null) {
                    disclaimerTextViewModel = productCardViewModel.getDisclaimerTextViewModel();
                } else {
                    disclaimerTextViewModel = null;
                }
                updateRegistration(1, disclaimerTextViewModel);
            } else {
                disclaimerTextViewModel = null;
            }
            // Plain property values are not observable, so unlike the child models they are
            // fetched without updateRegistration. A null card model leaves the visibility at 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 0x2800020000L) != 0 && productCardViewModel != null) {
                sponsoredLabelVisibility = productCardViewModel.getSponsoredLabelVisibility();
            } else {
                sponsoredLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x2000020004L) != 0) {
                if (productCardViewModel != null) {
                    favoriteButtonViewModel = productCardViewModel.getFavoriteButtonViewModel();
                } else {
                    favoriteButtonViewModel = null;
                }
                updateRegistration(2, favoriteButtonViewModel);
            } else {
                favoriteButtonViewModel = null;
            }
            if ((dirtyFlags & 0x2000020008L) != 0) {
                if (productCardViewModel != null) {
                    imageViewModel = productCardViewModel.getImageViewModel();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(3, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((dirtyFlags & 0x2000020010L) != 0) {
                if (productCardViewModel != null) {
                    shippingInfoBottomViewModel = productCardViewModel.getShippingInfoBottomViewModel();
                } else {
                    shippingInfoBottomViewModel = null;
                }
                updateRegistration(4, shippingInfoBottomViewModel);
            } else {
                shippingInfoBottomViewModel = null;
            }
            if ((dirtyFlags & 0x2000420000L) != 0 && productCardViewModel != null) {
                tileVisibility = productCardViewModel.getTileVisibility();
            } else {
                tileVisibility = 0;
            }
            if ((dirtyFlags & 0x2040020000L) != 0 && productCardViewModel != null) {
                shipsInTimeVisibility = productCardViewModel.getShipsInTimeVisibility();
            } else {
                shipsInTimeVisibility = 0;
            }
            if ((dirtyFlags & 0x2000020020L) != 0) {
                if (productCardViewModel != null) {
                    shipsInTimeViewModel = productCardViewModel.getShipsInTimeViewModel();
                } else {
                    shipsInTimeViewModel = null;
                }
                updateRegistration(5, shipsInTimeViewModel);
            } else {
                shipsInTimeViewModel = null;
            }
            if ((dirtyFlags & 0x2004020000L) != 0 && productCardViewModel != null) {
                manufacturerTextVisibility = productCardViewModel.getManufacturerTextVisibility();
            } else {
                manufacturerTextVisibility = 0;
            }
            if ((dirtyFlags & 0x2000820000L) != 0 && productCardViewModel != null) {
                tileColor = productCardViewModel.getTileColor();
            } else {
                tileColor = null;
            }
            if ((dirtyFlags & 0x2000020040L) != 0) {
                if (productCardViewModel != null) {
                    secondaryActionViewModel = productCardViewModel.getSecondaryActionViewModel();
                } else {
                    secondaryActionViewModel = null;
                }
                updateRegistration(6, secondaryActionViewModel);
            } else {
                secondaryActionViewModel = null;
            }
            if ((dirtyFlags & 0x2000220000L) != 0 && productCardViewModel != null) {
                favIconVisibility = productCardViewModel.getFavIconVisibility();
            } else {
                favIconVisibility = 0;
            }
            if ((dirtyFlags & 0x2020020000L) != 0 && productCardViewModel != null) {
                reviewStarsVisibility = productCardViewModel.getReviewStarsVisibility();
            } else {
                reviewStarsVisibility = 0;
            }
            if ((dirtyFlags & 0x2000020080L) != 0) {
                if (productCardViewModel != null) {
                    reviewStarsViewModel = productCardViewModel.getReviewStarsViewModel();
                } else {
                    reviewStarsViewModel = null;
                }
                updateRegistration(7, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            if ((dirtyFlags & 0x2400020000L) != 0 && productCardViewModel != null) {
                secondaryActionVisibility = productCardViewModel.getSecondaryActionVisibility();
            } else {
                secondaryActionVisibility = 0;
            }
            if ((dirtyFlags & 0x20000a0000L) != 0 && productCardViewModel != null) {
                layoutHeight = productCardViewModel.getLayoutHeight();
            } else {
                layoutHeight = 0;
            }
            if ((dirtyFlags & 0x2000020100L) != 0) {
                if (productCardViewModel != null) {
                    shippingInfoTopViewModel = productCardViewModel.getShippingInfoTopViewModel();
                } else {
                    shippingInfoTopViewModel = null;
                }
                updateRegistration(8, shippingInfoTopViewModel);
            } else {
                shippingInfoTopViewModel = null;
            }
            if ((dirtyFlags & 0x2000020200L) != 0) {
                if (productCardViewModel != null) {
                    flagViewModel = productCardViewModel.getFlagViewModel();
                } else {
                    flagViewModel = null;
                }
                updateRegistration(9, flagViewModel);
            } else {
                flagViewModel = null;
            }
            if ((dirtyFlags & 0x2000020400L) != 0) {
                if (productCardViewModel != null) {
                    productNameViewModel = productCardViewModel.getProductNameViewModel();
                } else {
                    productNameViewModel = null;
                }
                updateRegistration(10, productNameViewModel);
            } else {
                productNameViewModel = null;
            }
            // Unlike the other visibilities, this value goes through safeUnbox. The ternary yields
            // null when the card model is missing, and safeUnbox turns that null into 0.
            if ((dirtyFlags & 0x2001020000L) != 0) {
                eventBadgeVisibility = ViewDataBinding.safeUnbox(
                        productCardViewModel != null ? productCardViewModel.getEventBadgeVisibility() : null);
            } else {
                eventBadgeVisibility = 0;
            }
            if ((dirtyFlags & 0x2080020000L) != 0 && productCardViewModel != null) {
                shippingInfoTopVisibility = productCardViewModel.getShippingInfoTopVisibility();
            } else {
                shippingInfoTopVisibility = 0;
            }
            if ((dirtyFlags & 0x2000020800L) != 0) {
                if (productCardViewModel != null) {
                    productMoreOptionsViewModel = productCardViewModel.getProductMoreOptionsViewModel();
                } else {
                    productMoreOptionsViewModel = null;
                }
                updateRegistration(11, productMoreOptionsViewModel);
            } else {
                productMoreOptionsViewModel = null;
            }
            if ((dirtyFlags & 0x2100020000L) != 0 && productCardViewModel != null) {
                shippingInfoBottomVisibility = productCardViewModel.getShippingInfoBottomVisibility();
            } else {
                shippingInfoBottomVisibility = 0;
            }
            if ((dirtyFlags & 0x2200020000L) != 0 && productCardViewModel != null) {
                footerParentVisibility = productCardViewModel.getFooterParentVisibility();
            } else {
                footerParentVisibility = 0;
            }
            if ((dirtyFlags & 0x3000020000L) != 0 && productCardViewModel != null) {
                percentSoldVisibility = productCardViewModel.getPercentSoldVisibility();
            } else {
                percentSoldVisibility = 0;
            }
            if ((dirtyFlags & 0x2000120000L) != 0 && productCardViewModel != null) {
                layoutWidth = productCardViewModel.getLayoutWidth();
            } else {
                layoutWidth = 0;
            }
            if ((dirtyFlags & 0x2000021000L) != 0) {
                if (productCardViewModel != null) {
                    priceViewModel = productCardViewModel.getPriceViewModel();
                } else {
                    priceViewModel = null;
                }
                updateRegistration(12, priceViewModel);
            } else {
                priceViewModel = null;
            }
            if ((dirtyFlags & 0x2000022000L) != 0) {
                if (productCardViewModel != null) {
                    percentSoldViewModel = productCardViewModel.getPercentSoldViewModel();
                } else {
                    percentSoldViewModel = null;
                }
                updateRegistration(13, percentSoldViewModel);
            } else {
                percentSoldViewModel = null;
            }
            if ((dirtyFlags & 0x2000024000L) != 0) {
                if (productCardViewModel != null) {
                    progressBarViewModel = productCardViewModel.getProgressBarViewModel();
                } else {
                    progressBarViewModel = null;
                }
                updateRegistration(14, progressBarViewModel);
            } else {
                progressBarViewModel = null;
            }
            if ((dirtyFlags & 0x2000028000L) != 0) {
                if (productCardViewModel != null) {
                    priceCopyViewModel = productCardViewModel.getPriceCopyViewModel();
                } else {
                    priceCopyViewModel = null;
                }
                updateRegistration(15, priceCopyViewModel);
            } else {
                priceCopyViewModel = null;
            }
            if ((dirtyFlags & 0x2000030000L) != 0) {
                if (productCardViewModel != null) {
                    manufacturerTextViewModel = productCardViewModel.getManufacturerTextViewModel();
                } else {
                    manufacturerTextViewModel = null;
                }
                updateRegistration(16, manufacturerTextViewModel);
            } else {
                manufacturerTextViewModel = null;
            }
            if ((dirtyFlags & 0x2002020000L) != 0 && productCardViewModel != null) {
                productMoreOptionsVisibility = productCardViewModel.getProductMoreOptionsVisibility();
            } else {
                productMoreOptionsVisibility = 0;
            }
            if ((dirtyFlags & 0x2008020000L) != 0 && productCardViewModel != null) {
                priceCopyTextVisibility = productCardViewModel.getPriceCopyTextVisibility();
            } else {
                priceCopyTextVisibility = 0;
            }
            // The sponsored display text model registers under id 18, matching onFieldChange case
            // 18; its mask, 0x2000060000, joins flag 262144 (bit 18) with bits 17 and 37.
            if ((dirtyFlags & 0x2000060000L) != 0) {
                if (productCardViewModel != null) {
                    sponsoredDisplayTextViewModel = productCardViewModel.getSponsoredDisplayTextViewModel();
                } else {
                    sponsoredDisplayTextViewModel = null;
                }
                updateRegistration(18, sponsoredDisplayTextViewModel);
            } else {
                sponsoredDisplayTextViewModel = null;
            }
            if ((dirtyFlags & 0x2010020000L) != 0 && productCardViewModel != null) {
                priceVisibility = productCardViewModel.getPriceVisibility();
            } else {
                priceVisibility = 0;
            }
        } else {
            // Nothing is dirty here. These defaults only satisfy definite assignment, and every
            // setter below is skipped because each setter mask lies within bits 0–37.
            favIconVisibility = 0;
            priceVisibility = 0;
            shippingInfoBottomViewModel = null;
            disclaimerTextViewModel = null;
            shipsInTimeViewModel = null;
            sponsoredDisplayTextViewModel = null;
            shipsInTimeVisibility = 0;
            tileColor = null;
            layoutHeight = 0;
            reviewStarsViewModel = null;
            secondaryActionVisibility = 0;
            shippingInfoTopViewModel = null;
            flagViewModel = null;
            shippingInfoTopVisibility = 0;
            productNameViewModel = null;
            eventBadgeVisibility = 0;
            footerParentVisibility = 0;
            productMoreOptionsViewModel = null;
            shippingInfoBottomVisibility = 0;
            percentSoldViewModel = null;
            progressBarViewModel = null;
            priceCopyViewModel = null;
            priceCopyTextVisibility = 0;
            manufacturerTextViewModel = null;
            productMoreOptionsVisibility = 0;
            eventBadgeViewModel = null;
            reviewStarsVisibility = 0;
            manufacturerTextVisibility = 0;
            layoutWidth = 0;
            tileVisibility = 0;
            secondaryActionViewModel = null;
            favoriteButtonViewModel = null;
            imageViewModel = null;
            priceViewModel = null;
            sponsoredLabelVisibility = 0;
            percentSoldVisibility = 0;
        }
        // A view's visibility and its model use separate masks, so a visibility change leaves the
        // child model alone and the reverse. For example, if only bit 0 is set, the event badge
        // model is updated and its visibility is not.
        if ((dirtyFlags & 0x2001020000L) != 0) {
            this.eventBadge.setVisibility(eventBadgeVisibility);
        }
        if ((dirtyFlags & 0x2000020001L) != 0) {
            this.eventBadge.setComponentViewModel(eventBadgeViewModel);
        }
        if ((dirtyFlags & 0x2000220000L) != 0) {
            this.favoritesButton.setVisibility(favIconVisibility);
        }
        if ((dirtyFlags & 0x2000020004L) != 0) {
            this.favoritesButton.setComponentViewModel(favoriteButtonViewModel);
        }
        // The price container takes the price visibility (bit 28) and the price model (bit 12)
        // under separate masks.
        if ((dirtyFlags & 0x2010020000L) != 0) {
            this.flProductCardPriceContainer.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x2000021000L) != 0) {
            this.flProductCardPriceContainer.setComponentViewModel(priceViewModel);
        }
        if ((dirtyFlags & 0x2200020000L) != 0) {
            this.footerParentContainer.setVisibility(footerParentVisibility);
        }
        // The image has no visibility binding; only its model is set.
        if ((dirtyFlags & 0x2000020008L) != 0) {
            this.ivProductCardImage.setComponentViewModel(imageViewModel);
        }
        // layoutHeight and layoutWidth go to the root LinearLayout through
        // BindingAdaptersComponents rather than to a child component. Each has its own bit (19 and
        // 20), so one can change without resetting the other.
        if ((dirtyFlags & 0x20000a0000L) != 0) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, layoutHeight);
        }
        if ((dirtyFlags & 0x2000120000L) != 0) {
            BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
        }
        if ((dirtyFlags & 0x2400020000L) != 0) {
            this.mboundView15.setVisibility(secondaryActionVisibility);
        }
        if ((dirtyFlags & 0x2000020040L) != 0) {
            this.mboundView15.setComponentViewModel(secondaryActionViewModel);
        }
        if ((dirtyFlags & 0x2800020000L) != 0) {
            this.mboundView17.setVisibility(sponsoredLabelVisibility);
        }
        // The sponsored text and the two sold-percentage views get their models through
        // BindingAdaptersComponents.bindComponentViewModel, not through a setComponentViewModel
        // call on the view.
        if ((dirtyFlags & 0x2000060000L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView17, sponsoredDisplayTextViewModel);
        }
        if ((dirtyFlags & 0x2000420000L) != 0) {
            this.mboundView3.setVisibility(tileVisibility);
        }
        if ((dirtyFlags & 0x2000020200L) != 0) {
            this.mboundView3.setComponentViewModel(flagViewModel);
        }
        // The tile colour becomes mboundView3's background through setBackgroundAttr. It is null
        // here only if bit 23, 17 or 37 is set and the card model is null or returns null.
        if ((dirtyFlags & 0x2000820000L) != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView3, tileColor);
        }
        if ((dirtyFlags & 0x2002020000L) != 0) {
            this.productMoreOptionsDetails.setVisibility(productMoreOptionsVisibility);
        }
        if ((dirtyFlags & 0x2000020800L) != 0) {
            this.productMoreOptionsDetails.setComponentViewModel(productMoreOptionsViewModel);
        }
        if ((dirtyFlags & 0x2020020000L) != 0) {
            this.rscProductCardReviews.setVisibility(reviewStarsVisibility);
        }
        if ((dirtyFlags & 0x2000020080L) != 0) {
            this.rscProductCardReviews.setComponentViewModel(reviewStarsViewModel);
        }
        // One percent-sold visibility (bit 36) drives both the progress bar and its label, so the
        // two are shown or hidden together; their models come from separate bits, 14 and 13.
        if ((dirtyFlags & 0x3000020000L) != 0) {
            this.soldPercentageBar.setVisibility(percentSoldVisibility);
            this.soldPercentageLabel.setVisibility(percentSoldVisibility);
        }
        if ((dirtyFlags & 0x2000024000L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.soldPercentageBar, progressBarViewModel);
        }
        if ((dirtyFlags & 0x2000022000L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.soldPercentageLabel, percentSoldViewModel);
        }
        // The disclaimer has no visibility binding; only its model (bit 1) is set.
        if ((dirtyFlags & 0x2000020002L) != 0) {
            this.tvDisclaimer.setComponentViewModel(disclaimerTextViewModel);
        }
        if ((dirtyFlags & 0x2004020000L) != 0) {
            this.tvProductCardManufacturer.setVisibility(manufacturerTextVisibility);
        }
        if ((dirtyFlags & 0x2000030000L) != 0) {
            this.tvProductCardManufacturer.setComponentViewModel(manufacturerTextViewModel);
        }
        // The product name likewise has only its model bound (bit 10).
        if ((dirtyFlags & 0x2000020400L) != 0) {
            this.tvProductCardName.setComponentViewModel(productNameViewModel);
        }
        if ((dirtyFlags & 0x2008020000L) != 0) {
            this.tvProductCardPriceCopy.setVisibility(priceCopyTextVisibility);
        }
        if ((dirtyFlags & 0x2000028000L) != 0) {
            this.tvProductCardPriceCopy.setComponentViewModel(priceCopyViewModel);
        }
        if ((dirtyFlags & 0x2100020000L) != 0) {
            this.tvProductCardShippingInfoBottomFirstPart.setVisibility(shippingInfoBottomVisibility);
        }
        if ((dirtyFlags & 0x2000020010L) != 0) {
            this.tvProductCardShippingInfoBottomFirstPart.setComponentViewModel(shippingInfoBottomViewModel);
        }
        if ((dirtyFlags & 0x2080020000L) != 0) {
            this.tvProductCardShippingInfoTop.setVisibility(shippingInfoTopVisibility);
        }
        if ((dirtyFlags & 0x2000020100L) != 0) {
            this.tvProductCardShippingInfoTop.setComponentViewModel(shippingInfoTopViewModel);
        }
        // Ships-in-time visibility (bit 30) and its model (bit 5) are the last pair.
        if ((dirtyFlags & 0x2040020000L) != 0) {
            this.tvProductCardShipsInTime.setVisibility(shipsInTimeVisibility);
        }
        if ((dirtyFlags & 0x2000020020L) != 0) {
            this.tvProductCardShipsInTime.setComponentViewModel(shipsInTimeViewModel);
        }
    }

    /**
     * Accepts only AttributeIds.viewModel. Any other id returns false, which tells the caller this
     * binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        if (viewModelId != variableId) {
            return false;
        }
        ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel productCardMediumPurchaseViewModel =
                (ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel) variable;
        // Registration id 17 moves the property listener from the previous card model to this one,
        // so its notifications reach onFieldChange case 17; passing null just stops listening.
        updateRegistration(17, productCardMediumPurchaseViewModel);
        this.mViewModel = productCardMediumPurchaseViewModel;
        synchronized (this) {
            // Flag 131072 is bit 17, which is in every mask, so the next pass refetches every
            // value and re-registers every child model from the new card model.
            this.mDirtyFlags |= 131072;
        }
        // Tells observers of the binding itself that its view model variable changed.
        notifyPropertyChanged(viewModelId);
        // Schedules executeBindings rather than binding at once; executePendingBindings on the
        // binding applies the change immediately.
        requestRebind();
        return true;
    }
}
