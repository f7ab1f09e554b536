/*
 * Abstract base for an order item row, exposing its views to callers and to a concrete binding: an
 * image, the product name, the order status with its date, a description layout, indicator texts
 * for assembly, warranty, registry gift, replacement and return states, and three buttons for
 * adding assembly, warranty and a review. mViewModel holds the OrderItemCell for the row. Only the
 * view model field can be reassigned after construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.myaccount.orderdetail.cells.OrderItemCell;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class OrderItemBaseBinding extends ViewDataBinding {
    public final ButtonComponent addAssembly;
    public final ButtonComponent addWarranty;
    public final ButtonComponent addWriteAReview;
    public final ImageComponent itemImage;
    public final TextComponent orderStatus;
    public final TextComponent productAssemblyIndicator;
    public final LinearLayout productDescription;
    public final TextComponent productName;
    public final TextComponent productWarrantyIndicator;
    public final TextComponent registryGiftIndicator;
    public final TextComponent replacementCompletedIndicator;
    public final TextComponent replacementStartedIndicator;
    public final TextComponent returnStartedIndicator;
    public final TextComponent statusDate;
    public OrderItemCell mViewModel;

    /**
     * The constructor only stores the views it is given; every view field is final, so the set of
     * views is fixed once the binding is built, and a subclass must supply each of them here.
     */
    public OrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonComponent addAssembly, ButtonComponent addWarranty, ButtonComponent addWriteAReview, ImageComponent itemImage, TextComponent orderStatus, TextComponent productAssemblyIndicator, LinearLayout productDescription, TextComponent productName, TextComponent productWarrantyIndicator, TextComponent registryGiftIndicator, TextComponent replacementCompletedIndicator, TextComponent replacementStartedIndicator, TextComponent returnStartedIndicator, TextComponent statusDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAssembly = addAssembly;
        this.addWarranty = addWarranty;
        this.addWriteAReview = addWriteAReview;
        this.itemImage = itemImage;
        this.orderStatus = orderStatus;
        this.productAssemblyIndicator = productAssemblyIndicator;
        this.productDescription = productDescription;
        this.productName = productName;
        this.productWarrantyIndicator = productWarrantyIndicator;
        this.registryGiftIndicator = registryGiftIndicator;
        this.replacementCompletedIndicator = replacementCompletedIndicator;
        this.replacementStartedIndicator = replacementStartedIndicator;
        this.returnStartedIndicator = returnStartedIndicator;
        this.statusDate = statusDate;
    }
}
