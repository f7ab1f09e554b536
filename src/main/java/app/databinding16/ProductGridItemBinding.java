/*
 * Abstract data binding base for a product grid cell. It holds the image and name component views
 * and the TarotItemViewModel that ProductGridItemBindingImpl reads.
 */
package app.databinding16;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.info.listeners.TarotItemViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductGridItemBinding extends ViewDataBinding {

    public final ImageComponent gridImage;
    public final TextComponent gridName;
    /**
     * Set it through setVariable, which also registers it and schedules a rebind; assigning the
     * field directly does neither.
     */
    public TarotItemViewModel mViewModel;

    public ProductGridItemBinding(Object bindingComponent, View root, int localFieldCount, ImageComponent gridImage, TextComponent gridName) {
        super(bindingComponent, root, localFieldCount);
        this.gridImage = gridImage;
        this.gridName = gridName;
    }
}
