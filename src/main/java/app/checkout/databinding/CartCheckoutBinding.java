/*
 * Binds a checkout screen's view models to its layout: it maps the inflated views and included
 * layouts into fixed slots, hands them to the superclass, and routes each of eleven view models to
 * the included binding that displays it. Every setter, and every whole-object change reported
 * through onFieldChange, sets one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits, passes each changed model to its included binding, and flushes
 * every included binding. invalidateAll sets the full-rebind bit 0x400000, which every mask in
 * executeBindings contains, so after it each included binding receives its model again.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import cart.finalizeerror.CartBannerErrorMessage;
import checkout.softoptin.SoftOptInViewModel;
import app.cart.viewmodels.AddressViewModel;
import app.cart.viewmodels.CartDisclaimerPresenter;
import app.cart.viewmodels.CyletraOfferViewModel;
import app.cart.viewmodels.CyletraRewardsViewModel;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.cart.viewmodels.PaymentViewModel;
import app.cart.viewmodels.EldazaCardRewardsItem;
import app.cart.viewmodels.RewardsFinancingSection;
import app.cart.viewmodels.RewardsSummaryItem;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CartCheckoutBinding extends CheckoutBinding {

    /**
     * Tells mapBindings which slots hold included layouts: 26 slots in all, indices 0 to 25,
     * matching the count passed to mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views reached by id rather than by include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Layouts included under the view in slot 1 fill slots 11 to 21, in array order, so slot
        // 11 holds the top summary, slot 12 the error banner and slot 21 the soft opt-in brick;
        // the private constructor reads them back by these same indices.
        sIncludes.setIncludes(1, new String[]{"cart_top_summary", "cart_error_banner", "cart_checkout_shipping_address", "cart_checkout_payment_method", "citi_rewards_row", "cyletra_credit_card_offer_brick", "cyletra_rewards_brick", "citi_rewards_text_row", "citi_benefits_brick", "cart_order_summary", "brick_soft_opt_in"}, new int[]{11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, new int[]{
                LayoutIds.cart_top_summary,
                LayoutIds.cart_error_banner,
                LayoutIds.cart_checkout_shipping_address,
                LayoutIds.cart_checkout_payment_method,
                LayoutIds.citi_rewards_row,
                LayoutIds.cyletra_credit_card_offer_brick,
                LayoutIds.cyletra_rewards_brick,
                LayoutIds.citi_rewards_text_row, LayoutIds.citi_benefits_brick,
                LayoutIds.cart_order_summary,
                LayoutIds.brick_soft_opt_in
        });
        // The single layout included under the view in slot 2 fills slot 22; the private
        // constructor casts that slot to PlaceOrderBinding.
        sIncludes.setIncludes(2, new String[]{"cart_place_order_section"}, new int[]{22}, new int[]{LayoutIds.cart_place_order_section});
        // The slot numbers here must match the casts in the private constructor: for example, slot
        // 4 is passed on as a plain View, slot 23 as the NestedScrollView and slot 25 as the
        // WFTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.loading_indicator, 4);
        sViewsWithIds.put(ViewIds2.shipping_payment_divider, 5);
        sViewsWithIds.put(ViewIds2.citi_redeem_rewards_divider, 6);
        sViewsWithIds.put(ViewIds2.cyletra_offer_divider, 7);
        sViewsWithIds.put(ViewIds2.cyletra_rewards_divider, 8);
        sViewsWithIds.put(ViewIds2.citi_rewards_text_include_divider, 9);
        sViewsWithIds.put(ViewIds2.citi_rewards_text_layout_divider, 10);
        sViewsWithIds.put(ViewIds2.content_view, 23);
        sViewsWithIds.put(ViewIds2.shipments_recycler_view, 24);
        sViewsWithIds.put(ViewIds2.placing_order_text_view, 25);
    }

    /**
     * The container in slot 1 that holds the includes from slots 11 to 21; it is kept here and not
     * passed to the superclass.
     */
    private final LinearLayout boundLinearLayout;
    /**
     * The top summary from slot 11, also kept locally; executeBindings gives it the same order
     * summary model as firstOrderSummary.
     */
    private final CartTopSummaryBinding cartTopSummary;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single full-rebind bit 0x400000.
     */
    private long mDirtyFlags = -1L;

    public CartCheckoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns an array of 26 slots filled as
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the super constructor.
    private CartCheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 22 passed to the superclass matches the local field ids 0 to 21 that onFieldChange
        // handles.
        super(bindingComponent, view, 22, (PaymentMethodBinding) bindings[14], (CitiBenefitsBinding) bindings[19], (View) bindings[6], (CitiRedeemRewardsBinding) bindings[15], (View) bindings[9], (CitiRewardsBinding) bindings[18], (View) bindings[10], (NestedScrollView) bindings[23], (TextViewBinding) bindings[12], (OrderSummaryBinding) bindings[20], (View) bindings[7], (CyletraOfferBaseBinding) bindings[16], (View) bindings[8], (CyletraRewardsBinding) bindings[17], (View) bindings[4], (OptOutBindingBase) bindings[21], (WFTextView) bindings[25], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[24], (ShippingAddressBinding) bindings[13], (View) bindings[5], (FrameLayout) bindings[2], (PlaceOrderBinding) bindings[22]);
        // Each included binding is registered as contained by this one; the same included bindings
        // are invalidated, flushed and polled by invalidateAll, executeBindings and
        // hasPendingBindings.
        setContainedBinding(cartCheckoutPaymentMethod);
        setContainedBinding(citiBenefitsLayout);
        setContainedBinding(citiRedeemRewardsLayout);
        setContainedBinding(citiRewardsTextLayout);
        setContainedBinding(errorBannerView);
        setContainedBinding(firstOrderSummary);
        setContainedBinding(cyletraOfferLayout);
        setContainedBinding(cyletraRewardsLayout);
        boundLinearLayout = (LinearLayout) bindings[1];
        // Clearing the tag drops the marker data binding used to locate this view; the view itself
        // stays held in the field.
        boundLinearLayout.setTag(null);
        cartTopSummary = (CartTopSummaryBinding) bindings[11];
        setContainedBinding(cartTopSummary);
        setContainedBinding(onPagePlaceOrderSection);
        placingOrderView.setTag(null);
        rootViewGroup.setTag(null);
        setContainedBinding(shippingAddress);
        stickyPlaceOrderContainer.setTag(null);
        setContainedBinding(stickyPlaceOrderSection);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view later.
        view.setTag(R.id.dataBinding, this);
        // Must come last: it reads fields assigned above, marks everything dirty and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass rather than having its change wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each model field is read once into a local, so every check below sees the same model
        // even if a setter replaces it part way through.
        CyletraOfferViewModel cyletraOfferViewModelObj = mCyletraOfferViewModel;
        CartDisclaimerPresenter termsAndConditionsViewModel =
                mTermsAndConditionsViewModel;
        OrderSummaryViewModel orderSummaryViewModel = mOrderSummaryViewModel;
        EldazaCardRewardsItem citiRedeemRewardsViewModel =
                mCitiRedeemRewardsViewModel;
        CyletraRewardsViewModel cyletraRewardsViewModel =
                mCyletraRewardsViewModel;
        RewardsFinancingSection citiBenefitsViewModel =
                mCitiBenefitsViewModel;
        PaymentViewModel paymentMethodViewModel = mPaymentMethodViewModel;
        RewardsSummaryItem citiRewardsTextViewModel =
                mCitiRewardsTextViewModel;
        AddressViewModel shippingAddressViewModel =
                mShippingAddressViewModel;
        SoftOptInViewModel softOptInViewModel = mSoftOptInViewModel;
        CartBannerErrorMessage errorBannerViewModel =
                mErrorBannerViewModel;

        // Each mask combines a variable's bit with the full-rebind bit 0x400000.
        long cyletraOfferVMDirtyFlag = mDirtyFlags & 0x400008L;
        // Worked example: after only setTermsAndConditionsViewModel, the flags are 0x10; 0x10 &
        // 0x400010 is 0x10, which is nonzero, so the sticky section is rebound, while 0x10 &
        // 0x400080 is 0 and the order summary is skipped.
        long termsAndConditionsVMDirtyFlag = mDirtyFlags & 0x400010L;
        long orderSummaryVMDirtyFlag = mDirtyFlags & 0x400080L;
        long redeemRewardsVMDirtyFlag = mDirtyFlags & 0x400100L;
        long cyletraRewardsVMDirtyFlag = mDirtyFlags & 0x401000L;
        long citiBenefitsVMDirtyFlag = mDirtyFlags & 0x404000L;
        long citiRewardsTextVMDirtyFlag = mDirtyFlags & 0x410000L;
        long shippingAddressVMDirtyFlag = mDirtyFlags & 0x420000L;
        long softOptInVMDirtyFlag = mDirtyFlags & 0x480000L;
        long errorBannerVMDirtyFlag = mDirtyFlags & 0x500000L;

        // The payment mask is tested inline: bit 0x8000 (set by setPaymentMethodViewModel and by
        // case 15 of onFieldChange) plus the full-rebind bit.
        if ((mDirtyFlags & 0x408000L) != 0L) {
            cartCheckoutPaymentMethod.setPaymentViewModel(paymentMethodViewModel);
        }
        if (citiBenefitsVMDirtyFlag != 0L) {
            citiBenefitsLayout.setViewModel(citiBenefitsViewModel);
        }
        if (redeemRewardsVMDirtyFlag != 0L) {
            citiRedeemRewardsLayout.setViewModel(citiRedeemRewardsViewModel);
        }
        if (citiRewardsTextVMDirtyFlag != 0L) {
            citiRewardsTextLayout.setViewModel(citiRewardsTextViewModel);
        }
        if (errorBannerVMDirtyFlag != 0L) {
            errorBannerView.setViewModel(errorBannerViewModel);
        }
        // A single order summary model feeds two included bindings, the order summary section and
        // the top summary, so one dirty bit updates both.
        if (orderSummaryVMDirtyFlag != 0L) {
            firstOrderSummary.setViewModel(orderSummaryViewModel);
            cartTopSummary.setViewModel(orderSummaryViewModel);
        }
        if (cyletraOfferVMDirtyFlag != 0L) {
            cyletraOfferLayout.setViewModel(cyletraOfferViewModelObj);
        }
        if (cyletraRewardsVMDirtyFlag != 0L) {
            cyletraRewardsLayout.setCyletraRewardsViewModel(cyletraRewardsViewModel);
        }
        if (softOptInVMDirtyFlag != 0L) {
            // The on-page place-order section receives the soft opt-in model, not the terms and
            // conditions one.
            onPagePlaceOrderSection.setViewModel(softOptInViewModel);
        }
        if (shippingAddressVMDirtyFlag != 0L) {
            shippingAddress.setShippingAddressViewModel(shippingAddressViewModel);
        }
        if (termsAndConditionsVMDirtyFlag != 0L) {
            // The sticky place-order section, the one included in slot 22, receives the terms and
            // conditions presenter.
            stickyPlaceOrderSection.setViewModel(termsAndConditionsViewModel);
        }
        // Every included binding is flushed on every pass, even when no model of this binding
        // changed, so changes pending inside a child are also written to its views now.
        cartTopSummary.executePendingBindings();
        errorBannerView.executePendingBindings();
        shippingAddress.executePendingBindings();
        cartCheckoutPaymentMethod.executePendingBindings();
        citiRedeemRewardsLayout.executePendingBindings();
        cyletraOfferLayout.executePendingBindings();
        cyletraRewardsLayout.executePendingBindings();
        citiRewardsTextLayout.executePendingBindings();
        citiBenefitsLayout.executePendingBindings();
        firstOrderSummary.executePendingBindings();
        onPagePlaceOrderSection.executePendingBindings();
        stickyPlaceOrderSection.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first, under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits in this order, stopping at the first included binding that still has
        // pending work.
        return cartTopSummary.hasPendingBindings()
                || errorBannerView.hasPendingBindings()
                || shippingAddress.hasPendingBindings()
                || cartCheckoutPaymentMethod.hasPendingBindings()
                || citiRedeemRewardsLayout.hasPendingBindings()
                || cyletraOfferLayout.hasPendingBindings()
                || cyletraRewardsLayout.hasPendingBindings()
                || citiRewardsTextLayout.hasPendingBindings()
                || citiBenefitsLayout.hasPendingBindings()
                || firstOrderSummary.hasPendingBindings()
                || onPagePlaceOrderSection.hasPendingBindings()
                || stickyPlaceOrderSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the single full-rebind bit; this is enough because every
            // mask in executeBindings includes 0x400000.
            mDirtyFlags = 0x400000L;
        }
        // The included bindings are invalidated too, since a full rebind of this binding also
        // refreshes each child.
        cartTopSummary.invalidateAll();
        errorBannerView.invalidateAll();
        shippingAddress.invalidateAll();
        cartCheckoutPaymentMethod.invalidateAll();
        citiRedeemRewardsLayout.invalidateAll();
        cyletraOfferLayout.invalidateAll();
        cyletraRewardsLayout.invalidateAll();
        citiRewardsTextLayout.invalidateAll();
        citiBenefitsLayout.invalidateAll();
        firstOrderSummary.invalidateAll();
        onPagePlaceOrderSection.invalidateAll();
        stickyPlaceOrderSection.invalidateAll();
        // Schedules executeBindings instead of running it here, so further invalidations before
        // the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id that a setter passes to updateRegistration, and
        // the bit it sets is 1 shifted left by that id; for example, case 14 sets 0x4000, the same
        // bit setCitiBenefitsViewModel sets.
        switch (localFieldId) {
            case 0:
                OptOutBindingBase optOutBinding = (OptOutBindingBase) object;
                // Only a change to the whole object, reported with the _all id, marks it dirty and
                // returns true; a change to any single property returns false and sets nothing.
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Cases 0, 1, 2, 5, 6, 9, 10, 11, 13, 18 and 21 cast to binding types, not view model
            // types; their bits are set here, but only the model bits and 0x400000 appear in the
            // masks of executeBindings.
            case 1:
                ShippingAddressBinding shippingAddressBinding = (ShippingAddressBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                CitiRedeemRewardsBinding citiRedeemRewardsBinding = (CitiRedeemRewardsBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                CyletraOfferViewModel cyletraOfferViewModel = (CyletraOfferViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                CartDisclaimerPresenter disclaimerPresenter = (CartDisclaimerPresenter) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                CyletraRewardsBinding cyletraRewardsBinding = (CyletraRewardsBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                TextViewBinding textViewBinding = (TextViewBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                OrderSummaryViewModel orderSummaryViewModel = (OrderSummaryViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                EldazaCardRewardsItem redeemRewardsItem = (EldazaCardRewardsItem) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                CitiBenefitsBinding citiBenefitsBinding = (CitiBenefitsBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                CyletraOfferBaseBinding cyletraOfferBaseBinding = (CyletraOfferBaseBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                CitiRewardsBinding citiRewardsBinding = (CitiRewardsBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                CyletraRewardsViewModel cyletraRewardsViewModel = (CyletraRewardsViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                PaymentMethodBinding paymentMethodBinding = (PaymentMethodBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                RewardsFinancingSection rewardsFinancingSection = (RewardsFinancingSection) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                PaymentViewModel paymentViewModel = (PaymentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                RewardsSummaryItem rewardsSummaryItem = (RewardsSummaryItem) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                AddressViewModel addressViewModel = (AddressViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                PlaceOrderBinding placeOrderBinding = (PlaceOrderBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                SoftOptInViewModel softOptInViewModel = (SoftOptInViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                CartBannerErrorMessage cartBannerErrorMessage = (CartBannerErrorMessage) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                OrderSummaryBinding orderSummaryBinding = (OrderSummaryBinding) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            // Returns false for any local field id above 21, leaving the flags unchanged.
            default:
                return false;
        }
    }

    /**
     * Returns true only for the eleven variable ids listed; a value of the wrong type for a known
     * id fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (ViewIds.cyletraOfferViewModel == variableId) {
            setCyletraOfferViewModel((CyletraOfferViewModel) value);
        } else if (ViewIds.termsAndConditionsViewModel == variableId) {
            setTermsAndConditionsViewModel((CartDisclaimerPresenter) value);
        } else if (ViewIds.orderSummaryViewModel == variableId) {
            setOrderSummaryViewModel((OrderSummaryViewModel) value);
        } else if (ViewIds.citiRedeemRewardsViewModel == variableId) {
            setCitiRedeemRewardsViewModel((EldazaCardRewardsItem) value);
        } else if (ViewIds.cyletraRewardsViewModel == variableId) {
            setCyletraRewardsViewModel((CyletraRewardsViewModel) value);
        } else if (ViewIds.citiBenefitsViewModel == variableId) {
            setCitiBenefitsViewModel((RewardsFinancingSection) value);
        } else if (ViewIds.paymentMethodViewModel == variableId) {
            setPaymentMethodViewModel((PaymentViewModel) value);
        } else if (ViewIds.citiRewardsTextViewModel == variableId) {
            setCitiRewardsTextViewModel((RewardsSummaryItem) value);
        } else if (ViewIds.shippingAddressViewModel == variableId) {
            setShippingAddressViewModel((AddressViewModel) value);
        } else if (ViewIds.softOptInViewModel == variableId) {
            setSoftOptInViewModel((SoftOptInViewModel) value);
        } else if (ViewIds.errorBannerViewModel == variableId) {
            setErrorBannerViewModel((CartBannerErrorMessage) value);
        } else {
            // Returns false for an unknown variable id, after changing nothing.
            return false;
        }
        return true;
    }

    /**
     * Every setter follows the same order: register the new observable, store it, set its dirty
     * bit, notify observers of this binding, then schedule a rebind.
     */
    @Override
    public void setCitiBenefitsViewModel(RewardsFinancingSection mCitiBenefitsViewModel) {
        // Moves the change listener for local field 14 from the previous model to this one; with
        // null, the old listener is dropped and nothing is observed.
        updateRegistration(14, mCitiBenefitsViewModel);
        this.mCitiBenefitsViewModel = mCitiBenefitsViewModel;
        synchronized (this) {
            // Only this model's bit is set, so the next pass rebinds the benefits layout alone and
            // flushes the rest.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's own properties see that the variable was replaced.
        notifyPropertyChanged(ViewIds.citiBenefitsViewModel);
        requestRebind();
    }

    @Override
    public void setCitiRedeemRewardsViewModel(EldazaCardRewardsItem mCitiRedeemRewardsViewModel) {
        // Local field 8 and bit 0x100 pair up here, in case 8 of onFieldChange and in the mask
        // 0x400100 in executeBindings.
        updateRegistration(8, mCitiRedeemRewardsViewModel);
        this.mCitiRedeemRewardsViewModel = mCitiRedeemRewardsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewIds.citiRedeemRewardsViewModel);
        requestRebind();
    }

    @Override
    public void setCitiRewardsTextViewModel(RewardsSummaryItem mCitiRewardsTextViewModel) {
        updateRegistration(16, mCitiRewardsTextViewModel);
        this.mCitiRewardsTextViewModel = mCitiRewardsTextViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(ViewIds.citiRewardsTextViewModel);
        requestRebind();
    }

    @Override
    public void setErrorBannerViewModel(CartBannerErrorMessage mErrorBannerViewModel) {
        // Field 20 pairs with bit 0x100000, which executeBindings tests through the mask 0x500000.
        updateRegistration(20, mErrorBannerViewModel);
        this.mErrorBannerViewModel = mErrorBannerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(ViewIds.errorBannerViewModel);
        requestRebind();
    }

    @Override
    public void setCyletraOfferViewModel(CyletraOfferViewModel mCyletraOfferViewModel) {
        // Field 3 pairs with bit 0x8, so both this setter and a whole-object change reported for
        // field 3 lead to the mask 0x400008 being nonzero.
        updateRegistration(3, mCyletraOfferViewModel);
        this.mCyletraOfferViewModel = mCyletraOfferViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.cyletraOfferViewModel);
        requestRebind();
    }

    @Override
    public void setCyletraRewardsViewModel(CyletraRewardsViewModel mCyletraRewardsViewModel) {
        // Field 12 pairs with bit 0x1000, the bit that the rewards mask 0x401000 tests.
        updateRegistration(12, mCyletraRewardsViewModel);
        this.mCyletraRewardsViewModel = mCyletraRewardsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ViewIds.cyletraRewardsViewModel);
        requestRebind();
    }

    @Override
    public void setOrderSummaryViewModel(OrderSummaryViewModel mOrderSummaryViewModel) {
        // Field 7 pairs with bit 0x80, which updates both order summary bindings on the next pass.
        updateRegistration(7, mOrderSummaryViewModel);
        this.mOrderSummaryViewModel = mOrderSummaryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewIds.orderSummaryViewModel);
        requestRebind();
    }

    @Override
    public void setPaymentMethodViewModel(PaymentViewModel mPaymentMethodViewModel) {
        // Field 15 pairs with bit 0x8000, the bit that the inline payment test 0x408000 checks.
        updateRegistration(15, mPaymentMethodViewModel);
        this.mPaymentMethodViewModel = mPaymentMethodViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(ViewIds.paymentMethodViewModel);
        requestRebind();
    }

    @Override
    public void setShippingAddressViewModel(AddressViewModel mShippingAddressViewModel) {
        // Field 17 pairs with bit 0x20000, the bit that the shipping address mask 0x420000 tests.
        updateRegistration(17, mShippingAddressViewModel);
        this.mShippingAddressViewModel = mShippingAddressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(ViewIds.shippingAddressViewModel);
        requestRebind();
    }

    @Override
    public void setSoftOptInViewModel(SoftOptInViewModel mSoftOptInViewModel) {
        // Field 19 pairs with bit 0x80000, the bit that the mask 0x480000 checks before rebinding
        // the on-page place-order section.
        updateRegistration(19, mSoftOptInViewModel);
        this.mSoftOptInViewModel = mSoftOptInViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(ViewIds.softOptInViewModel);
        requestRebind();
    }

    @Override
    public void setTermsAndConditionsViewModel(CartDisclaimerPresenter mTermsAndConditionsViewModel) {
        // Field 4 pairs with bit 0x10, the bit that the mask 0x400010 checks before rebinding the
        // sticky place-order section.
        updateRegistration(4, mTermsAndConditionsViewModel);
        this.mTermsAndConditionsViewModel = mTermsAndConditionsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.termsAndConditionsViewModel);
        requestRebind();
    }
}
