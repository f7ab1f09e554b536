/*
 * Binds an order-summary view model to a summary card. The card holds eleven included line-item
 * rows, a header text, a total label and total, a divider, and a linear layout that gets one
 * inflated row per item adjustment. The view model and three text view models read from it are
 * observed, and their changes set bits in mDirtyFlags. executeBindings copies those bits and
 * refreshes only the groups whose masks match. invalidateAll and hasPendingBindings also reach
 * into the eleven child row bindings, and every executeBindings ends by running each child row's
 * pending bindings, so the card renders in one pass. Bits 0 to 14 match the local field ids
 * handled in onFieldChange, and bit 15 is the invalidate-all bit.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.basket.shipments.BasketTotalsDataModel;
import app.cart.viewmodels.CartDetailRow;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.design.token.Spacing;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Superclass fields such as productCostLineItem and totalCost are filled through the positional
 * super call in the private constructor. Their argument order there decides which layout slot
 * becomes which field.
 */
public class CartOrderSummaryBinding extends OrderSummaryBinding {
    /** The Constant sIncludes. */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The Constant sViewsWithIds. */
    private static final SparseIntArray sViewsWithIds;

    /** The m boundView0. */
    private final ConstraintLayout mboundView0;

    /** The m dirty flags. */
    private long mDirtyFlags = -1;
    static {
        // Seventeen slots: index 0 the root, 1 to 4 the three text components and the
        // employee-discount layout, 5 to 15 the included rows, and 16 the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root includes the same line-item layout eleven times. The int array gives the
        // binding slots 5 to 15 that those includes fill, in the same order as the names.
        sIncludes.setIncludes(0, new String[] { "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item", "cart_order_summary_line_item" }, new int[] { 5, 6,
                7, 8, 9, 10, 11, 12, 13, 14, 15 }, new int[] { LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item,
                LayoutIds.cart_order_summary_line_item, LayoutIds.cart_order_summary_line_item });
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by its id and placed in slot 16.
        sViewsWithIds.put(ViewIds2.divider, 16);
    }

