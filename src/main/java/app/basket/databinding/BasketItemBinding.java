/*
 * Binds one basket product card to a BasketProductViewHolder. It sets the card's image, names,
 * prices, promo text, quantity picker and add-to-cart button from the view model's data model.
 * setVariable and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x2 stands for the view model as a whole and 0x200000 for invalidateAll, and every
 * view's mask holds both, so either one refreshes the entire card.
 */
package app.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.databinding18.BasketProductDataModel;
import app.databinding18.BasketProductViewHolder;
import app.databinding18.JalvoRia;
import app.databinding18.QuantityDecrementListener;
import app.databinding18.QuantityIncrementListener;
import bindingadapters.WFSimpleDraweeViewBindings;

import androidx.databinding.DataBindingComponent;

public class BasketItemBinding extends BasketItemBindingBase {

    /**
     * Root CardView at index 0 of the mapped bindings; it is kept here because the base class
     * holds no field for it.
     */
    private final CardView mboundView0;

    /**
     * One bit per bound property: 0x1 is the add-to-cart button model, 0x2 the whole view model,
     * 0x4 through 0x100000 the single view-model properties checked in onChangeViewModel, and
     * 0x200000 invalidateAll. Guarded by synchronized (this), because change callbacks and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BasketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 12 tagged views of the layout, indices 0 to 11, into an array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BasketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the add-to-cart ButtonViewModel
        // and slot 1 is the BasketProductViewHolder, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2, (WFSimpleDraweeView) bindings[1], (ButtonComponent) bindings[11], (TextComponent) bindings[4], (TextComponent) bindings[3], (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[10], (TextComponent) bindings[6], (TextComponent) bindings[9], (TextComponent) bindings[5], (TextComponent) bindings[2], (RelativeLayout) bindings[7]);
        this.basketProductImage.setTag(null);
        this.btnAddToCart.setTag(null);
        this.bundleManufacturerName.setTag(null);
        this.bundleProductName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productDecreaseQuantityButton.setTag(null);
        this.productIncreaseQuantityButton.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantityText.setTag(null);
        this.productSalePrice.setTag(null);
        this.promoText.setTag(null);
        this.quantityPicker.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the inflated view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel == variableId) {
            // Moves observation in slot 1 to the new holder, so its later property changes arrive
            // in onFieldChange with localFieldId 1.
            updateRegistration(1, (BasketProductViewHolder) variable);
            this.mViewModel = (BasketProductViewHolder) variable;
            synchronized (this) {
                // Bit 0x2 is part of every view's mask, so a new view model re-reads and
                // re-applies all values on the next pass.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // The localFieldId is the registration slot the change came from; any slot other than 0 or
        // 1 is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeTransactionButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((BasketProductViewHolder) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTransactionButtonViewModel(ButtonComponent.ButtonViewModel ButtonComponentButtonViewModel, int fieldId) {
        // Only a whole-object change of the button model is tracked, and it marks bit 0x1 so the
        // button is re-bound; changes to its single properties return false.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view-model property id to its own dirty bit, so one property change refreshes only
     * the views that use it. For example, decreaseEnabled sets 0x8000, which only the mask
     * 0x208002 contains.
     */
    private boolean onChangeViewModel(BasketProductViewHolder BasketProductViewHolderViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == JalvoRia.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == JalvoRia.ireId) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == JalvoRia.promoText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == JalvoRia.promoTextVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == JalvoRia.name) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == JalvoRia.nameVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == JalvoRia.manufacturerName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == JalvoRia.manufacturerVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == JalvoRia.salePriceText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == JalvoRia.strikethroughPriceText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == JalvoRia.strikethroughPriceVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == JalvoRia.quantityPickerVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == JalvoRia.decreaseButtonAlpha) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == JalvoRia.decreaseEnabled) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == JalvoRia.onDecrease) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == JalvoRia.quantityText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == JalvoRia.increaseButtonAlpha) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == JalvoRia.increaseEnabled) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == JalvoRia.onIncrease) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == JalvoRia.transactionButtonViewModel) {
            // A change of this property shares bit 0x1 with the button model itself, so
            // executeBindings fetches the button model again and re-registers it in slot 0.
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // the views are being updated set fresh bits and are handled on the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String ireIdViewModelGetIreId = null;
        ButtonComponent.ButtonViewModel transactionButtonViewModel = null;
        String strikethroughPriceTextViewModelGetSkuFormattedCustomerPrice = null;
        int nameVisibility = 0;
        int promoTextVisibility = 0;
        QuantityDecrementListener viewModelOnDecreaseListener = null;
        QuantityIncrementListener viewModelOnIncreaseListener = null;
        int quantityPickerVisibility = 0;
        boolean decreaseEnabled = false;
        boolean increaseEnabled = false;
        String nameViewModelGetLocalizedName = null;
        String quantityTextViewModelGetQuantitySelectedToString = null;
        float decreaseButtonAlpha = 0.0F;
        float increaseButtonAlpha = 0.0F;
        int strikethroughPriceVisibility = 0;
        int manufacturerVisibility = 0;
        String manufacturerNameViewModelGetManufacturerName = null;
        String promoTextViewModelGetFormattedPromoText = null;
        View.OnClickListener viewModelOnClickListener = null;
        String salePriceTextViewModelGetCustomerPriceToSum = null;
        // Read once into a local, so the whole pass and the click lambda use the same holder even
        // if mViewModel is replaced during binding.
        BasketProductViewHolder viewModel = mViewModel;

        // The first block only works out values and the second applies them. When viewModel is
        // null, each value keeps its default: null text and listeners, visibility 0, alpha 0.0 and
        // disabled buttons.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // A new listener wrapping the current holder is built each time its bits are set, so
            // the click always goes to the holder that is bound now.
            viewModelOnDecreaseListener = ((dirtyFlags & 0x210002L) != 0 && viewModel != null) ? new QuantityDecrementListener(viewModel) : null;

            if ((dirtyFlags & 0x200003L) != 0) {
                transactionButtonViewModel = ((viewModel != null) ? viewModel.getAddToCartButtonViewModel() : null);
                // Re-registers slot 0 with the button model fetched now, so changes to that
                // object, not an earlier one, reach onChangeTransactionButtonViewModel.
                updateRegistration(0, transactionButtonViewModel);
            }

            decreaseButtonAlpha = ((dirtyFlags & 0x204002L) != 0 && viewModel != null) ? (viewModel.getDataModel().canDecrease() ? 1.0F : 0.3F) : 0.0F;

            viewModelOnIncreaseListener = ((dirtyFlags & 0x300002L) != 0 && viewModel != null) ? new QuantityIncrementListener(viewModel) : null;

            manufacturerNameViewModelGetManufacturerName = ((dirtyFlags & 0x200102L) != 0 && viewModel != null) ? viewModel.getManufacturerByline() : null;

            if ((dirtyFlags & 0x201002L) != 0 && viewModel != null) {
                BasketProductDataModel dataModel = viewModel.getDataModel();
                double customerPrice = dataModel.getCustomerPrice();
                double listPrice = dataModel.getListPrice();
                // The strikethrough price shows only when it differs from a non-zero list price.
                if (customerPrice == listPrice || dataModel.getListPrice() == 0.0) {
                    // For example, customer 19.99 against list 24.99 gives 0 (View.VISIBLE), while
                    // list 0.0 or two equal prices give 8 (View.GONE).
                    strikethroughPriceVisibility = 8;
                } else {
                    strikethroughPriceVisibility = 0;
                }
            }

            ireIdViewModelGetIreId = ((dirtyFlags & 0x20000aL) != 0 && viewModel != null) ? viewModel.getDataModel().getProductImageId() : null;

            viewModelOnClickListener = ((dirtyFlags & 0x200006L) != 0 && viewModel != null) ? (view -> viewModel.onBasketImageClick(view)) : null;

            // A product with options hides the quantity picker (8, View.GONE); one without options
            // shows it (0).
            quantityPickerVisibility = ((dirtyFlags & 0x202002L) != 0 && viewModel != null && viewModel.getDataModel().hasOptions()) ? 8 : 0;

            // The list price goes into productPrice, the view whose visibility is set from the
            // strikethrough check above.
            strikethroughPriceTextViewModelGetSkuFormattedCustomerPrice = ((dirtyFlags & 0x200802L) != 0 && viewModel != null) ? viewModel.getDataModel().getFormattedListPrice() : null;

            decreaseEnabled = ((dirtyFlags & 0x208002L) != 0 && viewModel != null) ? viewModel.getDataModel().canDecrease() : false;

            if ((dirtyFlags & 0x240002L) != 0 && viewModel != null) {
                increaseButtonAlpha = viewModel.getDataModel().canIncrease() ? 1.0F : 0.3F;
            }

            increaseEnabled = ((dirtyFlags & 0x280002L) != 0 && viewModel != null) ? viewModel.getDataModel().canIncrease() : false;

            if ((dirtyFlags & 0x200012L) != 0 && viewModel != null) {
                promoTextViewModelGetFormattedPromoText = viewModel.getDataModel().getPromoText();
                if (promoTextViewModelGetFormattedPromoText == null) {
                    // A null promo text becomes the empty string, so the view is cleared rather
                    // than keeping earlier text.
                    promoTextViewModelGetFormattedPromoText = "";
                }
            }

            if ((dirtyFlags & 0x220002L) != 0 && viewModel != null) {
                // For example, a selected quantity of 3 becomes the text "3".
                quantityTextViewModelGetQuantitySelectedToString = Integer.toString(viewModel.getDataModel().getQuantitySelected());
            }

            // These three visibilities use the same rule: the view is hidden (8) only when the
            // data model reports nothing to show; otherwise it is 0.
            promoTextVisibility = ((dirtyFlags & 0x200022L) != 0 && viewModel != null && !viewModel.getDataModel().isBundledPromoVisible()) ? 8 : 0;

            nameVisibility = ((dirtyFlags & 0x200082L) != 0 && viewModel != null && !viewModel.getDataModel().hasName()) ? 8 : 0;

            nameViewModelGetLocalizedName = ((dirtyFlags & 0x200042L) != 0 && viewModel != null) ? viewModel.getDataModel().getName() : null;

            manufacturerVisibility = ((dirtyFlags & 0x200202L) != 0 && viewModel != null && !viewModel.getDataModel().hasManufacturer()) ? 8 : 0;

            salePriceTextViewModelGetCustomerPriceToSum = ((dirtyFlags & 0x200402L) != 0 && viewModel != null) ? viewModel.getDataModel().getFormattedCustomerPrice() : null;
        }

        // Each view setter runs only when its own mask shares a bit with the snapshot, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            if ((dirtyFlags & 0x200006L) != 0) {

                this.basketProductImage.setOnClickListener(viewModelOnClickListener);
            }
            if ((dirtyFlags & 0x20000aL) != 0) {

                WFSimpleDraweeViewBindings.setIreId(this.basketProductImage, ireIdViewModelGetIreId);
            }
            if ((dirtyFlags & 0x200003L) != 0) {

                this.btnAddToCart.setComponentViewModel(transactionButtonViewModel);
            }
            if ((dirtyFlags & 0x200102L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bundleManufacturerName, manufacturerNameViewModelGetManufacturerName);
            }
            if ((dirtyFlags & 0x200202L) != 0) {

                this.bundleManufacturerName.setVisibility(manufacturerVisibility);
            }
            if ((dirtyFlags & 0x200042L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bundleProductName, nameViewModelGetLocalizedName);
            }
            if ((dirtyFlags & 0x200082L) != 0) {

                this.bundleProductName.setVisibility(nameVisibility);
            }
            if ((dirtyFlags & 0x204002L) != 0) {

                // setAlpha is only called when the SDK level is 11 or higher, so on lower levels
                // the button's opacity is left as it is.
                if (ViewDataBinding.SDK_INT >= 11) {
                    this.productDecreaseQuantityButton.setAlpha(decreaseButtonAlpha);
                }
            }
            if ((dirtyFlags & 0x208002L) != 0) {

                this.productDecreaseQuantityButton.setEnabled(decreaseEnabled);
            }
            if ((dirtyFlags & 0x210002L) != 0) {

                // A null listener, from a null view model, clears the decrease click handler.
                this.productDecreaseQuantityButton.setOnClickListener(viewModelOnDecreaseListener);
            }
            if ((dirtyFlags & 0x240002L) != 0) {

                if (ViewDataBinding.SDK_INT >= 11) {
                    this.productIncreaseQuantityButton.setAlpha(increaseButtonAlpha);
                }
            }
            if ((dirtyFlags & 0x280002L) != 0) {

                this.productIncreaseQuantityButton.setEnabled(increaseEnabled);
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                this.productIncreaseQuantityButton.setOnClickListener(viewModelOnIncreaseListener);
            }
            if ((dirtyFlags & 0x200802L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, strikethroughPriceTextViewModelGetSkuFormattedCustomerPrice);
            }
            if ((dirtyFlags & 0x201002L) != 0) {

                this.productPrice.setVisibility(strikethroughPriceVisibility);
            }
            if ((dirtyFlags & 0x220002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantityText, quantityTextViewModelGetQuantitySelectedToString);
            }
            if ((dirtyFlags & 0x200402L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSalePrice, salePriceTextViewModelGetCustomerPriceToSum);
            }
            if ((dirtyFlags & 0x200012L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, promoTextViewModelGetFormattedPromoText);
            }
            if ((dirtyFlags & 0x200022L) != 0) {

                this.promoText.setVisibility(promoTextVisibility);
            }
            if ((dirtyFlags & 0x202002L) != 0) {

                this.quantityPicker.setVisibility(quantityPickerVisibility);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200000 alone is in every view's mask and already
            // forces a full refresh.
            this.mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }
}
