/*
 * Abstract binding for the product card image zone. It exposes the zone's image and text label
 * components as final fields, set once by the constructor, and holds the zone's current view model
 * for subclasses.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.productcard.imagezone.ImageZoneView;

public abstract class OobProductCardImageZoneBinding extends ViewDataBinding {

    public final ImageComponent oobProductCardImageZoneImage;
    public final TextComponent oobProductCardImageZoneLabel;
    public ImageZoneView.ImageZoneViewModel mViewModel;

    public OobProductCardImageZoneBinding(Object obj, View view, int i, ImageComponent imageComponent, TextComponent textComponent) {
        super(obj, view, i);
        oobProductCardImageZoneImage = imageComponent;
        oobProductCardImageZoneLabel = textComponent;
    }
}
