/*
 * Holds the image and name views of an event tile and the EventTileViewModel field that
 * GridItemContainerBinding sets in setVariable and reads in executeBindings.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homepage.cards.EventTileViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class GridItemBinding extends ViewDataBinding {
    public final ImageComponent gridImage;
    public final TextComponent gridName;
    public EventTileViewModel mViewModel;

    public GridItemBinding(Object obj, View view, int i, ImageComponent imageComponent, TextComponent textComponent) {
        super(obj, view, i);
        this.gridImage = imageComponent;
        this.gridName = textComponent;
    }
}
