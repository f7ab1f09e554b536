/*
 * Abstract binding for an image card. It holds the image, an overlay view, title and description
 * texts, two forward icons, and two constraint Groups: one for views below the image and one for
 * views on it. It also keeps the ImageWithCtaViewModel slot.
 */
package app.binding.productcard;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final TextComponent description;
    public final ImageComponent forwardIcon;
    public final ImageComponent forwardIconOnImage;
    public final Group groupBelowImage;
    public final Group groupOnImage;
    public final ImageComponentLegacy image;
    public final View overlay;
    public final TextComponent title;
    public final TextComponent titleOnImage;
    public ImageWithCtaViewModel mViewModel;

    /**
     * Views are stored in parameter order. The first TextComponent is the description, the second
     * the title and the third the on-image title; the first ImageComponent is the forward icon and
     * the second is the on-image forward icon.
     */
    public ImageCardBinding(Object obj, View view, int i, TextComponent textComponent, ImageComponent imageComponent, ImageComponent imageComponent2, Group group, Group group2, ImageComponentLegacy imageComponentLegacy, View view2, TextComponent textComponent2, TextComponent textComponent3) {
        super(obj, view, i);
        this.description = textComponent;
        this.forwardIcon = imageComponent;
        this.forwardIconOnImage = imageComponent2;
        this.groupBelowImage = group;
        this.groupOnImage = group2;
        this.image = imageComponentLegacy;
        this.overlay = view2;
        this.title = textComponent2;
        this.titleOnImage = textComponent3;
    }
}
