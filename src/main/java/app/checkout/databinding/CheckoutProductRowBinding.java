/*
 * Declares the binding for one product row at checkout: final references to the product's views,
 * its warranty line, error and shipping messages, layout barriers and the nested
 * assemblyServiceRow binding, plus the row's BasketShipmentProductViewModel. A subclass supplies
 * all views through the constructor and takes the model through setViewModel. assemblyServiceRow
 * is typed as CheckoutAssemblyItemBinding, the base that CheckoutAssemblyBinding extends, whose
 * setAssemblyViewModel accepts the same BasketShipmentProductViewModel type as this row.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.BasketShipmentProductViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CheckoutProductRowBinding extends ViewDataBinding {
    /**
     * Nested binding for the assembly-service row; its own view model must be set through it,
     * since this class declares no link between the two models.
     */
    public final CheckoutAssemblyItemBinding assemblyServiceRow;
    public final ImageComponent checkoutAlertImageComponent;
    /**
     * ConstraintLayout Barriers follow the farthest edge of the views they reference, so these
     * move with whichever referenced view is largest and carry no data.
     */
    public final Barrier checkoutProductBarrier;
    public final Barrier checkoutProductErrorBarrier;
    public final WFSimpleDraweeView checkoutProductImage;
    public final TextComponent checkoutProductMultiboxText;
    public final TextComponent checkoutProductOption;
    public final WFTextView checkoutProductPrice;
    public final WFTextView checkoutProductQuantity;
    public final ActionTextComponent checkoutProductRemove;
    public final TextComponent checkoutProductShippingError;
    public final WFTextView checkoutProductTitle;
    public final ImageView checkoutWarrantyImage;
    public final View checkoutWarrantyImageLayout;
    public final ConstraintLayout checkoutWarrantyLayout;
    public final WFTextView checkoutWarrantyPrice;
    public final WFTextView checkoutWarrantyProvider;
    public final ActionTextComponent checkoutWarrantyRemove;
    public final WFTextView checkoutWarrantyTitle;
    public final Barrier priceRemoveBarrier;
    /**
     * Public and not final; setViewModel is the declared way to supply it.
     */
    public BasketShipmentProductViewModel mViewModel;

    /**
     * Argument order must match the subclass's call exactly; adjacent parameters of the same type
     * (Barrier, TextComponent, WFTextView) would compile even if swapped.
     */
    public CheckoutProductRowBinding(Object bindingComponent, View root, int localFieldCount, CheckoutAssemblyItemBinding assemblyServiceRow, ImageComponent checkoutAlertImageComponent, Barrier checkoutProductBarrier, Barrier checkoutProductErrorBarrier, WFSimpleDraweeView checkoutProductImage, TextComponent checkoutProductMultiboxText, TextComponent checkoutProductOption, WFTextView checkoutProductPrice, WFTextView checkoutProductQuantity, ActionTextComponent checkoutProductRemove, TextComponent checkoutProductShippingError, WFTextView checkoutProductTitle, ImageView checkoutWarrantyImage, View checkoutWarrantyImageLayout, ConstraintLayout checkoutWarrantyLayout, WFTextView checkoutWarrantyPrice, WFTextView checkoutWarrantyProvider, ActionTextComponent checkoutWarrantyRemove, WFTextView checkoutWarrantyTitle, Barrier priceRemoveBarrier) {
        super(bindingComponent, root, localFieldCount);
        this.assemblyServiceRow = assemblyServiceRow;
        this.checkoutAlertImageComponent = checkoutAlertImageComponent;
        this.checkoutProductBarrier = checkoutProductBarrier;
        this.checkoutProductErrorBarrier = checkoutProductErrorBarrier;
        this.checkoutProductImage = checkoutProductImage;
        this.checkoutProductMultiboxText = checkoutProductMultiboxText;
        this.checkoutProductOption = checkoutProductOption;
        this.checkoutProductPrice = checkoutProductPrice;
        this.checkoutProductQuantity = checkoutProductQuantity;
        this.checkoutProductRemove = checkoutProductRemove;
        this.checkoutProductShippingError = checkoutProductShippingError;
        this.checkoutProductTitle = checkoutProductTitle;
        this.checkoutWarrantyImage = checkoutWarrantyImage;
        this.checkoutWarrantyImageLayout = checkoutWarrantyImageLayout;
        this.checkoutWarrantyLayout = checkoutWarrantyLayout;
        this.checkoutWarrantyPrice = checkoutWarrantyPrice;
        this.checkoutWarrantyProvider = checkoutWarrantyProvider;
        this.checkoutWarrantyRemove = checkoutWarrantyRemove;
        this.checkoutWarrantyTitle = checkoutWarrantyTitle;
        this.priceRemoveBarrier = priceRemoveBarrier;
    }

    /**
     * Implemented by the subclass that maps the layout; the abstract contract says nothing about
     * when the row's views refresh.
     */
    public abstract void setViewModel(BasketShipmentProductViewModel viewModel);
}
