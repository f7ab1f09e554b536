/*
 * Abstract binding base for a vertical product card split into an image zone and a detail zone,
 * both FrameLayouts stored once by the constructor, with a ViewModel field left for subclasses to
 * fill.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent.ViewModel;

public abstract class ProductCardVerticalBinding extends ViewDataBinding {


    public final FrameLayout detailZone;


    public final FrameLayout imageZone;
    public ViewModel mViewModel;

    public ProductCardVerticalBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout detailZone,
            FrameLayout imageZone) {
        super(bindingComponent, root, localFieldCount);
        this.detailZone = detailZone;
        this.imageZone = imageZone;
    }

}
