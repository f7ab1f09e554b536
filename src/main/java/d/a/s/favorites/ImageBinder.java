/*
 * Kotlin callback that sets an ImageComponent view model's image id from the ProductItem held by
 * the owning ProductViewModel; it reads the item at call time and returns null, not Unit.
 */
package d.a.s.favorites;

import com.eldaza.component.foundational.image.ImageComponent;

import app.registry.product.ProductItem;

import kotlin.jvm.functions.Function1;

public final class ImageBinder implements Function1 {
    public final ProductViewModel owner;

    public ImageBinder(ProductViewModel productViewModel) {
        this.owner = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ImageComponent.ImageViewModel) obj).setImageIreId(((ProductItem) owner.getDataModel()).getIreId());
        return null;
    }
}
