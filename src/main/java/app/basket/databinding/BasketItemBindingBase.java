/*
 * Holds the typed references to the basket item's child views and the current view model, for the
 * concrete binding to fill and update. The subclass passes the views, already cast from its mapped
 * bindings array, to the constructor, which stores them in final fields. Those fields never change
 * after construction, while mViewModel is replaced through setVariable.
 */
package app.basket.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.databinding18.BasketProductViewHolder;

/**
 * Extends ViewDataBinding, which provides the dirty-flag rebind cycle, the observer registration
 * slots and the root view.
 */
public abstract class BasketItemBindingBase extends ViewDataBinding {

    public final WFSimpleDraweeView basketProductImage;

    public final ButtonComponent btnAddToCart;

    public final TextComponent bundleManufacturerName;

    public final TextComponent bundleProductName;

    public final AppCompatImageButton productDecreaseQuantityButton;

    public final AppCompatImageButton productIncreaseQuantityButton;

    public final TextComponent productPrice;

    public final TextComponent productQuantityText;

    public final TextComponent productSalePrice;

    public final TextComponent promoText;

    /**
     * Container of the quantity buttons and text, shown or hidden as one unit.
     */
    public final RelativeLayout quantityPicker;

    /**
     * Current view model, written by the subclass in setVariable and read at the start of each
     * executeBindings pass; it stays null until a view model is set.
     */
    public BasketProductViewHolder mViewModel;

    public BasketItemBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            WFSimpleDraweeView basketProductImage,
            ButtonComponent btnAddToCart,
            TextComponent bundleManufacturerName,
            TextComponent bundleProductName,
            AppCompatImageButton productDecreaseQuantityButton,
            AppCompatImageButton productIncreaseQuantityButton,
            TextComponent productPrice,
            TextComponent productQuantityText,
            TextComponent productSalePrice,
            TextComponent promoText,
            RelativeLayout quantityPicker
    ) {
        // _localFieldCount must match the number of observer slots the subclass uses with
        // updateRegistration, which is 2 for the basket item.
        super(_bindingComponent, _root, _localFieldCount);
        this.basketProductImage = basketProductImage;
        this.btnAddToCart = btnAddToCart;
        this.bundleManufacturerName = bundleManufacturerName;
        this.bundleProductName = bundleProductName;
        this.productDecreaseQuantityButton = productDecreaseQuantityButton;
        this.productIncreaseQuantityButton = productIncreaseQuantityButton;
        this.productPrice = productPrice;
        this.productQuantityText = productQuantityText;
        this.productSalePrice = productSalePrice;
        this.promoText = promoText;
        this.quantityPicker = quantityPicker;
    }
}
