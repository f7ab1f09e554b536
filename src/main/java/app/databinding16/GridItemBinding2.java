/*
 * Abstract data-binding base for a grid item layout. It keeps the inflated image component and the
 * name and subtitle text components as final fields, and holds a nullable CarouselCardViewModel
 * that subclasses assign in setVariable and read when binding.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.CarouselCardViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class GridItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageComponent gridImage;
    @NonNull
    public final TextComponent gridName;
    @NonNull
    public final TextComponent gridSubtitle;
    @Nullable
    public CarouselCardViewModel mViewModel;

    public GridItemBinding2(Object bindingComponent, View root, int localFieldCount,
                               ImageComponent gridImage,
                               TextComponent gridName, TextComponent gridSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.gridImage = gridImage;
        this.gridName = gridName;
        this.gridSubtitle = gridSubtitle;
    }


}
