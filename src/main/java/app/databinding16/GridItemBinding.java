/*
 * Declares the image and name components and the bindable TarotItemViewModel of a grid item;
 * GridItemContentBinding passes the mapped views up, sets mViewModel from setVariable and reads it
 * when binding.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.info.listeners.TarotItemViewModel;

public abstract class GridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageComponent gridImage;
    @NonNull
    public final TextComponent gridName;
    /**
     * Null until set; binding with null leaves the name visible and clears the item's click
     * listener.
     */
    @Bindable
    public TarotItemViewModel mViewModel;

    public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageComponent gridImage
        ,TextComponent gridName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImage = gridImage;
        this.gridName = gridName;
    }
}
