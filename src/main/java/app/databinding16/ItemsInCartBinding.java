/*
 * Abstract data binding base for the items-in-cart row. It holds the six component views of the
 * layout and the TarotCartViewModel variable. ItemsInCartBindingImpl fills the views from that
 * variable and watches it for changes.
 */
package app.databinding16;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.widgets.TarotCartViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ItemsInCartBinding extends ViewDataBinding {

    public final ButtonComponent itemsInCartButton;
    public final TextComponent itemsInCartHeaderText;
    public final ImageComponent itemsInCartImage;
    public final TextComponent itemsInCartItemsText;
    public final PriceComponent itemsInCartPrice;
    public final TextComponent itemsInCartTotalPrice;
    /**
     * Set it through setVariable in ItemsInCartBindingImpl, which also registers it for change
     * notifications and schedules a rebind; assigning the field directly does neither.
     */
    public TarotCartViewModel mViewModel;

    /**
     * Receives views that were already located in the inflated layout. localFieldCount is the
     * number of observable slots, which is 7 in ItemsInCartBindingImpl.
     */
    public ItemsInCartBinding(Object bindingComponent, View root, int localFieldCount, ButtonComponent itemsInCartButton, TextComponent itemsInCartHeaderText, ImageComponent itemsInCartImage, TextComponent itemsInCartItemsText, PriceComponent itemsInCartPrice, TextComponent itemsInCartTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.itemsInCartButton = itemsInCartButton;
        this.itemsInCartHeaderText = itemsInCartHeaderText;
        this.itemsInCartImage = itemsInCartImage;
        this.itemsInCartItemsText = itemsInCartItemsText;
        this.itemsInCartPrice = itemsInCartPrice;
        this.itemsInCartTotalPrice = itemsInCartTotalPrice;
    }
}
