/*
 * Holds the four views of an image card (overlay icon, container, image and text) and a slot for
 * its ImageCard view model. The constructor forwards the binding arguments to ViewDataBinding and
 * stores each view in a final field.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.card.image.ImageCard;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconOverlay;

    public final ConstraintLayout imageCard;

    public final ImageComponent imageCardImage;

    public final TextComponent imageCardText;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ImageCard mViewModel;

    public ImageCardBinding2(Object executableDataBinding, View view, int dataBinderIndex, AppCompatImageView iconOverlay, ConstraintLayout imageCard, ImageComponent imageCardImage, TextComponent imageCardText) {
        super(executableDataBinding, view, dataBinderIndex);
        this.iconOverlay = iconOverlay;
        this.imageCard = imageCard;
        this.imageCardImage = imageCardImage;
        this.imageCardText = imageCardText;
    }
}
