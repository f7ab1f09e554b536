package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.ProductCardModel;

import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.price.PriceComponent;

/**
 * Holds a brand carousel product's image and price views and its model, which ProductImagePriceBindingImpl binds.
 */
public abstract class ApprovalSection extends ViewDataBinding {
    public final ImageComponentLegacy imageProduct;
    public final PriceComponent priceProdcut;
    protected ProductCardModel mViewModel;

    protected ApprovalSection(Object bindingComponent, View root, int localFieldCount, ImageComponentLegacy imageProduct,
            PriceComponent priceProdcut) {
        super(bindingComponent, root, localFieldCount);
        this.imageProduct = imageProduct;
        this.priceProdcut = priceProdcut;
    }
}
