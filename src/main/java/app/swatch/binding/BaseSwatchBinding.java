/*
 * Abstract data-binding base for the out-of-stock swatch layout, holding the swatch image, the
 * out-of-stock frame and its text, and the swatch name. SwatchOosBinding fills these fields from
 * its mapped views and binds them from mViewModel.
 */
package app.swatch.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.swatch.ui.SwatchSkuItem;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class BaseSwatchBinding extends ViewDataBinding {

    public SwatchSkuItem mViewModel;
    public final ImageComponent image;
    public final FrameLayout oosNotification;
    public final TextComponent oosText;
    public final TextComponent swatchName;

    public BaseSwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageComponent image, FrameLayout oosNotification, TextComponent oosText, TextComponent swatchName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.oosNotification = oosNotification;
        this.oosText = oosText;
        this.swatchName = swatchName;
    }
}
