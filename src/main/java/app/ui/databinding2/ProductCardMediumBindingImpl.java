/*
 * Binds a medium product card layout to one ProductCardMediumViewModel and its nested component
 * view models, and pushes their values into the card's views. Changes arrive through setVariable,
 * invalidateAll, or observer callbacks that onFieldChange routes to small handlers. Each handler
 * ORs one bit into the shared mDirtyFlags word under the instance lock and reports that a rebind
 * is needed. executeBindings later takes and clears that word, re-reads from the view model only
 * the values whose bits are set, moves observers onto any new nested view models, and then applies
 * visibility, component view models, text, tint and size to the matching views. Four things must
 * stay in step: the bit numbers set by the handlers, the observer slots 0 to 21, the cases in
 * onFieldChange, and the masks tested in executeBindings.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.design.token.TextColor;

import com.eldaza.jossandmain.R;

/**
 * The views that have fields in the base class are passed to its constructor by position and then
 * read back as inherited fields. The four views without such fields and the dirty word live in
 * this class.
 */
public class ProductCardMediumBindingImpl extends ProductCardMediumBinding  {

    /**
     * Passed to mapBindings as null, so there are no included binding layouts for it to resolve
     * while it collects views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also passed as null, so mapBindings collects views only through the binding tags in the
     * layout and uses no extra id-to-index table.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView11;
    /**
     * These three fields and mboundView11 hold bound views the base class does not expose. They
     * come from array indices 21, 23, 3 and 11, and only executeBindings in this class writes to
     * them.
     */
    private final com.eldaza.component.foundational.actiontext.ActionTextComponent mboundView21;
    private final com.eldaza.component.foundational.text.TextComponent mboundView23;
    private final com.eldaza.component.foundational.text.TextComponent mboundView3;

