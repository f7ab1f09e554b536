/*
 * Binds a horizontal browse product card layout to one ProductCardViewModel and to the child view
 * models that model exposes, and refreshes only the parts of the card whose inputs changed.
 * setVariable stores the card model and registers it in observer slot 20, and its getters supply
 * child models held in slots 0 to 19, 21 and 22. onFieldChange turns each change notice into a bit
 * in a shared 64-bit dirty mask. executeBindings takes and clears that mask, re-reads the getters
 * whose bits are set, and then pushes the results onto the views in a second pass. invalidateAll
 * sets a catch-all bit so the next pass refreshes everything.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.design.token.TextColor;
import app.browse.brick.JalvoRia;
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent;
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Keeps no model state besides mViewModel, which the superclass declares, and the dirty mask;
 * every view write happens inside executeBindings, driven by which bits are set.
 */
public class HorizontalBrowseProductCardBinding2 extends HorizontalBrowseProductCardBinding {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings finds all 28 views by their binding tags alone, with no lookup
     * by view id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views that the superclass does not expose get private fields, named after their index
     * in the mapBindings array: 0 is the root, 1, 2 and 8 take the shared width and height, 14
     * takes the RRP visibility, 24 the secondary action, 26 the sponsored label and 5 the tile or
     * flag.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView2;
    private final ActionTextComponent mboundView24;
    private final TextComponent mboundView26;
    private final TextComponent mboundView5;
    private final LinearLayout mboundView8;
    /**
     * One bit per input, guarded by synchronized(this). Bits 0 to 19, 21 and 22 match observer
     * slots of the same number. Bit 20 (0x100000) marks the card model as replaced or wholly
     * changed. Bits 23 to 43 each mark one property of the card model, for example bit 23
     * (0x800000) for layoutWidth and bit 27 (0x8000000) for tileColor. Bit 44 marks the text of
     * the slot 22 model, and bit 45 (0x200000000000) forces a full refresh.
     */
    private long mDirtyFlags;

