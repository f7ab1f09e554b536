/*
 * Base binding for the items-in-cart layout. It exposes one final public reference per view plus
 * the CartSummaryViewModel variable, and leaves all binding logic to its generated subclass.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.homepage.cards.CartSummaryViewModel;

public abstract class ItemsInCartDataBinding extends ViewDataBinding {
    public final ButtonComponent itemsInCartButton;
    public final CardView itemsInCartCard;
    public final TextComponent itemsInCartHeaderText;
    public final ImageComponent itemsInCartImage;
    public final Barrier itemsInCartImageBarrier;
    public final TextComponent itemsInCartItemsText;
    public final PriceComponent itemsInCartPrice;
    public final TextComponent itemsInCartTotalPrice;
    /**
     * Written by the subclass's setVariable and read each time bindings execute; null until a
     * model is set.
     */
    public CartSummaryViewModel mViewModel;

    public ItemsInCartDataBinding(Object obj, View view, int i, ButtonComponent buttonComponent, CardView cardView, TextComponent textComponent, ImageComponent imageComponent, Barrier barrier, TextComponent textComponent2, PriceComponent priceComponent, TextComponent textComponent3) {
        // The int passed on is the number of observable local fields the subclass registers.
        super(obj, view, i);
        // Views are stored exactly as the subclass pulls them from its bindings array. The fields
        // are final, so they stay fixed for the binding's whole life.
        this.itemsInCartButton = buttonComponent;
        this.itemsInCartCard = cardView;
        this.itemsInCartHeaderText = textComponent;
        this.itemsInCartImage = imageComponent;
        this.itemsInCartImageBarrier = barrier;
        this.itemsInCartItemsText = textComponent2;
        this.itemsInCartPrice = priceComponent;
        this.itemsInCartTotalPrice = textComponent3;
    }
}