    /**
     * mapBindings walks the inflated tree under root and fills an array with 24 entries, one per
     * tagged view. The private constructor then casts the entries to their concrete component
     * types.
     */
    public ProductCardMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProductCardMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observer slots this binding may use, matching local field ids 0 to
        // 21 in updateRegistration and onFieldChange. The casts that follow must match the base
        // constructor's parameter order; index 0 is the root LinearLayout that becomes
        // productCard.
        super(bindingComponent, root, 22
            , (com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent) bindings[8]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent) bindings[2]
            , (com.eldaza.component.foundational.price.PriceComponent) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[5]
            , (com.eldaza.component.foundational.reviewstars.ReviewStarsComponent) bindings[16]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[22]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[7]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[6]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[9]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[14]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[13]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[12]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[19]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[18]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[17]
            );
        // mapBindings found each view by the tag the layout gave it; setting the tag to null
        // clears that marker now that the view is held in a field.
        this.arButton.setTag(null);
        this.eventBadge.setTag(null);
        this.favoritesButton.setTag(null);
        this.flProductCardPriceContainer.setTag(null);
        this.footerParentContainer.setTag(null);
        this.ivProductCardImage.setTag(null);
        // The unexposed views are assigned here, after super has returned, because their final
        // fields belong to this class. Each is cast from its slot and then has its tag cleared
        // like the inherited ones.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView21 = (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.eldaza.component.foundational.text.TextComponent) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.text.TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.openboxLayout.setTag(null);
        this.productCard.setTag(null);
        this.productMoreOptionsDetails.setTag(null);
        this.rscProductCardReviews.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvProductCardManufacturer.setTag(null);
        this.tvProductCardName.setTag(null);
        this.tvProductCardPriceCopy.setTag(null);
        this.tvProductCardPricePerProduct.setTag(null);
        this.tvProductCardRrpPriceAmount.setTag(null);
        this.tvProductCardRrpPriceText.setTag(null);
        this.tvProductCardShippingInfoBottomFirstPart.setTag(null);
        this.tvProductCardShippingInfoTop.setTag(null);
        this.tvProductCardShipsInTime.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this binding back, for example through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with bit 44 and schedules the first
        // pass. If no view model has been set by then, that pass still writes the defaults from
        // executeBindings to every bound view: visibility 0 and null component view models.
        invalidateAll();
    }

    /**
     * Sets the word to bit 44 alone rather than to every bit. Every mask tested in executeBindings
     * contains bit 44, so this one bit forces each getter read, each observer re-registration and
     * each view write in the next pass.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, because observer callbacks, setVariable and
        // executeBindings can touch it from different threads.
        synchronized(this) {
                mDirtyFlags = 0x100000000000l;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame fold into a single pass.
        requestRebind();
    }

    /**
     * Reads the word under the same lock its writers use, so a bit set from another thread is
     * seen. It checks only this binding's own bits, since the layout has no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll, setVariable or an observer
            // callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id, and casts the object to the medium card view model
     * without checking its type first.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel ViewModel = (com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel) variable;
            // Slot 19 observes the top-level view model itself. Registering a new object drops the
            // listener on the previous one, and a null value just removes it. Property changes on
            // this object come back through case 19 of onFieldChange.
            updateRegistration(19, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 19 is part of every mask in executeBindings. A new view model therefore
                // re-reads all of its getters and rewrites every view, the same reach as
                // invalidateAll.
                mDirtyFlags |= 0x80000l;
            }
            // This binding is itself observable, so observers of its viewModel property are told
            // about the change. The rebind is requested separately just after.
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        }
        else {
            // Any other variable id leaves the state untouched and returns false, so a caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot number used at registration, so each case must match the slot
     * passed for the same getter in executeBindings and setVariable. A true result asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelEventBadgeViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onFieldChangeViewModelDisclaimerTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onFieldChangeViewModelRrpTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onFieldChangeViewModelPricePerItemViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onFieldChangeViewModelFavoriteButtonViewModel((com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel) object, fieldId);
            case 5 :
                return onFieldChangeViewModelImageViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 6 :
                return onFieldChangeViewModelShippingInfoBottomViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onFieldChangeViewModelShipsInTimeViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 8 :
                return onFieldChangeViewModelSecondaryActionViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 9 :
                return onFieldChangeViewModelReviewStarsViewModel((com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 10 :
                return onFieldChangeViewModelShippingInfoTopViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 11 :
                return onFieldChangeViewModelFlagViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 12 :
                return onFieldChangeViewModelProductNameViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 13 :
                return onFieldChangeViewModelProductMoreOptionsViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 14 :
                return onFieldChangeViewModelArTagViewModel((com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 15 :
                return onFieldChangeViewModelPriceViewModel((com.eldaza.component.foundational.price.PriceComponent.PriceViewModel) object, fieldId);
            case 16 :
                return onFieldChangeViewModelRrpPriceViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 17 :
                return onFieldChangeViewModelPriceCopyViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 18 :
                return onFieldChangeViewModelManufacturerTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 19 :
                return onFieldChangeViewModel((com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel) object, fieldId);
            case 20 :
                return onFieldChangeViewModelSponsoredDisplayTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 21 :
                return onFieldChangeViewModelOpenBoxPriceViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        // A slot number with no case here returns false and requests nothing.
        return false;
    }

    /**
     * Child handlers like this one react only to AttributeIds._all, which an observable sends when
     * any or all of its properties may have changed. They set the same bit the parent uses for
     * this child's getter, so the next pass re-reads the getter and hands the component its view
     * model again. Any other property id returns false.
     */
    private boolean onFieldChangeViewModelEventBadgeViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelEventBadgeViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 1: a full change in the disclaimer view model leads to tvDisclaimer receiving
     * its component view model again.
     */
    private boolean onFieldChangeViewModelDisclaimerTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelDisclaimerTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 2: feeds tvProductCardRrpPriceText. The RRP amount has its own slot, 16.
     */
    private boolean onFieldChangeViewModelRrpTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelRrpTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 3: feeds tvProductCardPricePerProduct. Its visibility is on bit 33 and is not
     * touched by this handler.
     */
    private boolean onFieldChangeViewModelPricePerItemViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPricePerItemViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 4: feeds favoritesButton. Its visibility comes from favIconVisibility on bit 24.
     */
    private boolean onFieldChangeViewModelFavoriteButtonViewModel(com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel ViewModelFavoriteButtonViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 5: feeds ivProductCardImage, which has no visibility binding of its own.
     */
    private boolean onFieldChangeViewModelImageViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 6: feeds tvProductCardShippingInfoBottomFirstPart.
     */
    private boolean onFieldChangeViewModelShippingInfoBottomViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelShippingInfoBottomViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 7: feeds tvProductCardShipsInTime.
     */
    private boolean onFieldChangeViewModelShipsInTimeViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelShipsInTimeViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 8: feeds the action text view held in mboundView21.
     */
    private boolean onFieldChangeViewModelSecondaryActionViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelSecondaryActionViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 9: feeds rscProductCardReviews.
     */
    private boolean onFieldChangeViewModelReviewStarsViewModel(com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel ViewModelReviewStarsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 10: feeds tvProductCardShippingInfoTop.
     */
    private boolean onFieldChangeViewModelShippingInfoTopViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelShippingInfoTopViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 11: feeds the text view held in mboundView3. That view's tint comes from bit
     * 26, not from here.
     */
    private boolean onFieldChangeViewModelFlagViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelFlagViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 12: feeds tvProductCardName, one of the few views with no visibility binding.
     */
    private boolean onFieldChangeViewModelProductNameViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductNameViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 13: feeds productMoreOptionsDetails.
     */
    private boolean onFieldChangeViewModelProductMoreOptionsViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductMoreOptionsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 14: feeds arButton.
     */
    private boolean onFieldChangeViewModelArTagViewModel(com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel ViewModelArTagViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 15: feeds flProductCardPriceContainer.
     */
    private boolean onFieldChangeViewModelPriceViewModel(com.eldaza.component.foundational.price.PriceComponent.PriceViewModel ViewModelPriceViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 16: feeds tvProductCardRrpPriceAmount.
     */
    private boolean onFieldChangeViewModelRrpPriceViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelRrpPriceViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 17: feeds tvProductCardPriceCopy.
     */
    private boolean onFieldChangeViewModelPriceCopyViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPriceCopyViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 18: feeds tvProductCardManufacturer.
     */
    private boolean onFieldChangeViewModelManufacturerTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelManufacturerTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each named property of the top-level view model to its own bit, so only that property's
     * getter and view are redone. A property whose value is a nested view model shares the bit of
     * that child's slot. Replacing the child object and a full change inside it therefore cause
     * the same work: the getter is re-read, the slot's observer moves to the new object, and the
     * component receives it.
     */
    private boolean onFieldChangeViewModel(com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel ViewModel, int fieldId) {
        // A full change sets bit 19, which every mask contains, so the whole card is rebound.
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutHeight) {
            // Worked case: a layoutHeight change sets 0x400000 only. In executeBindings the one
            // mask containing bit 22 is 0x100000480000, so only getLayoutHeight is called and only
            // setHeightResource runs on productCard.
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageViewModel) {
            // Same bit as the slot 5 handler. A replaced image view model is read in the next
            // pass, slot 5 is re-registered on it, and ivProductCardImage gets it.
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.favIconVisibility) {
            // Visibility properties use bits 24 to 42, one each. Each bit appears in exactly one
            // mask, which guards both the getter block and the matching setVisibility call.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.favoriteButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.tileVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.flagViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.tileColor) {
            synchronized(this) {
                    // tileColor has its own bit 26, so a colour change only re-tints mboundView3
                    // and leaves its text view model alone.
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.eventBadgeVisibility) {
            synchronized(this) {
                    // eventBadgeVisibility is the one visibility read through safeUnbox in
                    // executeBindings. Its bit 27 still follows the single-mask pattern.
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.eventBadgeViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productMoreOptionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productMoreOptionsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productNameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.arTagVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.arTagViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceCopyTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceCopyViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.rrpPriceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.rrpTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.rrpPriceViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.pricePerItemTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.pricePerItemViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.openBoxPriceViewModel) {
            synchronized(this) {
                    // Bit 21 is in two masks. One re-reads the open box view model and its text;
                    // the other hands openboxLayout the component view model. A replaced object
                    // therefore triggers both.
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.openBoxPriceVisibility) {
            // Bit 34 drives only openboxLayout's visibility, which is applied after its view model
            // and text in the write phase.
            synchronized(this) {
                    mDirtyFlags |= 0x400000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shipsInTimeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shipsInTimeViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingInfoTopVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingInfoTopViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingInfoBottomVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingInfoBottomViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.footerParentVisibility) {
            // footerParentContainer has no nested view model, so this bit 39 is the only way a
            // single property change reaches it outside a full rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.secondaryActionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.secondaryActionViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.disclaimerVisiblity) {
            // The property id and the getter used in executeBindings share this spelling, so the
            // two have to change together.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.disclaimerTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.sponsoredLabelVisibility) {
            // Bit 42 drives the visibility of the label view held in mboundView23. Its content
            // comes from slot 20.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.sponsoredDisplayTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        // Any property id not listed above returns false and causes no rebind.
        return false;
    }
    /**
     * Slot 20, bit 20: feeds mboundView23 through the BindingAdaptersComponents adapter rather
     * than a view method.
     */
    private boolean onFieldChangeViewModelSponsoredDisplayTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelSponsoredDisplayTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is the one child whose named property is observed as well as _all.
     */
    private boolean onFieldChangeViewModelOpenBoxPriceViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelOpenBoxPriceViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        else if (fieldId == AttributeIds.text) {
            // A text change sets bit 43, which only mask 0x180000280000 contains. Only the open
            // box getter block and setText run; openboxLayout does not get its component view
            // model again, because that call's mask leaves bit 43 out.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled, in two phases. First it reads every value whose
     * mask matches the snapshot of dirty bits, registering observers as nested view models are
     * read. Then it writes those values to the views under the same masks. Locals start at 0 or
     * null, so with a null viewModel each guarded view gets visibility 0, which is View.VISIBLE,
     * and a null component view model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelEventBadgeViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelDisclaimerTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelRrpTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelPricePerItemViewModel = null;
        int viewModelArTagVisibility = 0;
        int viewModelSponsoredLabelVisibility = 0;
        com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel viewModelFavoriteButtonViewModel = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelImageViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelShippingInfoBottomViewModel = null;
        int viewModelTileVisibility = 0;
        int viewModelShipsInTimeVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelShipsInTimeViewModel = null;
        int viewModelManufacturerTextVisibility = 0;
        TextColor viewModelTileColor = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelSecondaryActionViewModel = null;
        int viewModelFavIconVisibility = 0;
        int viewModelReviewStarsVisibility = 0;
        int viewModelOpenBoxPriceVisibility = 0;
        com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel = null;
        int viewModelSecondaryActionVisibility = 0;
        int viewModelLayoutHeight = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelShippingInfoTopViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelFlagViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelProductNameViewModel = null;
        int viewModelEventBadgeVisibility = 0;
        int viewModelShippingInfoTopVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelProductMoreOptionsViewModel = null;
        int viewModelShippingInfoBottomVisibility = 0;
        int viewModelFooterParentVisibility = 0;
        int viewModelLayoutWidth = 0;
        com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel viewModelArTagViewModel = null;
        com.eldaza.component.foundational.price.PriceComponent.PriceViewModel viewModelPriceViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelRrpPriceViewModel = null;
        int viewModelPricePerItemTextVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelPriceCopyViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelManufacturerTextViewModel = null;
        int viewModelRrpPriceVisibility = 0;
        int viewModelProductMoreOptionsVisibility = 0;
        int viewModelPriceCopyTextVisibility = 0;
        int viewModelDisclaimerVisiblity = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSponsoredDisplayTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelOpenBoxPriceViewModel = null;
        java.lang.CharSequence viewModelOpenBoxPriceViewModelText = null;

        // Taking and clearing the word in one locked step means a bit set by a handler during this
        // pass lands in the fresh word and starts another rebind, rather than being cleared
        // without ever being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one object, even if setVariable swaps
        // the field meanwhile. The swap sets bit 19 and gets its own pass.
        com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel viewModel = mViewModel;

        // Bits 0 to 44 all fall inside this mask, so the read phase is skipped only when nothing
        // is dirty. The write phase below tests masks that are all inside it too, and then does
        // nothing either.
        if ((dirtyFlags & 0x1fffffffffffl) != 0) {

            // Each mask is bit 44 plus bit 19 plus the value's own bits. Here 0x100000080001 adds
            // bit 0, so this block runs on invalidateAll, on a new or fully changed viewModel, on
            // an eventBadgeViewModel property change, or on a full change inside the badge view
            // model.
            if ((dirtyFlags & 0x100000080001l) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventBadgeViewModel
                    viewModelEventBadgeViewModel = viewModel.getEventBadgeViewModel();
                }
                // Runs even when the getter was skipped because viewModel is null. With a null
                // value it unregisters slot 0 from the old badge view model, so that object no
                // longer triggers rebinds of this card.
                updateRegistration(0, viewModelEventBadgeViewModel);
            }
            if ((dirtyFlags & 0x100000080002l) != 0) {
                if (viewModel != null) {
                    // read viewModel.disclaimerTextViewModel
                    viewModelDisclaimerTextViewModel = viewModel.getDisclaimerTextViewModel();
                }
                updateRegistration(1, viewModelDisclaimerTextViewModel);
            }
            if ((dirtyFlags & 0x100000080004l) != 0) {
                if (viewModel != null) {
                    // read viewModel.rrpTextViewModel
                    viewModelRrpTextViewModel = viewModel.getRrpTextViewModel();
                }
                updateRegistration(2, viewModelRrpTextViewModel);
            }
            if ((dirtyFlags & 0x100000080008l) != 0) {
                if (viewModel != null) {
                    // read viewModel.pricePerItemViewModel
                    viewModelPricePerItemViewModel = viewModel.getPricePerItemViewModel();
                }
                updateRegistration(3, viewModelPricePerItemViewModel);
            }
            // Visibility values are plain reads with no observer slot. They change only through
            // their property bits on the top-level view model.
            if ((dirtyFlags & 0x100040080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.arTagVisibility
                    viewModelArTagVisibility = viewModel.getArTagVisibility();
                }
            }
            if ((dirtyFlags & 0x140000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.sponsoredLabelVisibility
                    viewModelSponsoredLabelVisibility = viewModel.getSponsoredLabelVisibility();
                }
            }
            if ((dirtyFlags & 0x100000080010l) != 0) {
                if (viewModel != null) {
                    // read viewModel.favoriteButtonViewModel
                    viewModelFavoriteButtonViewModel = viewModel.getFavoriteButtonViewModel();
                }
                updateRegistration(4, viewModelFavoriteButtonViewModel);
            }
            if ((dirtyFlags & 0x100000080020l) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageViewModel
                    viewModelImageViewModel = viewModel.getImageViewModel();
                }
                updateRegistration(5, viewModelImageViewModel);
            }
            if ((dirtyFlags & 0x100000080040l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingInfoBottomViewModel
                    viewModelShippingInfoBottomViewModel = viewModel.getShippingInfoBottomViewModel();
                }
                updateRegistration(6, viewModelShippingInfoBottomViewModel);
            }
            if ((dirtyFlags & 0x100002080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.tileVisibility
                    viewModelTileVisibility = viewModel.getTileVisibility();
                }
            }
            if ((dirtyFlags & 0x101000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shipsInTimeVisibility
                    viewModelShipsInTimeVisibility = viewModel.getShipsInTimeVisibility();
                }
            }
            if ((dirtyFlags & 0x100000080080l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shipsInTimeViewModel
                    viewModelShipsInTimeViewModel = viewModel.getShipsInTimeViewModel();
                }
                updateRegistration(7, viewModelShipsInTimeViewModel);
            }
            if ((dirtyFlags & 0x100020080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.manufacturerTextVisibility
                    viewModelManufacturerTextVisibility = viewModel.getManufacturerTextVisibility();
                }
            }
            // Stays null when viewModel is null, and that null is what setBackgroundTint receives
            // below.
            if ((dirtyFlags & 0x100004080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.tileColor
                    viewModelTileColor = viewModel.getTileColor();
                }
            }
            if ((dirtyFlags & 0x100000080100l) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryActionViewModel
                    viewModelSecondaryActionViewModel = viewModel.getSecondaryActionViewModel();
                }
                updateRegistration(8, viewModelSecondaryActionViewModel);
            }
            if ((dirtyFlags & 0x100001080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.favIconVisibility
                    viewModelFavIconVisibility = viewModel.getFavIconVisibility();
                }
            }
            if ((dirtyFlags & 0x100800080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewStarsVisibility
                    viewModelReviewStarsVisibility = viewModel.getReviewStarsVisibility();
                }
            }
            if ((dirtyFlags & 0x100400080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.openBoxPriceVisibility
                    viewModelOpenBoxPriceVisibility = viewModel.getOpenBoxPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x100000080200l) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewStarsViewModel
                    viewModelReviewStarsViewModel = viewModel.getReviewStarsViewModel();
                }
                updateRegistration(9, viewModelReviewStarsViewModel);
            }
            if ((dirtyFlags & 0x110000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryActionVisibility
                    viewModelSecondaryActionVisibility = viewModel.getSecondaryActionVisibility();
                }
            }
            // Height and width are read under separate bits 22 and 23 and stay 0 when viewModel is
            // null. Both are later applied to productCard.
            if ((dirtyFlags & 0x100000480000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutHeight
                    viewModelLayoutHeight = viewModel.getLayoutHeight();
                }
            }
            if ((dirtyFlags & 0x100000080400l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingInfoTopViewModel
                    viewModelShippingInfoTopViewModel = viewModel.getShippingInfoTopViewModel();
                }
                updateRegistration(10, viewModelShippingInfoTopViewModel);
            }
            if ((dirtyFlags & 0x100000080800l) != 0) {
                if (viewModel != null) {
                    // read viewModel.flagViewModel
                    viewModelFlagViewModel = viewModel.getFlagViewModel();
                }
                updateRegistration(11, viewModelFlagViewModel);
            }
            if ((dirtyFlags & 0x100000081000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.productNameViewModel
                    viewModelProductNameViewModel = viewModel.getProductNameViewModel();
                }
                updateRegistration(12, viewModelProductNameViewModel);
            }
            // The getter here returns a boxed value. safeUnbox turns a null result, or the null
            // passed when viewModel is null, into 0.
            if ((dirtyFlags & 0x100008080000l) != 0) {
                // read viewModel.eventBadgeVisibility, unboxed
                viewModelEventBadgeVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getEventBadgeVisibility() : null);
            }
            if ((dirtyFlags & 0x102000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingInfoTopVisibility
                    viewModelShippingInfoTopVisibility = viewModel.getShippingInfoTopVisibility();
                }
            }
            if ((dirtyFlags & 0x100000082000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.productMoreOptionsViewModel
                    viewModelProductMoreOptionsViewModel = viewModel.getProductMoreOptionsViewModel();
                }
                updateRegistration(13, viewModelProductMoreOptionsViewModel);
            }
            if ((dirtyFlags & 0x104000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingInfoBottomVisibility
                    viewModelShippingInfoBottomVisibility = viewModel.getShippingInfoBottomVisibility();
                }
            }
            if ((dirtyFlags & 0x108000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerParentVisibility
                    viewModelFooterParentVisibility = viewModel.getFooterParentVisibility();
                }
            }
            if ((dirtyFlags & 0x100000880000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutWidth
                    viewModelLayoutWidth = viewModel.getLayoutWidth();
                }
            }
            if ((dirtyFlags & 0x100000084000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.arTagViewModel
                    viewModelArTagViewModel = viewModel.getArTagViewModel();
                }
                updateRegistration(14, viewModelArTagViewModel);
            }
            if ((dirtyFlags & 0x100000088000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceViewModel
                    viewModelPriceViewModel = viewModel.getPriceViewModel();
                }
                updateRegistration(15, viewModelPriceViewModel);
            }
            if ((dirtyFlags & 0x100000090000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.rrpPriceViewModel
                    viewModelRrpPriceViewModel = viewModel.getRrpPriceViewModel();
                }
                updateRegistration(16, viewModelRrpPriceViewModel);
            }
            if ((dirtyFlags & 0x100200080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.pricePerItemTextVisibility
                    viewModelPricePerItemTextVisibility = viewModel.getPricePerItemTextVisibility();
                }
            }
            if ((dirtyFlags & 0x1000000a0000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceCopyViewModel
                    viewModelPriceCopyViewModel = viewModel.getPriceCopyViewModel();
                }
                updateRegistration(17, viewModelPriceCopyViewModel);
            }
            if ((dirtyFlags & 0x1000000c0000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.manufacturerTextViewModel
                    viewModelManufacturerTextViewModel = viewModel.getManufacturerTextViewModel();
                }
                updateRegistration(18, viewModelManufacturerTextViewModel);
            }
            if ((dirtyFlags & 0x100100080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.rrpPriceVisibility
                    viewModelRrpPriceVisibility = viewModel.getRrpPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x100010080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.productMoreOptionsVisibility
                    viewModelProductMoreOptionsVisibility = viewModel.getProductMoreOptionsVisibility();
                }
            }
            if ((dirtyFlags & 0x100080080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceCopyTextVisibility
                    viewModelPriceCopyTextVisibility = viewModel.getPriceCopyTextVisibility();
                }
            }
            if ((dirtyFlags & 0x120000080000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.disclaimerVisiblity
                    viewModelDisclaimerVisiblity = viewModel.getDisclaimerVisiblity();
                }
            }
            if ((dirtyFlags & 0x100000180000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.sponsoredDisplayTextViewModel
                    viewModelSponsoredDisplayTextViewModel = viewModel.getSponsoredDisplayTextViewModel();
                }
                updateRegistration(20, viewModelSponsoredDisplayTextViewModel);
            }
            // Mask 0x180000280000 also holds bit 43, so a text-only change still re-reads the open
            // box view model and calls updateRegistration for slot 21. With the same object the
            // existing observer stays in place.
            if ((dirtyFlags & 0x180000280000l) != 0) {
                if (viewModel != null) {
                    // read viewModel.openBoxPriceViewModel
                    viewModelOpenBoxPriceViewModel = viewModel.getOpenBoxPriceViewModel();
                }
                updateRegistration(21, viewModelOpenBoxPriceViewModel);
                // The text is read only when a child exists. Otherwise it stays null, and setText
                // below receives null.
                if (viewModelOpenBoxPriceViewModel != null) {
                    // read viewModel.openBoxPriceViewModel.text
                    viewModelOpenBoxPriceViewModelText = viewModelOpenBoxPriceViewModel.getText();
                }
            }
        }
        // Write phase: each view call is guarded by the same mask as the read that fills its
        // local. A view is therefore written only when its source was re-read in this pass, and
        // locals still at their defaults are never applied.
        if ((dirtyFlags & 0x100040080000l) != 0) {
            this.arButton.setVisibility(viewModelArTagVisibility);
        }
        if ((dirtyFlags & 0x100000084000l) != 0) {
            this.arButton.setComponentViewModel(viewModelArTagViewModel);
        }
        if ((dirtyFlags & 0x100008080000l) != 0) {
            this.eventBadge.setVisibility(viewModelEventBadgeVisibility);
        }
        if ((dirtyFlags & 0x100000080001l) != 0) {
            this.eventBadge.setComponentViewModel(viewModelEventBadgeViewModel);
        }
        if ((dirtyFlags & 0x100001080000l) != 0) {
            this.favoritesButton.setVisibility(viewModelFavIconVisibility);
        }
        if ((dirtyFlags & 0x100000080010l) != 0) {
            this.favoritesButton.setComponentViewModel(viewModelFavoriteButtonViewModel);
        }
        // The price container has no visibility binding; only its component view model is set.
        if ((dirtyFlags & 0x100000088000l) != 0) {
            this.flProductCardPriceContainer.setComponentViewModel(viewModelPriceViewModel);
        }
        if ((dirtyFlags & 0x108000080000l) != 0) {
            this.footerParentContainer.setVisibility(viewModelFooterParentVisibility);
        }
        if ((dirtyFlags & 0x100000080020l) != 0) {
            this.ivProductCardImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x100100080000l) != 0) {
            this.mboundView11.setVisibility(viewModelRrpPriceVisibility);
        }
        if ((dirtyFlags & 0x110000080000l) != 0) {
            this.mboundView21.setVisibility(viewModelSecondaryActionVisibility);
        }
        if ((dirtyFlags & 0x100000080100l) != 0) {
            this.mboundView21.setComponentViewModel(viewModelSecondaryActionViewModel);
        }
        if ((dirtyFlags & 0x140000080000l) != 0) {
            this.mboundView23.setVisibility(viewModelSponsoredLabelVisibility);
        }
        // The sponsored label receives its view model through the
        // BindingAdaptersComponents.bindComponentViewModel adapter rather than a
        // setComponentViewModel call on the view.
        if ((dirtyFlags & 0x100000180000l) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView23, viewModelSponsoredDisplayTextViewModel);
        }
        if ((dirtyFlags & 0x100002080000l) != 0) {
            this.mboundView3.setVisibility(viewModelTileVisibility);
        }
        if ((dirtyFlags & 0x100000080800l) != 0) {
            this.mboundView3.setComponentViewModel(viewModelFlagViewModel);
        }
        // Tint follows bit 26 while the flag's view model follows bit 11, so each can change
        // without redoing the other.
        if ((dirtyFlags & 0x100004080000l) != 0) {
            BindingAdaptersComponents.setBackgroundTint(this.mboundView3, viewModelTileColor);
        }
        // When bits 44, 19 or 21 are set, openboxLayout gets three writes in this order: its
        // component view model, then the text read from that view model, then visibility. In such
        // a pass the bound text is the last text written here.
        if ((dirtyFlags & 0x100000280000l) != 0) {
            this.openboxLayout.setComponentViewModel(viewModelOpenBoxPriceViewModel);
        }
        // Also runs for bit 43 alone, the text change reported through slot 21.
        if ((dirtyFlags & 0x180000280000l) != 0) {
            TextViewBindingAdapter.setText(this.openboxLayout, viewModelOpenBoxPriceViewModelText);
        }
        if ((dirtyFlags & 0x100400080000l) != 0) {
            this.openboxLayout.setVisibility(viewModelOpenBoxPriceVisibility);
        }
        // Both dimensions target the root view productCard, each under its own bit, so a height
        // change leaves the width call out.
        if ((dirtyFlags & 0x100000480000l) != 0) {
            BindingAdaptersComponents.setHeightResource(this.productCard, viewModelLayoutHeight);
        }
        if ((dirtyFlags & 0x100000880000l) != 0) {
            BindingAdaptersComponents.setWidthResource(this.productCard, viewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x100010080000l) != 0) {
            this.productMoreOptionsDetails.setVisibility(viewModelProductMoreOptionsVisibility);
        }
        if ((dirtyFlags & 0x100000082000l) != 0) {
            this.productMoreOptionsDetails.setComponentViewModel(viewModelProductMoreOptionsViewModel);
        }
        if ((dirtyFlags & 0x100800080000l) != 0) {
            this.rscProductCardReviews.setVisibility(viewModelReviewStarsVisibility);
        }
        if ((dirtyFlags & 0x100000080200l) != 0) {
            this.rscProductCardReviews.setComponentViewModel(viewModelReviewStarsViewModel);
        }
        // The disclaimer's visibility comes from bit 41 and its view model from slot 1; the two
        // are set independently.
        if ((dirtyFlags & 0x120000080000l) != 0) {
            this.tvDisclaimer.setVisibility(viewModelDisclaimerVisiblity);
        }
        if ((dirtyFlags & 0x100000080002l) != 0) {
            this.tvDisclaimer.setComponentViewModel(viewModelDisclaimerTextViewModel);
        }
        if ((dirtyFlags & 0x100020080000l) != 0) {
            this.tvProductCardManufacturer.setVisibility(viewModelManufacturerTextVisibility);
        }
        // The manufacturer view model uses mask 0x1000000c0000, bit 18 with bit 19, while its
        // visibility above uses bit 29.
        if ((dirtyFlags & 0x1000000c0000l) != 0) {
            this.tvProductCardManufacturer.setComponentViewModel(viewModelManufacturerTextViewModel);
        }
        if ((dirtyFlags & 0x100000081000l) != 0) {
            this.tvProductCardName.setComponentViewModel(viewModelProductNameViewModel);
        }
        if ((dirtyFlags & 0x100080080000l) != 0) {
            this.tvProductCardPriceCopy.setVisibility(viewModelPriceCopyTextVisibility);
        }
        if ((dirtyFlags & 0x1000000a0000l) != 0) {
            this.tvProductCardPriceCopy.setComponentViewModel(viewModelPriceCopyViewModel);
        }
        if ((dirtyFlags & 0x100200080000l) != 0) {
            this.tvProductCardPricePerProduct.setVisibility(viewModelPricePerItemTextVisibility);
        }
        if ((dirtyFlags & 0x100000080008l) != 0) {
            this.tvProductCardPricePerProduct.setComponentViewModel(viewModelPricePerItemViewModel);
        }
        // The RRP amount and its label text come from slots 16 and 2. rrpPriceVisibility was
        // applied to mboundView11, not to these two text views.
        if ((dirtyFlags & 0x100000090000l) != 0) {
            this.tvProductCardRrpPriceAmount.setComponentViewModel(viewModelRrpPriceViewModel);
        }
        if ((dirtyFlags & 0x100000080004l) != 0) {
            this.tvProductCardRrpPriceText.setComponentViewModel(viewModelRrpTextViewModel);
        }
        // Shipping rows, like the other visible items, pair a visibility bit from 24 to 42 with a
        // view model bit from 0 to 21.
        if ((dirtyFlags & 0x104000080000l) != 0) {
            this.tvProductCardShippingInfoBottomFirstPart.setVisibility(viewModelShippingInfoBottomVisibility);
        }
        if ((dirtyFlags & 0x100000080040l) != 0) {
            this.tvProductCardShippingInfoBottomFirstPart.setComponentViewModel(viewModelShippingInfoBottomViewModel);
        }
        if ((dirtyFlags & 0x102000080000l) != 0) {
            this.tvProductCardShippingInfoTop.setVisibility(viewModelShippingInfoTopVisibility);
        }
        if ((dirtyFlags & 0x100000080400l) != 0) {
            this.tvProductCardShippingInfoTop.setComponentViewModel(viewModelShippingInfoTopViewModel);
        }
        if ((dirtyFlags & 0x101000080000l) != 0) {
            this.tvProductCardShipsInTime.setVisibility(viewModelShipsInTimeVisibility);
        }
        // Last pair of writes. A view whose bits were all clear in this pass keeps whatever an
        // earlier pass left on it.
        if ((dirtyFlags & 0x100000080080l) != 0) {
            this.tvProductCardShipsInTime.setComponentViewModel(viewModelShipsInTimeViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewModel.eventBadgeViewModel
        flag 1 (0x2l): viewModel.disclaimerTextViewModel
        flag 2 (0x4l): viewModel.rrpTextViewModel
        flag 3 (0x8l): viewModel.pricePerItemViewModel
        flag 4 (0x10l): viewModel.favoriteButtonViewModel
        flag 5 (0x20l): viewModel.imageViewModel
        flag 6 (0x40l): viewModel.shippingInfoBottomViewModel
        flag 7 (0x80l): viewModel.shipsInTimeViewModel
        flag 8 (0x100l): viewModel.secondaryActionViewModel
        flag 9 (0x200l): viewModel.reviewStarsViewModel
        flag 10 (0x400l): viewModel.shippingInfoTopViewModel
        flag 11 (0x800l): viewModel.flagViewModel
        flag 12 (0x1000l): viewModel.productNameViewModel
        flag 13 (0x2000l): viewModel.productMoreOptionsViewModel
        flag 14 (0x4000l): viewModel.arTagViewModel
        flag 15 (0x8000l): viewModel.priceViewModel
        flag 16 (0x10000l): viewModel.rrpPriceViewModel
        flag 17 (0x20000l): viewModel.priceCopyViewModel
        flag 18 (0x40000l): viewModel.manufacturerTextViewModel
        flag 19 (0x80000l): viewModel
        flag 20 (0x100000l): viewModel.sponsoredDisplayTextViewModel
        flag 21 (0x200000l): viewModel.openBoxPriceViewModel
        flag 22 (0x400000l): viewModel.layoutHeight
        flag 23 (0x800000l): viewModel.layoutWidth
        flag 24 (0x1000000l): viewModel.favIconVisibility
        flag 25 (0x2000000l): viewModel.tileVisibility
        flag 26 (0x4000000l): viewModel.tileColor
        flag 27 (0x8000000l): viewModel.eventBadgeVisibility
        flag 28 (0x10000000l): viewModel.productMoreOptionsVisibility
        flag 29 (0x20000000l): viewModel.manufacturerTextVisibility
        flag 30 (0x40000000l): viewModel.arTagVisibility
        flag 31 (0x80000000l): viewModel.priceCopyTextVisibility
        flag 32 (0x100000000l): viewModel.rrpPriceVisibility
        flag 33 (0x200000000l): viewModel.pricePerItemTextVisibility
        flag 34 (0x400000000l): viewModel.openBoxPriceVisibility
        flag 35 (0x800000000l): viewModel.reviewStarsVisibility
        flag 36 (0x1000000000l): viewModel.shipsInTimeVisibility
        flag 37 (0x2000000000l): viewModel.shippingInfoTopVisibility
        flag 38 (0x4000000000l): viewModel.shippingInfoBottomVisibility
        flag 39 (0x8000000000l): viewModel.footerParentVisibility
        flag 40 (0x10000000000l): viewModel.secondaryActionVisibility
        flag 41 (0x20000000000l): viewModel.disclaimerVisiblity
        flag 42 (0x40000000000l): viewModel.sponsoredLabelVisibility
        flag 43 (0x80000000000l): viewModel.openBoxPriceViewModel.text
        flag 44 (0x100000000000l): null
    flag mapping end*/
}
