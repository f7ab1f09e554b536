/*
 * Declares the views of a purchased-product layout, an image component, several text components,
 * two action-text components and the LinearLayout that holds them, together with the
 * PurchasedItemComponent model field, for a concrete binding to fill. The constructor passes the
 * root and the observable slot count to ViewDataBinding and keeps each view in a final public
 * field, so the set of views is fixed once the binding exists.
 */
package app.ui.binding5;

import android.view.View;

import app.myaccount.details.ui.PurchasedItemComponent;

public abstract class ProductInformationBinding extends androidx.databinding.ViewDataBinding {
    public final com.eldaza.component.foundational.text.TextComponent productAssemblyIndicator;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent productAssemblyInstructions;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent productB2bBuyItAgain;
    public final com.eldaza.component.foundational.image.ImageComponent productImage;
    public final android.widget.LinearLayout productInformation;
    public final com.eldaza.component.foundational.text.TextComponent productManufacturer;
    public final com.eldaza.component.foundational.text.TextComponent productName;
    public final com.eldaza.component.foundational.text.TextComponent productOptions;
    public final com.eldaza.component.foundational.text.TextComponent productPrice;
    public final com.eldaza.component.foundational.text.TextComponent productQuantity;
    public final com.eldaza.component.foundational.text.TextComponent productWarrantyIndicator;
    /**
     * Public and not final, so it is set after construction and is null until then.
     */
    public PurchasedItemComponent mViewModel;


    /**
     * Parameters come in alphabetical order of the field names, and a subclass must pass its views
     * in exactly this order; swapping two views of the same type would still compile but store
     * each in the other's field.
     */
    public ProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.text.TextComponent productAssemblyIndicator
        , com.eldaza.component.foundational.actiontext.ActionTextComponent productAssemblyInstructions
        , com.eldaza.component.foundational.actiontext.ActionTextComponent productB2bBuyItAgain
        , com.eldaza.component.foundational.image.ImageComponent productImage
        , android.widget.LinearLayout productInformation
        , com.eldaza.component.foundational.text.TextComponent productManufacturer
        , com.eldaza.component.foundational.text.TextComponent productName
        , com.eldaza.component.foundational.text.TextComponent productOptions
        , com.eldaza.component.foundational.text.TextComponent productPrice
        , com.eldaza.component.foundational.text.TextComponent productQuantity
        , com.eldaza.component.foundational.text.TextComponent productWarrantyIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productAssemblyIndicator = productAssemblyIndicator;
        this.productAssemblyInstructions = productAssemblyInstructions;
        this.productB2bBuyItAgain = productB2bBuyItAgain;
        this.productImage = productImage;
        this.productInformation = productInformation;
        this.productManufacturer = productManufacturer;
        this.productName = productName;
        this.productOptions = productOptions;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productWarrantyIndicator = productWarrantyIndicator;
    }
}