    public CartOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 must equal the slot count given to sIncludes, because the private constructor
        // reads indexes up to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CartOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 reserves observed-field slots for local ids 0 to 14, matching the cases in
        // onFieldChange. The casts fix which slot becomes which superclass field, so slot numbers
        // and argument order must stay in step with the layout.
        super(bindingComponent, root, 15, (LineItemRowBinding) bindings[13], (LineItemRowBinding) bindings[8], (View) bindings[16], (LinearLayout) bindings[2], (LineItemRowBinding) bindings[14], (TextComponent) bindings[1], (LineItemRowBinding) bindings[5], (LineItemRowBinding) bindings[9], (LineItemRowBinding) bindings[6], (LineItemRowBinding) bindings[10], (LineItemRowBinding) bindings[7], (LineItemRowBinding) bindings[12], (LineItemRowBinding) bindings[11], (TextComponent) bindings[4],
                (TextComponent) bindings[3], (LineItemRowBinding) bindings[15]);
        // Registering each included row as a contained binding ties it to this parent. That is why
        // invalidateAll, hasPendingBindings and executeBindings below walk all eleven rows.
        setContainedBinding(this.automaticSavingsLineItem);
        setContainedBinding(this.citiCardRewardDollarsLineItem);
        // Only plain views get their tags cleared here; the included rows are handled through
        // setContainedBinding instead.
        this.employeeDiscountLineItems.setTag(null);
        setContainedBinding(this.giftCardsLineItem);
        this.headerTextComponent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.productCostLineItem);
        setContainedBinding(this.promotionsLineItem);
        setContainedBinding(this.protectionPlanLineItem);
        setContainedBinding(this.rewardsLineItem);
        setContainedBinding(this.shippingLineItem);
        setContainedBinding(this.stateRecyclingFeeLineItem);
        setContainedBinding(this.taxLineItem);
        this.totalCost.setTag(null);
        this.totalLabel.setTag(null);
        setContainedBinding(this.youSaveLineItem);
        root.setTag(R.id.dataBinding, this);
        // First full bind: sets bit 15 and invalidates every child row.
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is bit 15 (0x8000), which appears in every mask in executeBindings, so the
            // next pass re-reads every value from the view model. Assigning also discards any
            // lower bits already set.
            this.mDirtyFlags = 32768;
        }
        // Each child row is invalidated too, so its own views all refresh on the next pass.
        this.productCostLineItem.invalidateAll();
        this.protectionPlanLineItem.invalidateAll();
        this.shippingLineItem.invalidateAll();
        this.citiCardRewardDollarsLineItem.invalidateAll();
        this.promotionsLineItem.invalidateAll();
        this.rewardsLineItem.invalidateAll();
        this.taxLineItem.invalidateAll();
        this.stateRecyclingFeeLineItem.invalidateAll();
        this.automaticSavingsLineItem.invalidateAll();
        this.giftCardsLineItem.invalidateAll();
        this.youSaveLineItem.invalidateAll();
        // Only one rebind is requested, for this parent; the children run when executeBindings
        // calls executeBindingsOn on them.
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. After that any child row with pending
            // work keeps the whole summary pending, even when this binding has none.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.productCostLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.protectionPlanLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.shippingLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.citiCardRewardDollarsLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.promotionsLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.rewardsLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.taxLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.stateRecyclingFeeLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.automaticSavingsLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.giftCardsLineItem.hasPendingBindings()) {
            return true;
        }
        if (this.youSaveLineItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id has one handler, whose bit is 1 shifted left by that id; for example, id 13, the
        // total-cost text model, sets 8192 (0x2000). Unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeProductCostLineItem((LineItemRowBinding) object, fieldId);
            case 1:
                return onChangeShippingLineItem((LineItemRowBinding) object, fieldId);
            case 2:
                return onChangeTaxLineItem((LineItemRowBinding) object, fieldId);
            case 3:
                return onChangeStateRecyclingFeeLineItem((LineItemRowBinding) object, fieldId);
            case 4:
                return onChangeRewardsLineItem((LineItemRowBinding) object, fieldId);
            case 5:
                return onChangeTopSummaryTextComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeProtectionPlanLineItem((LineItemRowBinding) object, fieldId);
            case 7:
                return onChangeGiftCardsLineItem((LineItemRowBinding) object, fieldId);
            case 8:
                return onChangeTotalLabelComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 9:
                return onChangePromotionsLineItem((LineItemRowBinding) object, fieldId);
            case 10:
                return onChangeAutomaticSavingsLineItem((LineItemRowBinding) object, fieldId);
            case 11:
                return onChangeCitiCardRewardDollarsLineItem((LineItemRowBinding) object, fieldId);
            case 12:
                return onChangeYouSaveLineItem((LineItemRowBinding) object, fieldId);
            case 13:
                return onChangeTotalCostComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 14:
                return onChangeViewModel((OrderSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * On change product cost line item.
     *
     * @param ProductCostLineItem the product cost line item
     * @param fieldId             the field id
     * @return true, if successful
     */
    private boolean onChangeProductCostLineItem(LineItemRowBinding ProductCostLineItem, int fieldId) {
        // Only the whole-object notification (_all) counts. Any other field id from the row
        // returns false and does not schedule a rebind of the summary. Sets bit 0 (1).
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * On change shipping line item.
     *
     * @param ShippingLineItem the shipping line item
     * @param fieldId          the field id
     * @return true, if successful
     */
    private boolean onChangeShippingLineItem(LineItemRowBinding ShippingLineItem, int fieldId) {
        // Bit 1 (2), set only on _all, like the other row handlers.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * On change tax line item.
     *
     * @param TaxLineItem the tax line item
     * @param fieldId     the field id
     * @return true, if successful
     */
    private boolean onChangeTaxLineItem(LineItemRowBinding TaxLineItem, int fieldId) {
        // Bit 2 (4), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * On change state recycling fee line item.
     *
     * @param StateRecyclingFeeLineItem the state recycling fee line item
     * @param fieldId                   the field id
     * @return true, if successful
     */
    private boolean onChangeStateRecyclingFeeLineItem(LineItemRowBinding StateRecyclingFeeLineItem, int fieldId) {
        // Bit 3 (8), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * On change rewards line item.
     *
     * @param RewardsLineItem the rewards line item
     * @param fieldId         the field id
     * @return true, if successful
     */
    private boolean onChangeRewardsLineItem(LineItemRowBinding RewardsLineItem, int fieldId) {
        // Bit 4 (16), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * On change top summary text component view model.
     *
     * @param TopSummaryTextComponentViewModel the top summary text component view model
     * @param fieldId                          the field id
     * @return true, if successful
     */
    private boolean onChangeTopSummaryTextComponentViewModel(TextComponent.TextViewModel TopSummaryTextComponentViewModel, int fieldId) {
        // Bit 5 (0x20) is in masks 0xe120 and 0xc020, so the next pass re-reads only the header
        // text model and updates only headerTextComponent.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * On change protection plan line item.
     *
     * @param ProtectionPlanLineItem the protection plan line item
     * @param fieldId                the field id
     * @return true, if successful
     */
    private boolean onChangeProtectionPlanLineItem(LineItemRowBinding ProtectionPlanLineItem, int fieldId) {
        // Bit 6 (64), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * On change gift cards line item.
     *
     * @param GiftCardsLineItem the gift cards line item
     * @param fieldId           the field id
     * @return true, if successful
     */
    private boolean onChangeGiftCardsLineItem(LineItemRowBinding GiftCardsLineItem, int fieldId) {
        // Bit 7 (128), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * On change total label component view model.
     *
     * @param TotalLabelComponentViewModel the total label component view model
     * @param fieldId                      the field id
     * @return true, if successful
     */
    private boolean onChangeTotalLabelComponentViewModel(TextComponent.TextViewModel TotalLabelComponentViewModel, int fieldId) {
        // Bit 8 (0x100) is in masks 0xe120 and 0xc100, so only the total label model is re-read
        // and applied.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * On change promotions line item.
     *
     * @param PromotionsLineItem the promotions line item
     * @param fieldId            the field id
     * @return true, if successful
     */
    private boolean onChangePromotionsLineItem(LineItemRowBinding PromotionsLineItem, int fieldId) {
        // Bit 9 (512), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * On change automatic savings line item.
     *
     * @param AutomaticSavingsLineItem the automatic savings line item
     * @param fieldId                  the field id
     * @return true, if successful
     */
    private boolean onChangeAutomaticSavingsLineItem(LineItemRowBinding AutomaticSavingsLineItem, int fieldId) {
        // Bit 10 (1024), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * On change citi card reward dollars line item.
     *
     * @param CitiCardRewardDollarsLineItem the citi card reward dollars line item
     * @param fieldId                       the field id
     * @return true, if successful
     */
    private boolean onChangeCitiCardRewardDollarsLineItem(LineItemRowBinding CitiCardRewardDollarsLineItem, int fieldId) {
        // Bit 11 (2048), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * On change you save line item.
     *
     * @param YouSaveLineItem the you save line item
     * @param fieldId         the field id
     * @return true, if successful
     */
    private boolean onChangeYouSaveLineItem(LineItemRowBinding YouSaveLineItem, int fieldId) {
        // Bit 12 (4096), set only on _all.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * On change total cost component view model.
     *
     * @param TotalCostComponentViewModel the total cost component view model
     * @param fieldId                     the field id
     * @return true, if successful
     */
    private boolean onChangeTotalCostComponentViewModel(TextComponent.TextViewModel TotalCostComponentViewModel, int fieldId) {
        // Bit 13 (0x2000) is in masks 0xe120 and 0xe000, so only the total cost model is re-read
        // and applied.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * On change view model.
     *
     * @param ViewModel the view model
     * @param fieldId   the field id
     * @return true, if successful
     */
    private boolean onChangeViewModel(OrderSummaryViewModel ViewModel, int fieldId) {
        // Bit 14 (0x4000) is in every mask in executeBindings, so a whole-model change refreshes
        // every row, text and the discount layout.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderSummaryViewModel ViewModel) {
        // Local id 14 must match the case in onFieldChange that routes to onChangeViewModel.
        // Re-registering moves the listener from the old view model to the new one, and null drops
        // it.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Same bit 14 that a whole-object change sets, so a newly set view model and a changed
            // one refresh the same way.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is rejected with false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((OrderSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock lets changes that arrive during this pass
            // set fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Iterable<CartDetailRow> viewModelItemAdjustments = null;
        CartDetailRow viewModelRecyclingFeeLineItem = null;
        CartDetailRow viewModelTaxLineItem = null;
        TextComponent.TextViewModel topSummaryTextComponentViewModel = null;
        CartDetailRow viewModelProtectionPlanLineItem = null;
        TextComponent.TextViewModel totalLabelComponentViewModel = null;
        CartDetailRow viewModelYouSaveLineItem = null;
        // Starts at 0, which is View.VISIBLE, so with a null view model the employee discount
        // layout is shown.
        int viewModelItemAdjustmentsViewVISIBLEViewGONE = 0;
        CartDetailRow viewModelShippingLineItem = null;
        CartDetailRow viewModelRewardsCreditLineItem = null;
        CartDetailRow viewModelAutoPromotionLineItem = null;
        TextComponent.TextViewModel totalCostComponentViewModel = null;
        CartDetailRow viewModelRewardsLineItem = null;
        CartDetailRow viewModelStoreCreditLineItem = null;
        CartDetailRow viewModelPromotionsLineItem = null;
        OrderSummaryViewModel viewModel = mViewModel;
        CartDetailRow viewModelProductCostLineItem = null;

        // 0xe120 is bits 5, 8, 13, 14 and 15, the union of the masks below. With none of them set,
        // nothing is read from the view model.
        if ((dirtyFlags & 0xe120L) != 0) {

            // Bits 14 and 15: a replaced or changed view model, or invalidateAll, re-reads every
            // row model at once.
            if ((dirtyFlags & 0xc000L) != 0) {

                // All reads are skipped for a null view model, so every row receives null. The
                // data model must be a BasketTotalsDataModel or the cast below throws. The
                // discount layout's visibility follows whether that model's employee discount list
                // is empty, while the rows placed in it come from getItemAdjustments.
                if (viewModel != null) {
                    // read viewModel.getItemAdjustments()
                    viewModelItemAdjustments = viewModel.getItemAdjustments();
                    // read viewModel.recyclingFeeLineItem
                    viewModelRecyclingFeeLineItem = viewModel.getRecyclingFeeLineItem();
                    // read viewModel.taxLineItem
                    viewModelTaxLineItem = viewModel.getTaxLineItem();
                    // read viewModel.protectionPlanLineItem
                    viewModelProtectionPlanLineItem = viewModel.getProtectionPlanLineItem();
                    // read viewModel.youSaveLineItem
                    viewModelYouSaveLineItem = viewModel.getYouSaveLineItem();
                    // read viewModel.getDataModel().getEmployeeDiscountAdjustmentDataModels().isEmpty()
                    viewModelItemAdjustmentsViewVISIBLEViewGONE = ((BasketTotalsDataModel) viewModel.getDataModel()).getEmployeeDiscountAdjustmentDataModels().isEmpty() ? View.GONE : View.VISIBLE;
                    // read viewModel.shippingLineItem
                    viewModelShippingLineItem = viewModel.getShippingLineItem();
                    // read viewModel.rewardsCreditLineItem
                    viewModelRewardsCreditLineItem = viewModel.getRewardsCreditLineItem();
                    // read viewModel.autoPromotionLineItem
                    viewModelAutoPromotionLineItem = viewModel.getAutoPromotionLineItem();
                    // read viewModel.rewardsLineItem
                    viewModelRewardsLineItem = viewModel.getRewardsLineItem();
                    // read viewModel.storeCreditLineItem
                    viewModelStoreCreditLineItem = viewModel.getStoreCreditLineItem();
                    // read viewModel.promotionsLineItem
                    viewModelPromotionsLineItem = viewModel.getPromotionsLineItem();
                    // read viewModel.productCostLineItem
                    viewModelProductCostLineItem = viewModel.getProductCostLineItem();
                }
            }
            // Example: dirtyFlags 0x20 passes 0xe120 and 0xc020 but fails 0xc000, 0xc100 and
            // 0xe000. So only the header model is read and only headerTextComponent is updated.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topSummaryTextComponentViewModel
                    topSummaryTextComponentViewModel = viewModel.getTopSummaryTextComponentViewModel();
                }
                // Re-registers local id 5 on the model just read, so later changes to the current
                // header model come back through onChangeTopSummaryTextComponentViewModel. A null
                // model drops the listener.
                updateRegistration(5, topSummaryTextComponentViewModel);
            }
            // 0xc100 is bits 8, 14 and 15: the total label model alone changed, or the whole view
            // model did.
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalLabelComponentViewModel
                    totalLabelComponentViewModel = viewModel.getTotalLabelComponentViewModel();
                }
                // Same re-registration as the header, at local id 8 for the total label model.
                updateRegistration(8, totalLabelComponentViewModel);
            }
            // 0xe000 is bits 13, 14 and 15.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCostComponentViewModel
                    totalCostComponentViewModel = viewModel.getTotalCostComponentViewModel();
                }
                // Same re-registration, at local id 13 for the total cost model.
                updateRegistration(13, totalCostComponentViewModel);
            }
        }
        // The row models read above are applied only for bits 14 and 15; a change inside one text
        // model leaves the rows alone.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.automaticSavingsLineItem.setLineItem(viewModelAutoPromotionLineItem);
            this.citiCardRewardDollarsLineItem.setLineItem(viewModelRewardsCreditLineItem);
            this.employeeDiscountLineItems.setVisibility(viewModelItemAdjustmentsViewVISIBLEViewGONE);
            LinearLayout lineItemsLayout = this.employeeDiscountLineItems;
            // A null adjustments list leaves the previously inflated rows in place. Otherwise all
            // are removed and rebuilt, so repeated passes do not stack duplicate rows.
            if (viewModelItemAdjustments != null) {
                // One inflated line item row per adjustment, spaced from the row above
                lineItemsLayout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(lineItemsLayout.getContext());
                // One LayoutParams object is shared by every inflated row. Its top margin is the
                // Spacing500 dimension, which puts that gap above each row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, lineItemsLayout.getResources().getDimensionPixelSize(Spacing.Spacing500.INSTANCE.getResId()), 0, 0);
                for (CartDetailRow adjustment : viewModelItemAdjustments) {
                    // Inflated without attaching, so the shared params are set before addView
                    // appends the row at the end.
                    LineItemRowBinding lineItemBinding = DataBindingUtil.inflate(inflater, LayoutIds.cart_order_summary_line_item, lineItemsLayout, false);
                    lineItemBinding.getRoot().setLayoutParams(params);
                    lineItemBinding.setLineItem(adjustment);
                    lineItemsLayout.addView(lineItemBinding.getRoot());
                }
            }
            // Row models may be null here when the view model is null; each row binding receives
            // the value as is.
            this.giftCardsLineItem.setLineItem(viewModelStoreCreditLineItem);
            this.productCostLineItem.setLineItem(viewModelProductCostLineItem);
            this.promotionsLineItem.setLineItem(viewModelPromotionsLineItem);
            this.protectionPlanLineItem.setLineItem(viewModelProtectionPlanLineItem);
            this.rewardsLineItem.setLineItem(viewModelRewardsLineItem);
            this.shippingLineItem.setLineItem(viewModelShippingLineItem);
            this.stateRecyclingFeeLineItem.setLineItem(viewModelRecyclingFeeLineItem);
            this.taxLineItem.setLineItem(viewModelTaxLineItem);
            this.youSaveLineItem.setLineItem(viewModelYouSaveLineItem);
        }
        // Uses the same mask as the read above, so the header gets the freshly read model, or null
        // when the view model is null.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.headerTextComponent.setComponentViewModel(topSummaryTextComponentViewModel);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.totalCost.setComponentViewModel(totalCostComponentViewModel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.totalLabel.setComponentViewModel(totalLabelComponentViewModel);
        }
        // Child rows are flushed on every pass, whatever the dirty bits. Rows that were just given
        // new line items are therefore redrawn before this method returns.
        executeBindingsOn(this.productCostLineItem);
        executeBindingsOn(this.protectionPlanLineItem);
        executeBindingsOn(this.shippingLineItem);
        executeBindingsOn(this.citiCardRewardDollarsLineItem);
        executeBindingsOn(this.promotionsLineItem);
        executeBindingsOn(this.rewardsLineItem);
        executeBindingsOn(this.taxLineItem);
        executeBindingsOn(this.stateRecyclingFeeLineItem);
        executeBindingsOn(this.automaticSavingsLineItem);
        executeBindingsOn(this.giftCardsLineItem);
        executeBindingsOn(this.youSaveLineItem);
    }
}
