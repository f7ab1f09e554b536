/*
 * Declares the views of a cart item row and the product view model bound to it. The generated
 * subclass fills every field from the inflated layout and reads mViewModel whenever it refreshes
 * the views.
 */
package app.cart.options;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.cart.relateditems.ui.RelatedProductViewModel;

public abstract class CartItemBinding extends ViewDataBinding {
    public final ButtonComponent addToCartButton;

    public final View horizontalLine;

    public final TextComponent listPriceTextView;

    /**
     * Holds the option category rows; the subclass attaches a new brick manager to it each time
     * the options are rebound.
     */
    public final RecyclerView optionsContainer;

    public final ImageComponent productImage;

    public final TextComponent productPrice;

    public final TextComponent productTitle;

    public final QuantityPickerComponent quantityPickerComponent;

    public final ReviewStarsComponent reviewStarsComponent;

    public final ActionTextComponent viewDetailsActionText;
    /**
     * Set through setVariable in the subclass, which also registers it for change notices and
     * schedules a rebind; assigning the field directly does neither.
     */
    public RelatedProductViewModel mViewModel;

    /**
     * Stores each view it is given without checks; the int goes to ViewDataBinding as the number
     * of observable slots, which the subclass sets to 9.
     */
    public CartItemBinding(Object object, View view, int i, ButtonComponent buttonComponent, View view2, TextComponent textComponent, RecyclerView recyclerView, ImageComponent imageComponent, TextComponent textComponent2, TextComponent textComponent3, QuantityPickerComponent quantityPickerComponent, ReviewStarsComponent reviewStarsComponent, ActionTextComponent actionTextComponent) {
        super(object, view, i);
        this.addToCartButton = buttonComponent;
        this.horizontalLine = view2;
        this.listPriceTextView = textComponent;
        this.optionsContainer = recyclerView;
        this.productImage = imageComponent;
        this.productPrice = textComponent2;
        this.productTitle = textComponent3;
        this.quantityPickerComponent = quantityPickerComponent;
        this.reviewStarsComponent = reviewStarsComponent;
        this.viewDetailsActionText = actionTextComponent;
    }
}
