/*
 * Binds a DealDetailsComponent to the product information layout, giving each text, price, rating,
 * review-count and shipping view its own component view model and setting visibility for five
 * views from product data. Eleven observable slots each own one bit of mDirtyFlags: 0 to 9 for the
 * sub view models and 10 for the DealDetailsComponent, with 0x800 for a full invalidate.
 * onFieldChange and setVariable set those bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, reads or builds the view models whose bits are
 * set, re-registers observers on them and pushes them into the views.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.TextStyle;
import app.design.token.attributes.PrimaryFontAttributes;
import app.design.token.attributes.SecondaryFontAttributes;
import app.design.token.color.DefaultTextColor;
import app.design.token.font.style.PrimaryFontStyle;
import app.design.token.font.style.SecondaryFontStyle;
import app.core.main.BR;
import app.hotdeals.ResourceIds;
import app.hotdeals.ui.DealDetailsComponent;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import kotlin.text.StringsKt;

public class ProductInfoBindingImpl extends ProductInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 through 0x200 mark slots 0 to 9 in this order: review count, short lead time,
     * everyday price, guarantee, manufacturer, product name, review stars, list price, ships-to
     * and discount. 0x400 marks the DealDetailsComponent itself and 0x800 a full invalidate. The
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray ();
        // Maps the guideline's id to array slot 11 so mapBindings stores it there; it receives no
        // data, which is why the constructor does not clear its tag.
        sViewsWithIds.put(ResourceIds.vertical_center_guideline, 11);
    }

    /**
     * The view array is built in a static helper because Java requires the super call to come
     * first, and the private constructor needs the array already mapped to pass its entries to
     * super.
     */
    public ProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices map to views as follows: 0 is the layout root, 1 manufacturer, 2 name, 3
        // rating, 4 review count, 5 final price, 6 list price, 7 discount, 8 guarantee, 9 short
        // lead time, 10 ships-to and 11 the guideline. The 11 passed first is the number of
        // observable slots, 0 through 10.
        super(bindingComponent, root, 11, (TextComponent) bindings[8], (TextComponent) bindings[5], (ConstraintLayout) bindings[0], (TextComponent) bindings[6], (TextComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[7], (ReviewStarsComponent) bindings[3], (ActionTextComponent) bindings[4], (ActionTextComponent) bindings[10], (TextComponent) bindings[9], (Guideline) bindings[11]);
        this.guaranteeShippingMessage.setTag(null);
        this.productFinalPrice.setTag(null);
        this.productInformation.setTag(null);
        this.productListPrice.setTag(null);
        this.productManufacturerName.setTag(null);
        this.productName.setTag(null);
        this.productPercentageDiscount.setTag(null);
        this.productRatingBar.setTag(null);
        this.productReviewCount.setTag(null);
        this.shipsToMessage.setTag(null);
        this.shortTimeLeadMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a full invalidate so every view gets its first values on the first rebind.
        invalidateAll();
    }

    private static Object[] bindViews(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        // Twelve views are mapped, filling array indices 0 through 11.
        return mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    }

    /**
     * Runs in two phases: it first reads or builds every needed value and only then writes to the
     * views. Each section's mask is its own bit ORed with 0xc00, so a section also runs when the
     * DealDetailsComponent is replaced or everything is invalidated. For example, a change in the
     * list-price model alone (0x80) passes the 0xfff outer test and then only the 0xc80 tests.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a change arriving during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionTextComponent.ActionTextViewModel viewModelReviewCountViewModel = null;
        ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel = null;
        TextComponent.TextViewModel viewModelListPriceViewModel = null;
        // Visibility locals default to 0, which is View.VISIBLE, so with a null
        // DealDetailsComponent the five visibility-driven views are shown and every component gets
        // a null view model.
        int viewModelGuaranteeVisibility = 0;
        TextComponent.TextViewModel viewModelShortTimeLeadViewModel = null;
        TextComponent.TextViewModel viewModelEverydayPriceViewModel = null;
        int viewModelDiscountVisibility = 0;
        TextComponent.TextViewModel viewModelGuaranteeTextViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelShipsToViewModel = null;
        TextComponent.TextViewModel viewModelProductTextViewModel = null;
        int viewModelShortLeadTimeVisibility = 0;
        TextComponent.TextViewModel viewModelManufacturerTextViewModel = null;
        int viewModelManufacturerVisibility = 0;
        TextComponent.TextViewModel viewModelDiscountPercentageViewModel = null;
        DealDetailsComponent viewModel = mViewModel;

        if ((dirtyFlags & 0xfffL) != 0) {


                // Visibility is recomputed only for 0x400 or 0x800, and no property-specific
                // notification sets those bits; a shortLeadTimeTextViewModel notification, for
                // instance, rebuilds the short lead time text below but leaves its visibility as
                // it was.
                if (((dirtyFlags & 0xc00L) != 0)) {
                        // For the discount rule, a percentage of 0 gives GONE while 15 or null
                        // both give VISIBLE; the two text rules treat null, empty and
                        // whitespace-only text alike as GONE.
                        if (viewModel != null) {
                                // read viewModel.product.shortLeadTimeText
                                java.lang.String viewModelProductShortLeadTimeText = viewModel.getProduct().getShortLeadTimeText();
                                // hidden when there is no short lead time text
                                viewModelShortLeadTimeVisibility = (viewModelProductShortLeadTimeText == null || StringsKt.isBlank(viewModelProductShortLeadTimeText)) ? View.GONE : View.VISIBLE;
                                // read viewModel.product.guaranteeText
                                java.lang.String viewModelProductGuaranteeText = viewModel.getProduct().getGuaranteeText();
                                // hidden when there is no guarantee text
                                viewModelGuaranteeVisibility = (viewModelProductGuaranteeText == null || StringsKt.isBlank(viewModelProductGuaranteeText)) ? View.GONE : View.VISIBLE;
                                // read viewModel.product.discountPercentage
                                Integer viewModelProductDiscountPercentage = viewModel.getProduct().getDiscountPercentage();
                                // list price and discount are hidden when the discount is zero
                                viewModelDiscountVisibility = (viewModelProductDiscountPercentage == null || viewModelProductDiscountPercentage.intValue() != 0) ? View.VISIBLE : View.GONE;
                                // read viewModel.manufacturerVisibility
                                viewModelManufacturerVisibility = viewModel.getManufacturerVisibility();
                        }


                }
                if (((dirtyFlags & 0xc01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.reviewCountViewModel
                        viewModelReviewCountViewModel = viewModel.getReviewCountViewModel();
                    }

                    // Moves observer slot 0 to the current review-count model; a null model drops
                    // the observation, so changes in the old model no longer reach onFieldChange.
                    updateRegistration(0, viewModelReviewCountViewModel);


                }
                if (((dirtyFlags & 0xc02L) != 0)) {

                    // Unlike the other slots, this model is built here rather than read from the
                    // DealDetailsComponent. A new text view model is created on every pass that
                    // reaches this section and filled from the product's short lead time text,
                    // with null becoming an empty string.
                    if (viewModel != null) {
                        // build the short lead time text from the product
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.prepare();
                        viewModelShortTimeLeadViewModel = textComponentFactory.create(new SpacedTextStyle(new TextStyle(PrimaryFontStyle.INSTANCE, DefaultTextColor.INSTANCE, PrimaryFontAttributes.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        java.lang.String viewModelProductShortLeadTimeText = viewModel.getProduct().getShortLeadTimeText();
                        viewModelShortTimeLeadViewModel.setText(viewModelProductShortLeadTimeText == null ? "" : viewModelProductShortLeadTimeText);
                    }

                    // Registering the freshly built model means a whole-object change it reports
                    // sets 0x2, which builds a new model from the product text on the next pass.
                    updateRegistration(1, viewModelShortTimeLeadViewModel);


                }
                if (((dirtyFlags & 0xc04L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.everydayPriceViewModel
                        viewModelEverydayPriceViewModel = viewModel.getEverydayPriceViewModel();
                    }

                    updateRegistration(2, viewModelEverydayPriceViewModel);


                }
                // Builds the guarantee model the same way as the short lead time section, but with
                // the secondary font style and attributes and the product's guarantee text.
                if (((dirtyFlags & 0xc08L) != 0)) {

                    if (viewModel != null) {
                        // build the guarantee text from the product
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.prepare();
                        viewModelGuaranteeTextViewModel = textComponentFactory.create(new SpacedTextStyle(new TextStyle(SecondaryFontStyle.INSTANCE, DefaultTextColor.INSTANCE, SecondaryFontAttributes.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        java.lang.String viewModelProductGuaranteeText = viewModel.getProduct().getGuaranteeText();
                        viewModelGuaranteeTextViewModel.setText(viewModelProductGuaranteeText == null ? "" : viewModelProductGuaranteeText);
                    }

                    updateRegistration(3, viewModelGuaranteeTextViewModel);


                }
                if (((dirtyFlags & 0xc10L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.manufacturerTextViewModel
                        viewModelManufacturerTextViewModel = viewModel.getManufacturerTextViewModel();
                    }

                    updateRegistration(4, viewModelManufacturerTextViewModel);


                }
                if (((dirtyFlags & 0xc20L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.productTextViewModel
                        viewModelProductTextViewModel = viewModel.getProductTextViewModel();
                    }

                    updateRegistration(5, viewModelProductTextViewModel);


                }
                if (((dirtyFlags & 0xc40L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.reviewStarsViewModel
                        viewModelReviewStarsViewModel = viewModel.getReviewStarsViewModel();
                    }

                    updateRegistration(6, viewModelReviewStarsViewModel);


                }
                if (((dirtyFlags & 0xc80L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.listPriceViewModel
                        viewModelListPriceViewModel = viewModel.getListPriceViewModel();
                    }

                    updateRegistration(7, viewModelListPriceViewModel);


                }
                // The ships-to view is fed from the DealDetailsComponent's zipcode text view
                // model, tracked in slot 8 with bit 0x100.
                if (((dirtyFlags & 0xd00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.zipcodeTextViewModel
                        viewModelShipsToViewModel = viewModel.getZipcodeTextViewModel();
                    }

                    updateRegistration(8, viewModelShipsToViewModel);


                }
                if (((dirtyFlags & 0xe00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.discountPercentageViewModel
                        viewModelDiscountPercentageViewModel = viewModel.getDiscountPercentageViewModel();
                    }

                    updateRegistration(9, viewModelDiscountPercentageViewModel);


                }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its source was recomputed in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.guaranteeShippingMessage.setComponentViewModel(viewModelGuaranteeTextViewModel);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.guaranteeShippingMessage.setVisibility(viewModelGuaranteeVisibility);
            // List price and discount share one visibility value, so they show or hide together.
            this.productListPrice.setVisibility(viewModelDiscountVisibility);
            this.productManufacturerName.setVisibility(viewModelManufacturerVisibility);
            this.productPercentageDiscount.setVisibility(viewModelDiscountVisibility);
            this.shortTimeLeadMessage.setVisibility(viewModelShortLeadTimeVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.productFinalPrice.setComponentViewModel(viewModelEverydayPriceViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.productListPrice.setComponentViewModel(viewModelListPriceViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.productManufacturerName.setComponentViewModel(viewModelManufacturerTextViewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.productName.setComponentViewModel(viewModelProductTextViewModel);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.productPercentageDiscount.setComponentViewModel(viewModelDiscountPercentageViewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.productRatingBar.setComponentViewModel(viewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.productReviewCount.setComponentViewModel(viewModelReviewCountViewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.shipsToMessage.setComponentViewModel(viewModelShipsToViewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.shortTimeLeadMessage.setComponentViewModel(viewModelShortTimeLeadViewModel);
        }
    }

    /**
     * Reports pending work while any dirty bit is still set, including the initial full-invalidate
     * bit.
     */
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
            // Assigns rather than ORs, since 0x800 is in every section mask and already covers all
            // other bits.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a change from observed slots 0 to 10 to the handler that marks that slot's bit; an
     * unknown slot returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewCountViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeShortTimeLeadViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeEverydayPriceViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeGuaranteeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeManufacturerTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeProductTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 7 :
                return onChangeListPriceViewModel((TextComponent.TextViewModel) object, fieldId);
            case 8 :
                return onChangeShipsToViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 9 :
                return onChangeDiscountPercentageViewModel((TextComponent.TextViewModel) object, fieldId);
            case 10 :
                return onChangeViewModel((DealDetailsComponent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewCountViewModel(ActionTextComponent.ActionTextViewModel ReviewCountViewModel, int fieldId) {
        // Each slot handler reacts only to BR._all, the whole-object change; any other property id
        // on these component models returns false and leaves the views as bound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortTimeLeadViewModel(TextComponent.TextViewModel ShortTimeLeadViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEverydayPriceViewModel(TextComponent.TextViewModel EverydayPriceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuaranteeTextViewModel(TextComponent.TextViewModel GuaranteeTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManufacturerTextViewModel(TextComponent.TextViewModel ManufacturerTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTextViewModel(TextComponent.TextViewModel ProductTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListPriceViewModel(TextComponent.TextViewModel ListPriceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShipsToViewModel(ActionTextComponent.ActionTextViewModel ShipsToViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountPercentageViewModel(TextComponent.TextViewModel DiscountPercentageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DealDetailsComponent ViewModel, int fieldId) {
        // A whole-object change sets 0x400, which is in every mask, so every view is rebound and
        // the visibilities are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.manufacturerTextViewModel) {
            // A change to one named property sets only the bit of the slot fed by that property,
            // so just that view is re-read and re-set; BR.listPriceViewModel, for example, sets
            // 0x80 and reruns only the list-price sections.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.productTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.reviewCountViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.everydayPriceViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.listPriceViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.discountPercentageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.guaranteeTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shortLeadTimeTextViewModel) {
            // This property maps to the short lead time bit, whose section rebuilds its text model
            // from the product rather than reading this property.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.zipcodeTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id of the DealDetailsComponent is ignored and returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            DealDetailsComponent ViewModel = (DealDetailsComponent) variable;
            // Slot 10 moves to the new DealDetailsComponent before the field is stored, so its
            // property notifications reach onChangeViewModel; passing null drops the observation.
            updateRegistration(10, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            // Any variable id other than viewModel is not part of this layout, and the false
            // result tells the caller it was not set.
            variableSet = false;
        }
            return variableSet;
    }
}
