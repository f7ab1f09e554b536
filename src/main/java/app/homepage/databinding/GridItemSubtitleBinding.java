/*
 * Holds the image, name and subtitle views of a tile and a SubtitleTileViewModel field for a
 * subclass to bind. The constructor only stores the three views after the base setup.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homepage.cards.SubtitleTileViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class GridItemSubtitleBinding extends ViewDataBinding {
    public final ImageComponent gridImage;
    public final TextComponent gridName;
    public final TextComponent gridSubtitle;
    public SubtitleTileViewModel mViewModel;

    public GridItemSubtitleBinding(Object obj, View view, int i, ImageComponent imageComponent, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        this.gridImage = imageComponent;
        this.gridName = textComponent;
        this.gridSubtitle = textComponent2;
    }
}