    /**
     * Public entry point. It maps the inflated view tree into an array and hands that array to the
     * private constructor.
     */
    public HorizontalBrowseProductCardBinding2(DataBindingComponent bindingComponent, View view)
    {
        // The 28 is the number of tagged views to collect. The array it returns is indexed 0 to
        // 27, and the private constructor reads it by those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The aobj array holds the mapped views by index. Each cast must match the view class at that
     * index, or construction fails with ClassCastException.
     */
    private HorizontalBrowseProductCardBinding2(DataBindingComponent bindingComponent, View view, Object aobj[])
    {
        // The 23 is the count of local observer slots the superclass reserves, which covers slots
        // 0 to 22 used by updateRegistration. The rest of the arguments hand the mapped views to
        // the superclass's named fields in the order its constructor declares them.
        super(bindingComponent, view, 23, (CircleImageButtonComponent)aobj[11], (DividerComponent)aobj[27], (TextComponent)aobj[6], (FavoritesButtonComponent)aobj[4], (PriceComponent)aobj[13], (LinearLayout)aobj[23], (ImageComponent)aobj[3], (TextComponent)aobj[18], (TextComponent)aobj[7], (ReviewStarsComponent)aobj[19], (TextComponent)aobj[25], (TextComponent)aobj[10], (TextComponent)aobj[9], (TextComponent)aobj[12], (TextComponent)aobj[17], (TextComponent)aobj[16], (TextComponent)aobj[15], (TextComponent)aobj[22], (TextComponent)aobj[21], (TextComponent)aobj[20]);
        // Marks everything dirty while the constructor runs, so hasPendingBindings reports true
        // before the first pass. invalidateAll below then replaces this with the single catch-all
        // bit.
        mDirtyFlags = -1L;
        // Clears the tag each view carried so that mapBindings could find it, leaving the tag free
        // for other code once binding is set up.
        arButton.setTag(null);
        divider.setTag(null);
        eventBadge.setTag(null);
        favoritesButton.setTag(null);
        flProductCardPriceContainer.setTag(null);
        footerParentContainer.setTag(null);
        ivProductCardImage.setTag(null);
        // The root layout is held locally, and it is also the view that the constructor's view
        // parameter refers to.
        mboundView0 = (LinearLayout)aobj[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout)aobj[1];
        mboundView1.setTag(null);
        mboundView14 = (LinearLayout)aobj[14];
        mboundView14.setTag(null);
        mboundView2 = (LinearLayout)aobj[2];
        mboundView2.setTag(null);
        mboundView24 = (ActionTextComponent)aobj[24];
        mboundView24.setTag(null);
        mboundView26 = (TextComponent)aobj[26];
        mboundView26.setTag(null);
        mboundView5 = (TextComponent)aobj[5];
        mboundView5.setTag(null);
        mboundView8 = (LinearLayout)aobj[8];
        mboundView8.setTag(null);
        openboxLayout.setTag(null);
        productMoreOptionsDetails.setTag(null);
        rscProductCardReviews.setTag(null);
        tvDisclaimer.setTag(null);
        tvProductCardManufacturer.setTag(null);
        tvProductCardName.setTag(null);
        tvProductCardPriceCopy.setTag(null);
        tvProductCardPricePerProduct.setTag(null);
        tvProductCardRrpPriceAmount.setTag(null);
        tvProductCardRrpPriceText.setTag(null);
        tvProductCardShippingInfoBottomFirstPart.setTag(null);
        tvProductCardShippingInfoTop.setTag(null);
        tvProductCardShipsInTime.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, which is how
        // the binding is later found from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so that every view gets its initial model state, even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Runs in two phases. The first reads values from the model for every input whose dirty bits
     * are set and updates observer registrations. The second writes only those values to views, so
     * inputs that did not change never touch their views.
     */
    @Override
    public void executeBindings()
    {
        long l;
        // Copies and clears the mask under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass rather than being lost or wiped.
        synchronized(this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once so that the whole pass uses one consistent model, even if
        // setVariable swaps it meanwhile.
        HorizontalBrowseProductCardComponent.ProductCardViewModel viewModel = mViewModel;
        CharSequence openBoxPriceText;
        TextComponent.TextViewModel eventBadgeViewModel;
        TextComponent.TextViewModel disclaimerTextViewModel;
        TextComponent.TextViewModel rrpTextViewModel;
        TextComponent.TextViewModel pricePerItemViewModel;
        FavoritesButtonComponent.FavoritesButtonViewModel favoriteButtonViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        TextComponent.TextViewModel shippingInfoBottomViewModel;
        TextComponent.TextViewModel shipsInTimeViewModel;
        TextColor tileColor;
        ActionTextComponent.ActionTextViewModel secondaryActionViewModel;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        TextComponent.TextViewModel shippingInfoTopViewModel;
        TextComponent.TextViewModel flagViewModel;
        TextComponent.TextViewModel productNameViewModel;
        TextComponent.TextViewModel productMoreOptionsViewModel;
        CircleImageButtonComponent.CircleImageButtonViewModel arTagViewModel;
        PriceComponent.PriceViewModel priceViewModel;
        TextComponent.TextViewModel rrpPriceViewModel;
        TextComponent.TextViewModel priceCopyViewModel;
        TextComponent.TextViewModel manufacturerTextViewModel;
        DividerComponent.DividerViewModel dividerViewModel;
        TextComponent.TextViewModel sponsoredDisplayTextViewModel;
        // Visibility locals default to 0, which is View.VISIBLE. With no card model, the views
        // whose bits are dirty are therefore shown, not hidden.
        int arTagVisibility;
        int sponsoredLabelVisibility;
        int tileVisibility;
        int shipsInTimeVisibility;
        int manufacturerTextVisibility;
        int favIconVisibility;
        int reviewStarsVisibility;
        int openBoxPriceVisibility;
        int secondaryActionVisibility;
        int layoutHeight;
        int eventBadgeVisibility;
        int shippingInfoTopVisibility;
        int shippingInfoBottomVisibility;
        int footerParentVisibility;
        int layoutWidth;
        int pricePerItemTextVisibility;
        int rrpPriceVisibility;
        int productMoreOptionsVisibility;
        int priceCopyTextVisibility;
        int disclaimerVisibility;
        // The mask 0x3fffffffffff covers bits 0 to 45. When none is set, the else branch only
        // zeroes the locals, and every guarded view write below is then skipped.
        if((0x3fffffffffffL & l) != 0L)
        {
            // Each child-model mask combines the catch-all bit, the card-model bit and the child's
            // own slot bit. For example, 0x200000100001 is 0x200000000000 (bit 45) plus 0x100000
            // (bit 20) plus 0x1 (bit 0), so a new card model or a full refresh re-reads every
            // child getter too.
            if((0x200000100001L & l) != 0L)
            {
                if(viewModel != null)
                    eventBadgeViewModel = viewModel.getEventBadgeViewModel();
                else
                    eventBadgeViewModel = null;
                // Moves slot 0's observer to whatever the getter returned now, dropping the old
                // child model. A null result leaves the slot with nothing to observe, and later
                // changes on the new child come back through onFieldChange case 0.
                updateRegistration(0, eventBadgeViewModel);
            } else
            {
                eventBadgeViewModel = null;
            }
            if((0x200000100002L & l) != 0L)
            {
                if(viewModel != null)
                    disclaimerTextViewModel = viewModel.getDisclaimerTextViewModel();
                else
                    disclaimerTextViewModel = null;
                updateRegistration(1, disclaimerTextViewModel);
            } else
            {
                disclaimerTextViewModel = null;
            }
            if((0x200000100004L & l) != 0L)
            {
                if(viewModel != null)
                    rrpTextViewModel = viewModel.getRrpTextViewModel();
                else
                    rrpTextViewModel = null;
                updateRegistration(2, rrpTextViewModel);
            } else
            {
                rrpTextViewModel = null;
            }
            if((0x200000100008L & l) != 0L)
            {
                if(viewModel != null)
                    pricePerItemViewModel = viewModel.getPricePerItemViewModel();
                else
                    pricePerItemViewModel = null;
                updateRegistration(3, pricePerItemViewModel);
            } else
            {
                pricePerItemViewModel = null;
            }
            // Plain property reads such as this one need no registration, because the card model
            // itself in slot 20 reports their changes. For example, mask 0x200080100000 adds bit
            // 31 (0x80000000), which case 20 sets for arTagVisibility.
            if((0x200080100000L & l) != 0L && viewModel != null)
                arTagVisibility = viewModel.getArTagVisibility();
            else
                arTagVisibility = 0;
            if((0x280000100000L & l) != 0L && viewModel != null)
                sponsoredLabelVisibility = viewModel.getSponsoredLabelVisibility();
            else
                sponsoredLabelVisibility = 0;
            if((0x200000100010L & l) != 0L)
            {
                if(viewModel != null)
                    favoriteButtonViewModel = viewModel.getFavoriteButtonViewModel();
                else
                    favoriteButtonViewModel = null;
                updateRegistration(4, favoriteButtonViewModel);
            } else
            {
                favoriteButtonViewModel = null;
            }
            if((0x200000100020L & l) != 0L)
            {
                if(viewModel != null)
                    imageViewModel = viewModel.getImageViewModel();
                else
                    imageViewModel = null;
                updateRegistration(5, imageViewModel);
            } else
            {
                imageViewModel = null;
            }
            if((0x200000100040L & l) != 0L)
            {
                if(viewModel != null)
                    shippingInfoBottomViewModel = viewModel.getShippingInfoBottomViewModel();
                else
                    shippingInfoBottomViewModel = null;
                updateRegistration(6, shippingInfoBottomViewModel);
            } else
            {
                shippingInfoBottomViewModel = null;
            }
            if((0x200004100000L & l) != 0L && viewModel != null)
                tileVisibility = viewModel.getTileVisibility();
            else
                tileVisibility = 0;
            if((0x202000100000L & l) != 0L && viewModel != null)
                shipsInTimeVisibility = viewModel.getShipsInTimeVisibility();
            else
                shipsInTimeVisibility = 0;
            if((0x200000100080L & l) != 0L)
            {
                if(viewModel != null)
                    shipsInTimeViewModel = viewModel.getShipsInTimeViewModel();
                else
                    shipsInTimeViewModel = null;
                updateRegistration(7, shipsInTimeViewModel);
            } else
            {
                shipsInTimeViewModel = null;
            }
            if((0x200040100000L & l) != 0L && viewModel != null)
                manufacturerTextVisibility = viewModel.getManufacturerTextVisibility();
            else
                manufacturerTextVisibility = 0;
            // When bit 27 is set, the value read here is later handed to setBackgroundAttr on
            // mboundView5. With no card model it stays null and is passed through as null.
            if((0x200008100000L & l) != 0L && viewModel != null)
                tileColor = viewModel.getTileColor();
            else
                tileColor = null;
            if((0x200000100100L & l) != 0L)
            {
                if(viewModel != null)
                    secondaryActionViewModel = viewModel.getSecondaryActionViewModel();
                else
                    secondaryActionViewModel = null;
                updateRegistration(8, secondaryActionViewModel);
            } else
            {
                secondaryActionViewModel = null;
            }
            if((0x200002100000L & l) != 0L && viewModel != null)
                favIconVisibility = viewModel.getFavIconVisibility();
            else
                favIconVisibility = 0;
            if((0x201000100000L & l) != 0L && viewModel != null)
                reviewStarsVisibility = viewModel.getReviewStarsVisibility();
            else
                reviewStarsVisibility = 0;
            if((0x200800100000L & l) != 0L && viewModel != null)
                openBoxPriceVisibility = viewModel.getOpenBoxPriceVisibility();
            else
                openBoxPriceVisibility = 0;
            if((0x200000100200L & l) != 0L)
            {
                if(viewModel != null)
                    reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                else
                    reviewStarsViewModel = null;
                updateRegistration(9, reviewStarsViewModel);
            } else
            {
                reviewStarsViewModel = null;
            }
            if((0x220000100000L & l) != 0L && viewModel != null)
                secondaryActionVisibility = viewModel.getSecondaryActionVisibility();
            else
                secondaryActionVisibility = 0;
            if((0x200001100000L & l) != 0L && viewModel != null)
                layoutHeight = viewModel.getLayoutHeight();
            else
                layoutHeight = 0;
            if((0x200000100400L & l) != 0L)
            {
                if(viewModel != null)
                    shippingInfoTopViewModel = viewModel.getShippingInfoTopViewModel();
                else
                    shippingInfoTopViewModel = null;
                updateRegistration(10, shippingInfoTopViewModel);
            } else
            {
                shippingInfoTopViewModel = null;
            }
            if((0x200000100800L & l) != 0L)
            {
                if(viewModel != null)
                    flagViewModel = viewModel.getFlagViewModel();
                else
                    flagViewModel = null;
                updateRegistration(11, flagViewModel);
            } else
            {
                flagViewModel = null;
            }
            if((0x200000101000L & l) != 0L)
            {
                if(viewModel != null)
                    productNameViewModel = viewModel.getProductNameViewModel();
                else
                    productNameViewModel = null;
                updateRegistration(12, productNameViewModel);
            } else
            {
                productNameViewModel = null;
            }
            // This is the only visibility getter whose result is boxed, so it goes through a
            // nullable Integer before conversion.
            if((0x200010100000L & l) != 0L)
            {
                Integer eventBadgeVisibilityValue;
                if(viewModel != null)
                    eventBadgeVisibilityValue = viewModel.getEventBadgeVisibility();
                else
                    eventBadgeVisibilityValue = null;
                // safeUnbox turns a null Integer into 0, so a missing badge visibility becomes
                // View.VISIBLE rather than throwing NullPointerException.
                eventBadgeVisibility = ViewDataBinding.safeUnbox(eventBadgeVisibilityValue);
            } else
            {
                eventBadgeVisibility = 0;
            }
            if((0x204000100000L & l) != 0L && viewModel != null)
                shippingInfoTopVisibility = viewModel.getShippingInfoTopVisibility();
            else
                shippingInfoTopVisibility = 0;
            if((0x200000102000L & l) != 0L)
            {
                if(viewModel != null)
                    productMoreOptionsViewModel = viewModel.getProductMoreOptionsViewModel();
                else
                    productMoreOptionsViewModel = null;
                updateRegistration(13, productMoreOptionsViewModel);
            } else
            {
                productMoreOptionsViewModel = null;
            }
            if((0x208000100000L & l) != 0L && viewModel != null)
                shippingInfoBottomVisibility = viewModel.getShippingInfoBottomVisibility();
            else
                shippingInfoBottomVisibility = 0;
            if((0x210000100000L & l) != 0L && viewModel != null)
                footerParentVisibility = viewModel.getFooterParentVisibility();
            else
                footerParentVisibility = 0;
            // Mask 0x200000900000 is bit 45 plus 0x900000, which is bit 20 plus bit 23
            // (layoutWidth). The one value read here sizes three containers further down.
            if((0x200000900000L & l) != 0L && viewModel != null)
                layoutWidth = viewModel.getLayoutWidth();
            else
                layoutWidth = 0;
            if((0x200000104000L & l) != 0L)
            {
                if(viewModel != null)
                    arTagViewModel = viewModel.getArTagViewModel();
                else
                    arTagViewModel = null;
                updateRegistration(14, arTagViewModel);
            } else
            {
                arTagViewModel = null;
            }
            if((0x200000108000L & l) != 0L)
            {
                if(viewModel != null)
                    priceViewModel = viewModel.getPriceViewModel();
                else
                    priceViewModel = null;
                updateRegistration(15, priceViewModel);
            } else
            {
                priceViewModel = null;
            }
            if((0x200000110000L & l) != 0L)
            {
                if(viewModel != null)
                    rrpPriceViewModel = viewModel.getRrpPriceViewModel();
                else
                    rrpPriceViewModel = null;
                updateRegistration(16, rrpPriceViewModel);
            } else
            {
                rrpPriceViewModel = null;
            }
            if((0x200400100000L & l) != 0L && viewModel != null)
                pricePerItemTextVisibility = viewModel.getPricePerItemTextVisibility();
            else
                pricePerItemTextVisibility = 0;
            if((0x200000120000L & l) != 0L)
            {
                if(viewModel != null)
                    priceCopyViewModel = viewModel.getPriceCopyViewModel();
                else
                    priceCopyViewModel = null;
                updateRegistration(17, priceCopyViewModel);
            } else
            {
                priceCopyViewModel = null;
            }
            if((0x200000140000L & l) != 0L)
            {
                if(viewModel != null)
                    manufacturerTextViewModel = viewModel.getManufacturerTextViewModel();
                else
                    manufacturerTextViewModel = null;
                updateRegistration(18, manufacturerTextViewModel);
            } else
            {
                manufacturerTextViewModel = null;
            }
            if((0x200000180000L & l) != 0L)
            {
                if(viewModel != null)
                    dividerViewModel = viewModel.getDivider();
                else
                    dividerViewModel = null;
                updateRegistration(19, dividerViewModel);
            } else
            {
                dividerViewModel = null;
            }
            if((0x200200100000L & l) != 0L && viewModel != null)
                rrpPriceVisibility = viewModel.getRrpPriceVisibility();
            else
                rrpPriceVisibility = 0;
            if((0x200020100000L & l) != 0L && viewModel != null)
                productMoreOptionsVisibility = viewModel.getProductMoreOptionsVisibility();
            else
                productMoreOptionsVisibility = 0;
            if((0x200100100000L & l) != 0L && viewModel != null)
                priceCopyTextVisibility = viewModel.getPriceCopyTextVisibility();
            else
                priceCopyTextVisibility = 0;
            if((0x240000100000L & l) != 0L && viewModel != null)
                disclaimerVisibility = viewModel.getDisclaimerVisiblity();
            else
                disclaimerVisibility = 0;
            // The sponsored text model lives in slot 21, skipping 20 because the card model holds
            // that slot, so its slot bit is 0x200000.
            if((0x200000300000L & l) != 0L)
            {
                if(viewModel != null)
                    sponsoredDisplayTextViewModel = viewModel.getSponsoredDisplayTextViewModel();
                else
                    sponsoredDisplayTextViewModel = null;
                updateRegistration(21, sponsoredDisplayTextViewModel);
            } else
            {
                sponsoredDisplayTextViewModel = null;
            }
            // Besides bits 45, 20 and 22, this mask, 0x300000500000, adds bit 44 (0x100000000000).
            // A text-only change on the open-box child therefore re-reads its text without
            // touching the other inputs.
            if((l & 0x300000500000L) != 0L)
            {
                TextComponent.TextViewModel openBoxPriceViewModel;
                if(viewModel != null)
                    openBoxPriceViewModel = viewModel.getOpenBoxPriceViewModel();
                else
                    openBoxPriceViewModel = null;
                // Registering before reading makes sure later text changes on this same child
                // arrive as case 22 with the text property id. Only the CharSequence is kept, not
                // the child model itself.
                updateRegistration(22, openBoxPriceViewModel);
                // A missing open-box child yields null text, which is still written to
                // openboxLayout when the mask matches.
                if(openBoxPriceViewModel != null)
                    openBoxPriceText = openBoxPriceViewModel.getText();
                else
                    openBoxPriceText = null;
            } else
            {
                openBoxPriceText = null;
            }
        } else
        {
            // Reached only when no bit is set. Every local still needs a value because Java
            // requires definite assignment, even though no view write below will read them.
            eventBadgeVisibility = 0;
            favIconVisibility = 0;
            footerParentVisibility = 0;
            layoutWidth = 0;
            layoutHeight = 0;
            rrpPriceVisibility = 0;
            imageViewModel = null;
            priceViewModel = null;
            arTagVisibility = 0;
            eventBadgeViewModel = null;
            dividerViewModel = null;
            favoriteButtonViewModel = null;
            arTagViewModel = null;
            reviewStarsVisibility = 0;
            productMoreOptionsVisibility = 0;
            openBoxPriceVisibility = 0;
            tileVisibility = 0;
            sponsoredLabelVisibility = 0;
            secondaryActionVisibility = 0;
            disclaimerVisibility = 0;
            manufacturerTextVisibility = 0;
            priceCopyTextVisibility = 0;
            pricePerItemTextVisibility = 0;
            shippingInfoBottomVisibility = 0;
            shippingInfoTopVisibility = 0;
            shipsInTimeVisibility = 0;
            secondaryActionViewModel = null;
            sponsoredDisplayTextViewModel = null;
            flagViewModel = null;
            tileColor = null;
            openBoxPriceText = null;
            productMoreOptionsViewModel = null;
            reviewStarsViewModel = null;
            disclaimerTextViewModel = null;
            manufacturerTextViewModel = null;
            productNameViewModel = null;
            priceCopyViewModel = null;
            pricePerItemViewModel = null;
            rrpPriceViewModel = null;
            rrpTextViewModel = null;
            shippingInfoBottomViewModel = null;
            shippingInfoTopViewModel = null;
            shipsInTimeViewModel = null;
        }
        // Second phase. Each write uses the same mask that loaded its value in phase one, so a
        // view is touched only when one of its inputs was dirty.
        if((0x200080100000L & l) != 0L)
            arButton.setVisibility(arTagVisibility);
        if((0x200000104000L & l) != 0L)
            arButton.setComponentViewModel(arTagViewModel);
        // The divider and the sponsored label are bound through BindingAdaptersComponents instead
        // of a setComponentViewModel call on the view.
        if((0x200000180000L & l) != 0L)
            BindingAdaptersComponents.bindComponentViewModel(divider, dividerViewModel);
        if((0x200010100000L & l) != 0L)
            eventBadge.setVisibility(eventBadgeVisibility);
        if((0x200000100001L & l) != 0L)
            eventBadge.setComponentViewModel(eventBadgeViewModel);
        if((0x200002100000L & l) != 0L)
            favoritesButton.setVisibility(favIconVisibility);
        if((l & 0x200000100010L) != 0L)
            favoritesButton.setComponentViewModel(favoriteButtonViewModel);
        if((l & 0x200000108000L) != 0L)
            flProductCardPriceContainer.setComponentViewModel(priceViewModel);
        if((l & 0x210000100000L) != 0L)
            footerParentContainer.setVisibility(footerParentVisibility);
        if((l & 0x200000100020L) != 0L)
            ivProductCardImage.setComponentViewModel(imageViewModel);
        // One width value goes to three containers (indexes 1, 2 and 8) through a shared adapter,
        // so they always get the same width.
        if((0x200000900000L & l) != 0L)
        {
            BindingAdaptersComponents.setWidthResource(mboundView1, layoutWidth);
            BindingAdaptersComponents.setWidthResource(mboundView2, layoutWidth);
            BindingAdaptersComponents.setWidthResource(mboundView8, layoutWidth);
        }
        // Height follows the same pattern, keyed by bit 24, so a width change alone leaves the
        // heights untouched.
        if((0x200001100000L & l) != 0L)
        {
            BindingAdaptersComponents.setHeightResource(mboundView1, layoutHeight);
            BindingAdaptersComponents.setHeightResource(mboundView2, layoutHeight);
            BindingAdaptersComponents.setHeightResource(mboundView8, layoutHeight);
        }
        // mboundView14 is a private container that takes the RRP visibility, while
        // tvProductCardRrpPriceAmount and tvProductCardRrpPriceText take only their text models.
        if((0x200200100000L & l) != 0L)
            mboundView14.setVisibility(rrpPriceVisibility);
        // The secondary action view's visibility (bit 41) and its model (slot 8) are applied
        // separately, so either can change alone.
        if((0x220000100000L & l) != 0L)
            mboundView24.setVisibility(secondaryActionVisibility);
        if((0x200000100100L & l) != 0L)
            mboundView24.setComponentViewModel(secondaryActionViewModel);
        // Bit 43 drives the sponsored label's visibility, while slot 21 drives its content at the
        // next guard.
        if((0x280000100000L & l) != 0L)
            mboundView26.setVisibility(sponsoredLabelVisibility);
        if((l & 0x200000300000L) != 0L)
            BindingAdaptersComponents.bindComponentViewModel(mboundView26, sponsoredDisplayTextViewModel);
        // mboundView5 takes three independent inputs: visibility (bit 26), flag text model (slot
        // 11) and background color (bit 27).
        if((l & 0x200004100000L) != 0L)
            mboundView5.setVisibility(tileVisibility);
        if((l & 0x200000100800L) != 0L)
            mboundView5.setComponentViewModel(flagViewModel);
        if((0x200008100000L & l) != 0L)
            BindingAdaptersComponents.setBackgroundAttr(mboundView5, tileColor);
        // The library setText adapter leaves the view alone when the new text equals what it
        // already shows.
        if((l & 0x300000500000L) != 0L)
            TextViewBindingAdapter.setText(openboxLayout, openBoxPriceText);
        if((l & 0x200800100000L) != 0L)
            openboxLayout.setVisibility(openBoxPriceVisibility);
        if((0x200020100000L & l) != 0L)
            productMoreOptionsDetails.setVisibility(productMoreOptionsVisibility);
        if((l & 0x200000102000L) != 0L)
            productMoreOptionsDetails.setComponentViewModel(productMoreOptionsViewModel);
        if((0x201000100000L & l) != 0L)
            rscProductCardReviews.setVisibility(reviewStarsVisibility);
        if((l & 0x200000100200L) != 0L)
            rscProductCardReviews.setComponentViewModel(reviewStarsViewModel);
        if((l & 0x240000100000L) != 0L)
            tvDisclaimer.setVisibility(disclaimerVisibility);
        if((l & 0x200000100002L) != 0L)
            tvDisclaimer.setComponentViewModel(disclaimerTextViewModel);
        if((l & 0x200040100000L) != 0L)
            tvProductCardManufacturer.setVisibility(manufacturerTextVisibility);
        if((l & 0x200000140000L) != 0L)
            tvProductCardManufacturer.setComponentViewModel(manufacturerTextViewModel);
        if((l & 0x200000101000L) != 0L)
            tvProductCardName.setComponentViewModel(productNameViewModel);
        if((l & 0x200100100000L) != 0L)
            tvProductCardPriceCopy.setVisibility(priceCopyTextVisibility);
        if((l & 0x200000120000L) != 0L)
            tvProductCardPriceCopy.setComponentViewModel(priceCopyViewModel);
        // Here the model is applied before the visibility, unlike most views. Each write is
        // guarded by a separate mask, so either can run without the other.
        if((l & 0x200000100008L) != 0L)
            tvProductCardPricePerProduct.setComponentViewModel(pricePerItemViewModel);
        if((l & 0x200400100000L) != 0L)
            tvProductCardPricePerProduct.setVisibility(pricePerItemTextVisibility);
        if((l & 0x200000110000L) != 0L)
            tvProductCardRrpPriceAmount.setComponentViewModel(rrpPriceViewModel);
        if((l & 0x200000100004L) != 0L)
            tvProductCardRrpPriceText.setComponentViewModel(rrpTextViewModel);
        if((l & 0x208000100000L) != 0L)
            tvProductCardShippingInfoBottomFirstPart.setVisibility(shippingInfoBottomVisibility);
        if((l & 0x200000100040L) != 0L)
            tvProductCardShippingInfoBottomFirstPart.setComponentViewModel(shippingInfoBottomViewModel);
        if((l & 0x204000100000L) != 0L)
            tvProductCardShippingInfoTop.setVisibility(shippingInfoTopVisibility);
        if((l & 0x200000100400L) != 0L)
            tvProductCardShippingInfoTop.setComponentViewModel(shippingInfoTopViewModel);
        if((l & 0x202000100000L) != 0L)
            tvProductCardShipsInTime.setVisibility(shipsInTimeVisibility);
        if((l & 0x200000100080L) != 0L)
            tvProductCardShipsInTime.setComponentViewModel(shipsInTimeViewModel);
    }

    /**
     * Reports only this binding's own dirty mask. No nested bindings are checked, because this
     * layout includes none.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Safe to call from any thread. It only sets the bit under the lock and asks for a rebind, and
     * the view work happens later in executeBindings.
     */
    @Override
    public void invalidateAll()
    {
        // The highest flag bit marks every binding as dirty.
        synchronized(this) {
            mDirtyFlags = 0x200000000000L;
        }
        // Only schedules a pass. The views are updated when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * The arguments are the observer slot, the object that fired, and the changed property id.
     * Returning true tells the base class that this binding is affected and should schedule a
     * rebind, and false means the notice is ignored.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        switch(i) {
        // Slots 0 to 19 and 21 hold child view models and react only to whole-object changes
        // (JalvoRia._all). Slot 22 also reacts to its text property.
        case 0:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            // A whole-object change on slot 0 sets bit 0 (1L), so only the event badge's model is
            // re-applied in the next pass.
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 1L | mDirtyFlags;
                }
                // Any other property id from this child returns false and schedules nothing.
                return true;
            } else
            {
                return false;
            }
        }

        case 1:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 2L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 2:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 4L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 3:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 8L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 4:
        {
            FavoritesButtonComponent.FavoritesButtonViewModel favoritesButtonViewModel = (FavoritesButtonComponent.FavoritesButtonViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 16L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 5:
        {
            ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 32L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 6:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 64L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 7:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 128L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 8:
        {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 256L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 9:
        {
            ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = (ReviewStarsComponent.ReviewStarsViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    // From slot 9 upward the slot bits are written in hex. Slot 9 uses 0x200,
                    // which is 1 shifted left by 9.
                    mDirtyFlags = 0x200L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 10:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x400L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 11:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x800L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 12:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x1000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 13:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x2000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 14:
        {
            CircleImageButtonComponent.CircleImageButtonViewModel circleImageButtonViewModel = (CircleImageButtonComponent.CircleImageButtonViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x4000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 15:
        {
            PriceComponent.PriceViewModel priceViewModel = (PriceComponent.PriceViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x8000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 16:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x10000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 17:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x20000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 18:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x40000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        case 19:
        {
            DividerComponent.DividerViewModel dividerViewModel = (DividerComponent.DividerViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x80000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        // The card model in slot 20 reports changes for each of its properties. A whole-object
        // change sets bit 20, which every mask in executeBindings contains, so every binding is
        // refreshed.
        case 20:
        {
            HorizontalBrowseProductCardComponent.ProductCardViewModel productCardViewModel = (HorizontalBrowseProductCardComponent.ProductCardViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x100000L | mDirtyFlags;
                }
                return true;
            }
            // Each plain property maps to its own bit from 23 upward. layoutWidth sets 0x800000
            // (bit 23), which makes the next pass re-apply only the three container widths.
            if(j == JalvoRia.layoutWidth)
            {
                synchronized(this) {
                    mDirtyFlags = 0x800000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.layoutHeight)
            {
                synchronized(this) {
                    mDirtyFlags = 0x1000000L | mDirtyFlags;
                }
                return true;
            }
            // A property that returns a child model reuses that child's slot bit, here 0x20 for
            // slot 5. The next pass then re-reads getImageViewModel and moves slot 5's
            // registration to the new object.
            if(j == JalvoRia.imageViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x20L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.favIconVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x2000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.favoriteButtonViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 16L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.tileVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x4000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.flagViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x800L | mDirtyFlags;
                }
                return true;
            }
            // Worked case: a tileColor notice sets 0x8000000. In executeBindings, 0x200008100000
            // matches, so getTileColor is read and setBackgroundAttr runs on mboundView5; every
            // other guard fails and nothing else is touched.
            if(j == JalvoRia.tileColor)
            {
                synchronized(this) {
                    mDirtyFlags = 0x8000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.eventBadgeVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x10000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.eventBadgeViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 1L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.productMoreOptionsVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x20000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.productMoreOptionsViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x2000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.productNameViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x1000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.manufacturerTextVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x40000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.manufacturerTextViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x40000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.arTagVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x80000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.arTagViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x4000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.priceCopyTextVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x100000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.priceCopyViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x20000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.priceViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x8000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.rrpPriceVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x200000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.rrpTextViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 4L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.rrpPriceViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x10000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.pricePerItemViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 8L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.pricePerItemTextVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x400000000L | mDirtyFlags;
                }
                return true;
            }
            // The open-box child shares bit 22 with the slot 22 whole-object case, so swapping the
            // child re-registers slot 22 and re-reads its text.
            if(j == JalvoRia.openBoxPriceViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x400000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.openBoxPriceVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x800000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.reviewStarsVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x1000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.reviewStarsViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x200L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shipsInTimeVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x2000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shipsInTimeViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 128L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shippingInfoTopVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x4000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shippingInfoTopViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x400L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shippingInfoBottomVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x8000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.shippingInfoBottomViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 64L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.footerParentVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x10000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.secondaryActionVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x20000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.secondaryActionViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 256L | mDirtyFlags;
                }
                return true;
            }
            // The id name disclaimerVisiblity matches getDisclaimerVisiblity, which is read under
            // bit 42 (0x40000000000).
            if(j == JalvoRia.disclaimerVisiblity)
            {
                synchronized(this) {
                    mDirtyFlags = 0x40000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.disclaimerTextViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 2L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.sponsoredLabelVisibility)
            {
                synchronized(this) {
                    mDirtyFlags = 0x80000000000L | mDirtyFlags;
                }
                return true;
            }
            if(j == JalvoRia.sponsoredDisplayTextViewModel)
            {
                synchronized(this) {
                    mDirtyFlags = 0x200000L | mDirtyFlags;
                }
                return true;
            } else
            {
                // A property id not listed here returns false, so the card model's unrelated
                // properties never cause a rebind.
                return false;
            }
        }

        case 21:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x200000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        // Slot 22 is the only child slot that tracks a single property as well as whole-object
        // changes.
        case 22:
        {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel)obj;
            if(j == JalvoRia._all)
            {
                synchronized(this) {
                    mDirtyFlags = 0x400000L | mDirtyFlags;
                }
                return true;
            }
            // A text change sets bit 44 alone. In executeBindings only mask 0x300000500000
            // matches, so openboxLayout gets new text and its visibility is left as it is.
            if(j == JalvoRia.text)
            {
                synchronized(this) {
                    mDirtyFlags = 0x100000000000L | mDirtyFlags;
                }
                return true;
            } else
            {
                return false;
            }
        }

        // Slot numbers outside 0 to 22 are never registered by this class, so they are ignored.
        default:
            return false;
        }
    }

    /**
     * Accepts only the variable whose id is JalvoRia.viewModel and returns false for any other id,
     * leaving state unchanged. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int i, Object obj)
    {
        int viewModelId = JalvoRia.viewModel;
        if(viewModelId == i)
        {
            HorizontalBrowseProductCardComponent.ProductCardViewModel productcardviewmodel = (HorizontalBrowseProductCardComponent.ProductCardViewModel)obj;
            // Registers the new model in slot 20 before storing it, so property notices from it
            // reach case 20. A null value leaves slot 20 with nothing to observe.
            updateRegistration(20, productcardviewmodel);
            mViewModel = productcardviewmodel;
            synchronized(this) {
                // Setting bit 20 makes the next pass re-read every getter and re-register every
                // child slot from the new model.
                mDirtyFlags = 0x100000L | mDirtyFlags;
            }
            // Tells observers of this binding that its viewModel variable changed. requestRebind
            // below then schedules the view update.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Both lookup tables stay null for the life of the class, and each constructor call passes
     * them to mapBindings.
     */
    static 
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
