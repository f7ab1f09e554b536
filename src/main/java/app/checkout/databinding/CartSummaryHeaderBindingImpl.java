/*
 * Fills a cart summary header from a CartSummaryHeaderPresenter: four text components get text
 * view models, and the shipping line also gets a text color. The presenter and its four text view
 * models are observed as local fields 4 and 0 to 3. A whole-object change from any of them sets
 * one bit in mDirtyFlags and schedules executeBindings, which takes and clears the bits and
 * refreshes only the views whose masks overlap. Replacing the presenter sets 0x10, which overlaps
 * every mask.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.core.main.BR;
import app.cart.viewmodels.CartSummaryHeaderPresenter;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CartSummaryHeaderBindingImpl extends CartSummaryHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 shipping text, 0x2 item count text, 0x4 title text, 0x8 price text, 0x10
     * presenter, 0x20 full invalidation. Every bit is set until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public CartSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped. Index 0 is the root layout; indexes 2, 3, 4 and 1 are handed to
        // the base constructor as items, price, shipping and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[4]
            , (TextComponent) bindings[1]
            );
        this.cartSummaryHeaderItems.setTag(null);
        this.cartSummaryHeaderPrice.setTag(null);
        this.cartSummaryHeaderShipping.setTag(null);
        this.cartSummaryHeaderTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone overlaps every mask in executeBindings, so assigning it turns any
                // partial state into a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CartSummaryHeaderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CartSummaryHeaderPresenter ViewModel) {
        // Observes the presenter as slot 4, dropping any presenter observed before.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 shipping, 1 items, 2 title, 3 price, 4
        // presenter; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartSummaryHeaderShippingTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCartSummaryHeaderItemsTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCartSummaryHeaderTitleTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCartSummaryHeaderPriceTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((CartSummaryHeaderPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartSummaryHeaderShippingTextViewModel(TextComponent.TextViewModel ViewModelCartSummaryHeaderShippingTextViewModel, int fieldId) {
        // Only BR._all marks the shipping text dirty; a change reported for a single property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartSummaryHeaderItemsTextViewModel(TextComponent.TextViewModel ViewModelCartSummaryHeaderItemsTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartSummaryHeaderTitleTextViewModel(TextComponent.TextViewModel ViewModelCartSummaryHeaderTitleTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartSummaryHeaderPriceTextViewModel(TextComponent.TextViewModel ViewModelCartSummaryHeaderPriceTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CartSummaryHeaderPresenter ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes that arrive mid-bind are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter these defaults are pushed: null text models and color value 0.
        TextComponent.TextViewModel viewModelCartSummaryHeaderItemsTextViewModel = null;
        TextComponent.TextViewModel viewModelCartSummaryHeaderShippingTextViewModel = null;
        int viewModelCartSummaryHeaderShippingIntValue = 0;
        TextComponent.TextViewModel viewModelCartSummaryHeaderPriceTextViewModel = null;
        CartSummaryHeaderPresenter viewModel = mViewModel;
        TextComponent.TextViewModel viewModelCartSummaryHeaderTitleTextViewModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the view's own bit plus 0x30 (presenter or full refresh). Example: the
            // price model reports BR._all, so dirty is 0x8; only the 0x38 blocks run and only the
            // price view is rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartSummaryHeaderShippingTextViewModel
                        viewModelCartSummaryHeaderShippingTextViewModel = viewModel.getTopSummaryFreeShippingText();
                    }
                    // Re-points slot 0 at the text model just read, null included, so a replaced
                    // model's later changes are no longer heard.
                    updateRegistration(0, viewModelCartSummaryHeaderShippingTextViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartSummaryHeaderItemsTextViewModel
                        viewModelCartSummaryHeaderItemsTextViewModel = viewModel.getTopSummaryCartItemCount();
                    }
                    updateRegistration(1, viewModelCartSummaryHeaderItemsTextViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartSummaryHeaderTitleTextViewModel
                        viewModelCartSummaryHeaderTitleTextViewModel = viewModel.getTopSummaryTitle();
                    }
                    updateRegistration(2, viewModelCartSummaryHeaderTitleTextViewModel);
            }
            // The color has no observed object of its own. With mask 0x30 it is re-read only when
            // the presenter is replaced or everything is invalidated, not when the shipping text
            // model changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartSummaryHeaderShippingIntValue
                        viewModelCartSummaryHeaderShippingIntValue = viewModel.getTopSummaryFreeShippingTextColor();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CartSummaryHeaderPriceTextViewModel
                        viewModelCartSummaryHeaderPriceTextViewModel = viewModel.getTopSummaryTotalPriceText();
                    }
                    updateRegistration(3, viewModelCartSummaryHeaderPriceTextViewModel);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cartSummaryHeaderItems.setComponentViewModel(viewModelCartSummaryHeaderItemsTextViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.cartSummaryHeaderPrice.setComponentViewModel(viewModelCartSummaryHeaderPriceTextViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.cartSummaryHeaderShipping.setComponentViewModel(viewModelCartSummaryHeaderShippingTextViewModel);
        }
        // Runs after the shipping component's view model is set in the same pass, so in a full
        // refresh the color call is the later of the two writes to that view.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindings.setTextColorValue(this.cartSummaryHeaderShipping, viewModelCartSummaryHeaderShippingIntValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cartSummaryHeaderTitle.setComponentViewModel(viewModelCartSummaryHeaderTitleTextViewModel);
        }
    }
}
