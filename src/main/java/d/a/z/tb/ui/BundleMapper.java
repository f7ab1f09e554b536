/*
 * Rx function that pairs one fixed product section item with each incoming CrossSell to build a
 * ShopTheCollectionResponse.
 */
package d.a.z.tb.ui;

import d.a.z.tb.bundle.ShopTheCollectionResponse;
import app.section.SectionContract.SectionItem.ProductSectionItem;
import com.eldaza.models.responses.CrossSell;
import io.reactivex.functions.Function;

public final class BundleMapper implements Function {
    public final ProductSectionItem bundle;

    @Override
    public final Object apply(Object input) {
        ProductSectionItem bundle = this.bundle;
        // A non-CrossSell input throws ClassCastException; a null input passes the cast and
        // reaches the response as null.
        CrossSell sell = (CrossSell) input;
        return new ShopTheCollectionResponse(bundle, sell);
    }

    public BundleMapper(ProductSectionItem bundle) {
        this.bundle = bundle;
    }
}
