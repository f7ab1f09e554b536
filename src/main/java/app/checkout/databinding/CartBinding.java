/*
 * Binds the cart screen's view models onto its view tree and keeps the views in step as those
 * models change. The constructor maps the inflated layout into an 18-slot array, hands the views
 * to the superclass fields, registers the six included child bindings and forces a full first
 * bind. Each setter puts a change listener on its model, stores the model and raises a bit in
 * mDirtyFlags; change notices arrive through onFieldChange and raise the same or related bits.
 * executeBindings takes and clears those bits, pushes only the affected models into views or child
 * bindings, and then flushes every child binding. Every read or write of mDirtyFlags is guarded by
 * the binding's own monitor.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.BR;
import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.ActionTextItem;
import app.cart.viewmodels.CartSummaryHeaderPresenter;
import app.cart.viewmodels.FormattedMessageViewModel;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.cart.viewmodels.PromotionViewModel;
import app.cart.viewmodels.StoreCreditPresenter;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.TitleTextStyle;
import app.brick3.SimpleTextBrick;
import app.ui.model.HeaderTextDataModel;
import app.databinding26.base.BaseViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CartBinding extends CartContentBinding  {

    /**
     * Slot 0 (the root) includes the empty-cart layout at binding index 6, and slot 1 (the
     * LinearLayout) includes five layouts at indexes 7 through 11, in the same order as their
     * layout ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expressions to their array indexes (5 and 12 to 17) so
     * mapBindings can place them; this class hands them to the superclass and binds nothing to
     * them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 18 matches the slot count passed to mapBindings, so every index used
        // here (0 to 17) must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0
                , new String[] {"cart_cart_empty_view"}
                , new int[] {6}
                , new int[] {LayoutIds.cart_cart_empty_view});
        sIncludes.setIncludes(1,
                new String[] {"cart_summary_header", "cart_new_error_banner", "cart_order_summary", "cart_promotion_input_field", "cart_store_credit"},
                new int[] {7, 8, 9, 10, 11},
                new int[] {LayoutIds.cart_summary_header, LayoutIds.cart_new_error_banner, LayoutIds.cart_order_summary, LayoutIds.cart_promotion_input_field, LayoutIds.cart_store_credit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.loading_indicator, 5);
        sViewsWithIds.put(ViewIds2.content_view, 12);
        sViewsWithIds.put(ViewIds2.shipments_recycler_view, 13);
        sViewsWithIds.put(ViewIds2.carousel_recycler_view, 14);
        sViewsWithIds.put(ViewIds2.proceed_to_checkout_drop_shadow, 15);
        sViewsWithIds.put(ViewIds2.proceed_to_checkout_container, 16);
        sViewsWithIds.put(ViewIds2.proceed_to_checkout_button, 17);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces that with 0x8000. Included
     * bindings use bits 0x1, 0x2, 0x40 and 0x400. The eight variables use 0x4, 0x8, 0x10, 0x20,
     * 0x100, 0x800, 0x1000 and 0x4000. The three component view models built during binding use
     * 0x80, 0x200 and 0x2000, and 0x8000 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView1;
    /**
     * Included binding at slot 9 (cart_order_summary), which receives the order summary view
     * model.
     */
    private final OrderSummaryBinding mboundView11;
    /**
     * Included binding at slot 10 (cart_promotion_input_field), which receives the promotion view
     * model.
     */
    private final PromoCodeBindingBase mboundView12;

    /**
     * The data binding library resolves views, included bindings and tagged views under root into
     * an array indexed as in sIncludes and sViewsWithIds. The private constructor then unpacks
     * that array.
     */
    public CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids (0 to 14) used by updateRegistration and
        // onFieldChange. Each cast must match the inflated layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 15
                , (RecyclerView) bindings[14]
                , (TextComponent) bindings[4]
                , (CartSummaryHeaderBinding) bindings[7]
                , (NestedScrollView) bindings[12]
                , (ActionTextComponent) bindings[3]
                , (EmptyCartBaseBinding) bindings[6]
                , (TextViewModelBinding) bindings[8]
                , (View) bindings[5]
                , (ActionTextComponent) bindings[2]
                , (LoadingButtonComponent) bindings[17]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[13]
                , (ActionButtonBinding) bindings[11]
                );
        // Tagged views have their binding tags cleared once captured, so the tag slot is free
        // after mapping.
        this.cartCollectionHeader.setTag(null);
        // Each included binding is registered as a child of this one; the six children are also
        // driven explicitly in executeBindings, hasPendingBindings and invalidateAll.
        setContainedBinding(this.cartSummaryHeader);
        this.employeeDiscountTextComponent.setTag(null);
        setContainedBinding(this.emptyCartView);
        setContainedBinding(this.errorBannerView);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (OrderSummaryBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (PromoCodeBindingBase) bindings[10];
        setContainedBinding(this.mboundView12);
        this.myRewardsTextComponent.setTag(null);
        this.rootViewGroup.setTag(null);
        setContainedBinding(this.storeCreditSection);
        View view = root;
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Makes the first executeBindings pass bind every variable, since every mask there
        // includes 0x8000.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are read once into locals, so this pass uses one consistent set of
        // models even if a setter runs meanwhile.
        PromotionViewModel promotionViewModel = mPromotionViewModel;
        TextComponent.TextViewModel view_carousel_header = null;
        BaseViewModel carouselHeaderViewModel = mCarouselHeaderViewModel;
        OrderSummaryViewModel orderSummaryViewModel = mOrderSummaryViewModel;
        StoreCreditPresenter storeCreditViewModel = mStoreCreditViewModel;
        ActionTextItem myRewardsViewModel = mMyRewardsViewModel;
        ActionTextComponent.ActionTextViewModel view_my_rewards_action_text_view_model = null;
        CartSummaryHeaderPresenter cartSummaryHeaderViewModel = mCartSummaryHeaderViewModel;
        ActionTextItem employeeDiscountViewModel = mEmployeeDiscountViewModel;
        ActionTextComponent.ActionTextViewModel view_employee_discount_action_text_view_model = null;
        FormattedMessageViewModel errorBannerViewModel = mErrorBannerViewModel;

        // 0xa008 combines the carousel variable bit 0x8, the header text view model bit 0x2000 and
        // the full-rebind bit 0x8000. For example, after setCarouselHeaderViewModel the flags are
        // 0x8, and 0x8 & 0xa008 = 0x8, so this branch runs.
        long carouselHeaderViewModelFlag = dirtyFlags & 0xa008L;
        if (carouselHeaderViewModelFlag != 0) {
            if(carouselHeaderViewModel != null) {
                // the carousel header is a title-styled text component carrying the header's text
                TextComponentFactory object_carouselHeaderViewModelData = TextComponentFactory.INSTANCE;
                // A new style and a new TextViewModel are built each time this branch runs; the
                // registration below moves the listener onto the new object.
                TitleTextStyle.TitleSectionStyle view_carousel_header_style = new TitleTextStyle.TitleSectionStyle();
                view_carousel_header = object_carouselHeaderViewModelData.createTextComponent(view_carousel_header_style);
                // The carousel model's data model must be a HeaderTextDataModel, or this cast
                // throws ClassCastException.
                view_carousel_header.setText(((HeaderTextDataModel)carouselHeaderViewModel.getDataModel()).getText());
            }else {
                // A null carousel model sends null to the header view.
                view_carousel_header = null;
            }
            // Registering the built view model as local field 13 routes its whole-object change
            // notices to onChangeCartCollectionHeader, which sets 0x2000 so this mask rebuilds the
            // header on the next pass. Registering null drops the listener.
            updateRegistration(13, view_carousel_header);
        }
        // Each mask pairs a variable bit with 0x8000, plus the bit of any view model it registers.
        // 0x8800 is the summary header, 0x9080 the employee discount (0x1000 variable, 0x80 action
        // text model), 0xc000 the error banner, and 0x8300 my rewards (0x100 and 0x200).
        long cartSummaryHeaderViewModelFlag = dirtyFlags & 0x8800L;
        long employeeDiscountViewModelFlag = dirtyFlags & 0x9080L;
        ActionTextComponent.ActionTextViewModel actionTextItemToActionTextViewModel = null;
        ActionTextComponent.ActionTextViewModel actionTextItemToActionTextViewModel1 = null;
        long errorBannerViewModelFlag = dirtyFlags & 0xc000L;
        long myRewardsViewModelFlag = dirtyFlags & 0x8300L;
        // A change notice from the registered rewards action text model sets 0x200, and 0x200 &
        // 0x8300 is nonzero. The model is then fetched again, re-registered and re-pushed to
        // myRewardsTextComponent.
        if (myRewardsViewModelFlag != 0) {
            if (myRewardsViewModel != null) {
                // With a null rewards item the local stays null, so the component receives null
                // and field 9 loses its listener.
                view_my_rewards_action_text_view_model = myRewardsViewModel.getActionTextViewModel();
            }
            updateRegistration(9, view_my_rewards_action_text_view_model);
            actionTextItemToActionTextViewModel1 = view_my_rewards_action_text_view_model;
        }
        // 0x8010, 0x8004 and 0x8020 cover the order summary, promotion and store credit variables;
        // these go straight to included bindings with no derived model.
        long orderSummaryViewModelFlag = dirtyFlags & 0x8010L;
        long promotionViewModelFlag = dirtyFlags & 0x8004L;
        long storeCreditViewModelFlag = dirtyFlags & 0x8020L;
        // Same steps as the rewards branch, using local field 7 and bit 0x80 for the employee
        // discount's action text model.
        if (employeeDiscountViewModelFlag != 0) {
            if (employeeDiscountViewModel != null) {
                view_employee_discount_action_text_view_model = employeeDiscountViewModel.getActionTextViewModel();
            }
            updateRegistration(7, view_employee_discount_action_text_view_model);
            actionTextItemToActionTextViewModel = view_employee_discount_action_text_view_model;
        }
        // Views are updated only after every derived value is computed, and each view only when
        // its own mask matched.
        if (carouselHeaderViewModelFlag != 0) {
            this.cartCollectionHeader.setComponentViewModel(view_carousel_header);
        }
        if (cartSummaryHeaderViewModelFlag != 0) {
            this.cartSummaryHeader.setViewModel(cartSummaryHeaderViewModel);
        }
        if (employeeDiscountViewModelFlag != 0) {
            this.employeeDiscountTextComponent.setComponentViewModel(actionTextItemToActionTextViewModel);
        }
        if (errorBannerViewModelFlag != 0) {
            this.errorBannerView.setViewModel(errorBannerViewModel);
        }
        if (orderSummaryViewModelFlag != 0) {
            this.mboundView11.setViewModel(orderSummaryViewModel);
        }
        if (promotionViewModelFlag != 0) {
            this.mboundView12.setViewModel(promotionViewModel);
        }
        if (myRewardsViewModelFlag != 0) {
            this.myRewardsTextComponent.setComponentViewModel(actionTextItemToActionTextViewModel1);
        }
        if (storeCreditViewModelFlag != 0) {
            // The store credit presenter goes to the included binding through
            // setActionButtonViewModel, so the store credit layout must expose that variable.
            this.storeCreditSection.setActionButtonViewModel(storeCreditViewModel);
        }
        // Children are flushed every time, after their variables are assigned above, so each
        // included binding applies its new model in this same pass instead of waiting for its own
        // scheduled rebind.
        emptyCartView.executePendingBindings();
        cartSummaryHeader.executePendingBindings();
        errorBannerView.executePendingBindings();
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        storeCreditSection.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of its six children does;
        // the checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyCartView.hasPendingBindings()) {
            return true;
        }
        if (cartSummaryHeader.hasPendingBindings()) {
            return true;
        }
        if (errorBannerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (storeCreditSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other bits are dropped; nothing is lost because
                // every mask in executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated as well, so their full bind happens in the same flush;
        // requestRebind then schedules executeBindings.
        emptyCartView.invalidateAll();
        cartSummaryHeader.invalidateAll();
        errorBannerView.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        storeCreditSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 6 and 10 carry included bindings. Ids 2 to 5, 8, 11, 12 and 14 are the setter
        // variables, and 7, 9 and 13 are the component view models registered in executeBindings.
        // Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCartView((EmptyCartBaseBinding) object, fieldId);
            case 1 :
                return onChangeErrorBannerView((TextViewModelBinding) object, fieldId);
            case 2 :
                return onChangePromotionViewModel((PromotionViewModel) object, fieldId);
            case 3 :
                return onChangeCarouselHeaderViewModel((SimpleTextBrick) object, fieldId);
            case 4 :
                return onChangeOrderSummaryViewModel((OrderSummaryViewModel) object, fieldId);
            case 5 :
                return onChangeStoreCreditViewModel((StoreCreditPresenter) object, fieldId);
            case 6 :
                return onChangeCartSummaryHeader((CartSummaryHeaderBinding) object, fieldId);
            case 7 :
                return onChangeEmployeeDiscountTextComponentViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 8 :
                return onChangeMyRewardsViewModel((ActionTextItem) object, fieldId);
            case 9 :
                return onChangeMyRewardsTextComponentViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 10 :
                return onChangeStoreCreditSection((ActionButtonBinding) object, fieldId);
            case 11 :
                return onChangeCartSummaryHeaderViewModel((CartSummaryHeaderPresenter) object, fieldId);
            case 12 :
                return onChangeEmployeeDiscountViewModel((ActionTextItem) object, fieldId);
            case 13 :
                return onChangeCartCollectionHeader((TextComponent.TextViewModel) object, fieldId);
            case 14 :
                return onChangeErrorBannerViewModel((FormattedMessageViewModel) object, fieldId);
        }
        // An id outside 0 to 14 reports no change.
        return false;
    }
    /**
     * Like every onChange handler here, this reacts only to BR._all, a whole-object notice; a
     * single-property notice returns false and sets no bit.
     */
    private boolean onChangeCartSummaryHeader(final CartSummaryHeaderBinding binding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the 0x9080 mask, so a notice here re-reads and re-pushes the employee
     * discount view model.
     */
    private boolean onChangeEmployeeDiscountTextComponentViewModel(final ActionTextComponent.ActionTextViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionViewModel(final PromotionViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setErrorBannerViewModel, so a whole-object change rebinds the banner
     * just like replacing the model does.
     */
    private boolean onChangeErrorBannerViewModel(final FormattedMessageViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyRewardsViewModel(final ActionTextItem viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of the 0x8300 mask and re-runs the rewards branch.
     */
    private boolean onChangeMyRewardsTextComponentViewModel(final ActionTextComponent.ActionTextViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is part of the 0xa008 mask, so the header TextViewModel is rebuilt from the
     * carousel model.
     */
    private boolean onChangeCartCollectionHeader(final TextComponent.TextViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreCreditSection(final ActionButtonBinding binding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderSummaryViewModel(final OrderSummaryViewModel viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreCreditViewModel(final StoreCreditPresenter viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartSummaryHeaderViewModel(final CartSummaryHeaderPresenter viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeDiscountViewModel(final ActionTextItem viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x8 with setCarouselHeaderViewModel.
     */
    private boolean onChangeCarouselHeaderViewModel(final SimpleTextBrick viewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCartView(final EmptyCartBaseBinding binding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBannerView(final TextViewModelBinding binding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

            @Override
            public boolean setVariable(int variableId, Object variable)  {
                // Returns true only for the eight variable ids handled below; an unknown id
                // returns false. A value of the wrong type throws ClassCastException.
                boolean variableSet = true;
                if (BR.promotionViewModel == variableId) {
                    setPromotionViewModel((PromotionViewModel) variable);
                }
                else if (BR.carouselHeaderViewModel == variableId) {
                    // The carousel variable is stored as a SimpleTextBrick but read in
                    // executeBindings as a BaseViewModel whose data model is a
                    // HeaderTextDataModel.
                    setCarouselHeaderViewModel((SimpleTextBrick) variable);
                }
                else if (BR.orderSummaryViewModel == variableId) {
                    setOrderSummaryViewModel((OrderSummaryViewModel) variable);
                }
                else if (BR.storeCreditViewModel == variableId) {
                    setStoreCreditViewModel((StoreCreditPresenter) variable);
                }
                else if (BR.myRewardsViewModel == variableId) {
                    setMyRewardsViewModel((ActionTextItem) variable);
                }
                else if (BR.cartSummaryHeaderViewModel == variableId) {
                    setCartSummaryHeaderViewModel((CartSummaryHeaderPresenter) variable);
                }
                else if (BR.employeeDiscountViewModel == variableId) {
                    setEmployeeDiscountViewModel((ActionTextItem) variable);
                }
                else if (BR.errorBannerViewModel == variableId) {
                    setErrorBannerViewModel((FormattedMessageViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
        @Override
        public void setCarouselHeaderViewModel(SimpleTextBrick mCarouselHeaderViewModel) {
            // Every setter follows one order: register a listener on the new model under its field
            // id (which replaces any listener on the previous model), store it, set its bit under
            // the lock, notify observers, then request a rebind.
            updateRegistration(3, mCarouselHeaderViewModel);
            this.mCarouselHeaderViewModel = mCarouselHeaderViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
                    // notifyPropertyChanged informs observers of this binding, and requestRebind
                    // schedules the pass that reads the stored model.
                    notifyPropertyChanged(BR.carouselHeaderViewModel);

            super.requestRebind();
        }
        @Override
        public void setCartSummaryHeaderViewModel(CartSummaryHeaderPresenter mCartSummaryHeaderViewModel) {
            // Field id 11 and bit 0x800 belong to the summary header presenter, which is passed to
            // the included summary header binding.
            updateRegistration(11, mCartSummaryHeaderViewModel);
            this.mCartSummaryHeaderViewModel = mCartSummaryHeaderViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
                    notifyPropertyChanged(BR.cartSummaryHeaderViewModel);

            super.requestRebind();
        }
        @Override
        public void setEmployeeDiscountViewModel(ActionTextItem mEmployeeDiscountViewModel) {
            // Field id 12 and bit 0x1000; the item's action text view model is then registered
            // separately under field 7.
            updateRegistration(12, mEmployeeDiscountViewModel);
            this.mEmployeeDiscountViewModel = mEmployeeDiscountViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
                    notifyPropertyChanged(BR.employeeDiscountViewModel);

            super.requestRebind();
        }
        @Override
        public void setErrorBannerViewModel(FormattedMessageViewModel mErrorBannerViewModel) {
            // Field id 14 and bit 0x4000; the model goes to the included error banner binding.
            updateRegistration(14, mErrorBannerViewModel);
            this.mErrorBannerViewModel = mErrorBannerViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
                    notifyPropertyChanged(BR.errorBannerViewModel);

            super.requestRebind();
        }
        @Override
        public void setMyRewardsViewModel(ActionTextItem mMyRewardsViewModel) {
            // Field id 8 and bit 0x100; the derived action text view model is registered under
            // field 9 during binding.
            updateRegistration(8, mMyRewardsViewModel);
            this.mMyRewardsViewModel = mMyRewardsViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
                    notifyPropertyChanged(BR.myRewardsViewModel);

            super.requestRebind();
        }
        @Override
        public void setOrderSummaryViewModel(OrderSummaryViewModel mOrderSummaryViewModel) {
            // Field id 4 and bit 0x10, which feed mboundView11.
            updateRegistration(4, mOrderSummaryViewModel);
            this.mOrderSummaryViewModel = mOrderSummaryViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
                    notifyPropertyChanged(BR.orderSummaryViewModel);

            super.requestRebind();
        }
        @Override
        public void setPromotionViewModel(PromotionViewModel mPromotionViewModel) {
            // Field id 2 and bit 0x4, which feed mboundView12.
            updateRegistration(2, mPromotionViewModel);
            this.mPromotionViewModel = mPromotionViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
                    notifyPropertyChanged(BR.promotionViewModel);

            super.requestRebind();
        }
        @Override
        public void setStoreCreditViewModel(StoreCreditPresenter mStoreCreditViewModel) {
            // Field id 5 and bit 0x20, which feed storeCreditSection.
            updateRegistration(5, mStoreCreditViewModel);
            this.mStoreCreditViewModel = mStoreCreditViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
                    notifyPropertyChanged(BR.storeCreditViewModel);

            super.requestRebind();
        }
}
