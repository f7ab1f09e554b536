/*
 * Kotlin one-argument function that casts its argument to ImageViewModel and stores the domain
 * model's promo text through setImageIreId; any other argument type fails the cast.
 */
package app.product.header;

import com.eldaza.component.foundational.image.ImageComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageDescriptionBinder implements Function1 {

    public final ProductOverviewDomainModel domainModel;

    public ImageDescriptionBinder(ProductOverviewDomainModel domainModel) {
        this.domainModel = domainModel;
    }

    @Override
    public final Object invoke(Object model) {
        ProductOverviewDomainModel domainModel = this.domainModel;
        ((ImageComponent.ImageViewModel) model).setImageIreId(domainModel.getPromoText());
        return Unit.INSTANCE;
    }
}
