/*
 * Text brick that wraps a product carousel and is visible only while the carousel has items. The
 * constructor registers this brick with the carousel, so once built the two refer to each other.
 */
package app.pdp.carousel;

import app.cart.model.ProductCarousel;
import app.brick3.SimpleTextBrick;
import app.ui.model.HeaderTextDataModel;

public class ProductCarouselViewModel extends SimpleTextBrick {

    private final ProductCarousel productCollectionDataModel;

    /**
     * Public and null until code outside this class assigns it.
     */
    public SeeAllViewModel productCarouselSeeAllViewModel = null;

    public ProductCarouselViewModel(
        HeaderTextDataModel headerTextDataModel,
        ProductCarousel productCollectionDataModel) {
        super(headerTextDataModel);
        this.productCollectionDataModel = productCollectionDataModel;

        productCollectionDataModel.setCarouselViewModel(this);
    }

    @Override
    public boolean isVisible() {
        return productCollectionDataModel.hasItems();
    }

    public ProductCarousel getProductCollectionDataModel() {
        return productCollectionDataModel;
    }
}
