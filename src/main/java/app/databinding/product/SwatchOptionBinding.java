/*
 * Holds the views of one swatch option tile (a selection border and check, an option name and a
 * thumbnail) together with the SwatchImageViewModel behind them. The subclass supplies the views
 * once and binds them.
 */
package app.databinding.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.evsarex.bricks.selector.SwatchImageViewModel;

public abstract class SwatchOptionBinding extends ViewDataBinding {
    @NonNull
    public final View selectedBorder;
    @NonNull
    public final ImageView selectedCheck;
    @NonNull
    public final TextComponent swatchOptionName;
    @NonNull
    public final ImageComponent swatchOptionThumbnail;
    @Bindable
    public SwatchImageViewModel mViewModel;

    /**
     * The plain View argument becomes selectedBorder and the ImageView becomes selectedCheck;
     * argument order alone decides which field gets which view.
     */
    public SwatchOptionBinding(Object obj, View view, int i, View view2, ImageView imageView, TextComponent textComponent, ImageComponent imageComponent) {
        super(obj, view, i);
        this.selectedBorder = view2;
        this.selectedCheck = imageView;
        this.swatchOptionName = textComponent;
        this.swatchOptionThumbnail = imageComponent;
    }
}
