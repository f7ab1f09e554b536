/*
 * Abstract data-binding holder for the cart content screen. Its constructor receives every
 * resolved child view and nested binding of that layout and keeps them as public final fields,
 * after passing the binding component, root view and observer count to ViewDataBinding. The
 * non-final m-prefixed fields and the eight abstract setters are the view-model side, which a
 * concrete subclass must implement. Nothing here reads those fields or drives binding itself.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodels.ActionTextItem;
import app.cart.viewmodels.CartSummaryHeaderPresenter;
import app.cart.viewmodels.FormattedMessageViewModel;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.cart.viewmodels.PromotionViewModel;
import app.cart.viewmodels.StoreCreditPresenter;
import app.brick3.SimpleTextBrick;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CartContentBinding extends ViewDataBinding {
    public final RecyclerView carouselRecyclerView;
    public final TextComponent cartCollectionHeader;
    /**
     * A nested binding of an included layout rather than a plain view, so its own child views are
     * reached through it; emptyCartView, errorBannerView and storeCreditSection work the same way.
     */
    public final CartSummaryHeaderBinding cartSummaryHeader;
    public final NestedScrollView contentView;
    public final ActionTextComponent employeeDiscountTextComponent;
    public final EmptyCartBaseBinding emptyCartView;
    public final TextViewModelBinding errorBannerView;
    /**
     * Held as a plain View, so only generic View operations such as visibility are available
     * through this field.
     */
    public final View loadingIndicator;
    /**
     * These view-model fields are public and non-final, and the constructor never assigns them, so
     * they stay null until something writes them.
     */
    public SimpleTextBrick mCarouselHeaderViewModel;
    public CartSummaryHeaderPresenter mCartSummaryHeaderViewModel;
    public ActionTextItem mEmployeeDiscountViewModel;
    public FormattedMessageViewModel mErrorBannerViewModel;
    public ActionTextItem mMyRewardsViewModel;
    public OrderSummaryViewModel mOrderSummaryViewModel;
    public PromotionViewModel mPromotionViewModel;
    public StoreCreditPresenter mStoreCreditViewModel;
    public final ActionTextComponent myRewardsTextComponent;
    public final LoadingButtonComponent proceedToCheckoutButton;
    public final FrameLayout proceedToCheckoutContainer;
    public final ImageView proceedToCheckoutDropShadow;
    public final ConstraintLayout rootViewGroup;
    public final RecyclerView shipmentsRecyclerView;
    public final ActionButtonBinding storeCreditSection;

    public abstract void setCarouselHeaderViewModel(SimpleTextBrick carouselHeaderVM);

    public abstract void setCartSummaryHeaderViewModel(CartSummaryHeaderPresenter cartSummaryHeaderVM);

    /**
     * The employee discount and my rewards setters both take ActionTextItem, so passing one row's
     * model to the other's setter still compiles.
     */
    public abstract void setEmployeeDiscountViewModel(ActionTextItem viewModel);

    public abstract void setErrorBannerViewModel(FormattedMessageViewModel viewModel);

    public abstract void setMyRewardsViewModel(ActionTextItem viewModel);

    public abstract void setOrderSummaryViewModel(OrderSummaryViewModel viewModel);

    public abstract void setPromotionViewModel(PromotionViewModel viewModel);

    public abstract void setStoreCreditViewModel(StoreCreditPresenter viewModel);

    /**
     * Arguments must arrive in exactly this order. The two RecyclerViews (carousel first,
     * shipments second) and the two ActionTextComponents (employee discount first, my rewards
     * second) share types, so swapping them compiles but wires the wrong view to each field.
     */
    public CartContentBinding(Object obj, View view, int i, RecyclerView recyclerView, TextComponent textComponent, CartSummaryHeaderBinding cartSummaryHeaderBinding, NestedScrollView nestedScrollView, ActionTextComponent actionTextComponent, EmptyCartBaseBinding emptyCartBaseBinding, TextViewModelBinding textViewModelBinding, View view2, ActionTextComponent actionTextComponent2, LoadingButtonComponent loadingButtonComponent, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView2, ActionButtonBinding actionButtonBinding) {
        // The int is handed to ViewDataBinding unchanged as the number of observable slots the
        // concrete binding may register.
        super(obj, view, i);
        this.carouselRecyclerView = recyclerView;
        this.cartCollectionHeader = textComponent;
        this.cartSummaryHeader = cartSummaryHeaderBinding;
        this.contentView = nestedScrollView;
        this.employeeDiscountTextComponent = actionTextComponent;
        this.emptyCartView = emptyCartBaseBinding;
        this.errorBannerView = textViewModelBinding;
        this.loadingIndicator = view2;
        this.myRewardsTextComponent = actionTextComponent2;
        this.proceedToCheckoutButton = loadingButtonComponent;
        this.proceedToCheckoutContainer = frameLayout;
        this.proceedToCheckoutDropShadow = imageView;
        this.rootViewGroup = constraintLayout;
        this.shipmentsRecyclerView = recyclerView2;
        this.storeCreditSection = actionButtonBinding;
    }

}
