/*
 * Abstract data-binding base for swatch layouts built around an image component, holding the
 * image, a plain image view and a text component for subclasses to bind. ImageOnlyBinding passes
 * null for textView, while ImageTextBinding fills all three.
 */
package app.swatch.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.swatch.ui.SwatchSkuItem;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class BaseImageBinding extends ViewDataBinding {

    /**
     * Set by a subclass's setVariable and read in its executeBindings.
     */
    public SwatchSkuItem mViewModel;
    public final ImageComponent image;
    public final ImageView imageView;
    public final TextComponent textView;

    public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageComponent image, ImageView imageView, TextComponent textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageView = imageView;
        this.textView = textView;
    }
}
