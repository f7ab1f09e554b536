/*
 * Declares the abstract binding for one image tile, holding its title and description text
 * components, forward icon and image, plus the tile's view model, and leaves to subclasses how a
 * model is applied.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class ImageTileItemBinding extends ViewDataBinding {
    public final TextComponent description;
    public final ImageComponent forwardIcon;
    public final ImageComponentLegacy image;
    public final TextComponent title;
    public ImageWithCtaViewModel mViewModel;

    public ImageTileItemBinding(Object bindingComponent, View root, int localFieldCount,
                                TextComponent description, ImageComponent forwardIcon, ImageComponentLegacy image, TextComponent title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.forwardIcon = forwardIcon;
        this.image = image;
        this.title = title;
    }

    /**
     * The quadruple-image binding calls this once per tile during its own binding pass, passing
     * null when the card's item list has no entry for this tile.
     */
    public abstract void bindViewModel(ImageWithCtaViewModel itemModel);
}
