/*
 * Declares the bound views of a product card with a hint area: an image container with the product
 * image, an extra ImageView with a matching Space, name and similar-item texts, a price component
 * and the hint's constraint layout. A subclass binds a ProductCardHintViewModel into these views
 * through mViewModel, and the constructor only stores the views it receives.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AbstractProductCardBinding extends ViewDataBinding {
    public final ImageView buttonImageVir;
    public final FrameLayout imageContainer;
    public final ImageComponent ivProductCardImage;
    public ProductCardHintComponent.ProductCardHintViewModel mViewModel;
    public final TextComponent name;
    public final PriceComponent price;
    public final ConstraintLayout productCardHint;
    public final TextComponent similarItem;
    public final Space spaceOfImageVir;

    /**
     * The two TextComponent arguments share a type, so only their order decides the mapping: the
     * first becomes name and the second similarItem, and swapping them at a call site still
     * compiles but shows each text in the other's view.
     */
    public AbstractProductCardBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout, ImageComponent imageComponent, TextComponent nameText, PriceComponent priceComponent, ConstraintLayout constraintLayout, TextComponent similarItemText, Space space) {
        super(bindingComponent, view, localFieldCount);
        this.buttonImageVir = imageView;
        this.imageContainer = frameLayout;
        this.ivProductCardImage = imageComponent;
        this.name = nameText;
        this.price = priceComponent;
        this.productCardHint = constraintLayout;
        this.similarItem = similarItemText;
        this.spaceOfImageVir = space;
    }

}
