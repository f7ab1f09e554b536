/*
 * Base binding for the mini-basket layout. It holds final references to four content views and
 * placeholderContainer, and declares no binding variable.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class MiniBasketDataBinding extends ViewDataBinding {
    public final TextComponent numberOfItems;
    public final ConstraintLayout placeholderContainer;
    public final ImageComponent productImage;
    public final TextComponent productPrice;
    public final TextComponent totalBasketCost;

    public MiniBasketDataBinding(Object obj, View view, int i, TextComponent textComponent, ConstraintLayout constraintLayout, ImageComponent imageComponent, TextComponent textComponent2, TextComponent textComponent3) {
        // The int is the count of observable local fields; both subclasses in this package pass 0.
        super(obj, view, i);
        this.numberOfItems = textComponent;
        this.placeholderContainer = constraintLayout;
        this.productImage = imageComponent;
        this.productPrice = textComponent2;
        this.totalBasketCost = textComponent3;
    }
}
