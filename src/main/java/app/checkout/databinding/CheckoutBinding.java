/*
 * Declares the binding contract for the checkout screen: final references to its views and nested
 * section bindings, fixed at construction, plus one mutable field per section view model. The
 * constructor only stores what a subclass passes in and forwards the local field count to
 * ViewDataBinding. Each view-model field type has a matching abstract setter, which is where a
 * subclass takes in that section's model. Callers reach the payment, address, order summary,
 * rewards, offer and place-order sections through these fields.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cart.finalizeerror.CartBannerErrorMessage;
import checkout.softoptin.SoftOptInViewModel;
import app.cart.viewmodels.AddressViewModel;
import app.cart.viewmodels.CartDisclaimerPresenter;
import app.cart.viewmodels.CyletraOfferViewModel;
import app.cart.viewmodels.CyletraRewardsViewModel;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.cart.viewmodels.PaymentViewModel;
import app.cart.viewmodels.RewardsFinancingSection;
import app.cart.viewmodels.RewardsSummaryItem;
import app.cart.viewmodels.EldazaCardRewardsItem;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CheckoutBinding extends ViewDataBinding {
    /**
     * Nested sections are typed as their own binding classes, so callers can reach their views and
     * variables directly through these fields.
     */
    public final PaymentMethodBinding cartCheckoutPaymentMethod;
    public final CitiBenefitsBinding citiBenefitsLayout;
    /**
     * Dividers and the loading indicator are plain View, so nothing here relies on a particular
     * widget type for them.
     */
    public final View citiRedeemRewardsDivider;
    public final CitiRedeemRewardsBinding citiRedeemRewardsLayout;
    public final View citiRewardsTextIncludeDivider;
    public final CitiRewardsBinding citiRewardsTextLayout;
    public final View citiRewardsTextLayoutDivider;
    public final NestedScrollView contentView;
    public final TextViewBinding errorBannerView;
    public final OrderSummaryBinding firstOrderSummary;
    public final View cyletraOfferDivider;
    public final CyletraOfferBaseBinding cyletraOfferLayout;
    public final View cyletraRewardsDivider;
    public final CyletraRewardsBinding cyletraRewardsLayout;
    public final View loadingIndicator;
    /**
     * Unlike the view references these fields are public and not final; the abstract setters below
     * take one of these types each.
     */
    public CartBannerErrorMessage mErrorBannerViewModel;
    public CyletraOfferViewModel mCyletraOfferViewModel;
    public CyletraRewardsViewModel mCyletraRewardsViewModel;
    public OrderSummaryViewModel mOrderSummaryViewModel;
    public PaymentViewModel mPaymentMethodViewModel;
    public AddressViewModel mShippingAddressViewModel;
    public SoftOptInViewModel mSoftOptInViewModel;
    public CartDisclaimerPresenter mTermsAndConditionsViewModel;
    public RewardsSummaryItem mCitiRewardsTextViewModel;
    public EldazaCardRewardsItem mCitiRedeemRewardsViewModel;
    public RewardsFinancingSection mCitiBenefitsViewModel;
    /**
     * The on-page and sticky place-order areas use different binding types, OptOutBindingBase and
     * PlaceOrderBinding, so they are not interchangeable.
     */
    public final OptOutBindingBase onPagePlaceOrderSection;
    public final WFTextView placingOrderTextView;
    public final LinearLayout placingOrderView;
    public final ConstraintLayout rootViewGroup;
    public final RecyclerView shipmentsRecyclerView;
    public final ShippingAddressBinding shippingAddress;
    public final View shippingPaymentDivider;
    public final FrameLayout stickyPlaceOrderContainer;
    public final PlaceOrderBinding stickyPlaceOrderSection;

    /**
     * Stores each reference once; the subclass must pass arguments in exactly this order, since
     * several adjacent parameters share the type View and a swap would still compile.
     */
    public CheckoutBinding(Object bindingComponent, View root, int localFieldCount, PaymentMethodBinding cartCheckoutPaymentMethod, CitiBenefitsBinding citiBenefitsLayout, View citiRedeemRewardsDivider, CitiRedeemRewardsBinding citiRedeemRewardsLayout, View citiRewardsTextIncludeDivider, CitiRewardsBinding citiRewardsTextLayout, View citiRewardsTextLayoutDivider, NestedScrollView contentView, TextViewBinding errorBannerView, OrderSummaryBinding firstOrderSummary, View cyletraOfferDivider, CyletraOfferBaseBinding cyletraOfferLayout, View cyletraRewardsDivider, CyletraRewardsBinding cyletraRewardsLayout, View loadingIndicator, OptOutBindingBase onPagePlaceOrderSection, WFTextView placingOrderTextView, LinearLayout placingOrderView, ConstraintLayout rootViewGroup, RecyclerView shipmentsRecyclerView, ShippingAddressBinding shippingAddress, View shippingPaymentDivider, FrameLayout stickyPlaceOrderContainer, PlaceOrderBinding stickyPlaceOrderSection) {
        // localFieldCount sizes the base class's observer slots used by updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.cartCheckoutPaymentMethod = cartCheckoutPaymentMethod;
        this.citiBenefitsLayout = citiBenefitsLayout;
        this.citiRedeemRewardsDivider = citiRedeemRewardsDivider;
        this.citiRedeemRewardsLayout = citiRedeemRewardsLayout;
        this.citiRewardsTextIncludeDivider = citiRewardsTextIncludeDivider;
        this.citiRewardsTextLayout = citiRewardsTextLayout;
        this.citiRewardsTextLayoutDivider = citiRewardsTextLayoutDivider;
        this.contentView = contentView;
        this.errorBannerView = errorBannerView;
        this.firstOrderSummary = firstOrderSummary;
        this.cyletraOfferDivider = cyletraOfferDivider;
        this.cyletraOfferLayout = cyletraOfferLayout;
        this.cyletraRewardsDivider = cyletraRewardsDivider;
        this.cyletraRewardsLayout = cyletraRewardsLayout;
        this.loadingIndicator = loadingIndicator;
        this.onPagePlaceOrderSection = onPagePlaceOrderSection;
        this.placingOrderTextView = placingOrderTextView;
        this.placingOrderView = placingOrderView;
        this.rootViewGroup = rootViewGroup;
        this.shipmentsRecyclerView = shipmentsRecyclerView;
        this.shippingAddress = shippingAddress;
        this.shippingPaymentDivider = shippingPaymentDivider;
        this.stickyPlaceOrderContainer = stickyPlaceOrderContainer;
        this.stickyPlaceOrderSection = stickyPlaceOrderSection;
    }

    /**
     * Each setter takes one section's model; how it is stored and when views refresh is up to the
     * subclass, as CheckoutAssemblyBinding.setAssemblyViewModel does for its row.
     */
    public abstract void setCitiBenefitsViewModel(RewardsFinancingSection rewardsFinancingSection);

    public abstract void setCitiRedeemRewardsViewModel(EldazaCardRewardsItem storeCardRewardsItem);

    public abstract void setCitiRewardsTextViewModel(RewardsSummaryItem rewardsSummaryItem);

    /**
     * The error banner takes a CartBannerErrorMessage directly rather than a dedicated view model
     * type.
     */
    public abstract void setErrorBannerViewModel(CartBannerErrorMessage cartBannerErrorMessage);

    public abstract void setCyletraOfferViewModel(CyletraOfferViewModel cyletraOfferViewModel);

    public abstract void setCyletraRewardsViewModel(CyletraRewardsViewModel cyletraRewardsViewModel);

    public abstract void setOrderSummaryViewModel(OrderSummaryViewModel orderSummaryViewModel);

    public abstract void setPaymentMethodViewModel(PaymentViewModel paymentViewModel);

    public abstract void setShippingAddressViewModel(AddressViewModel addressViewModel);

    public abstract void setSoftOptInViewModel(SoftOptInViewModel softOptInViewModel);

    public abstract void setTermsAndConditionsViewModel(CartDisclaimerPresenter cartDisclaimerPresenter);
}
