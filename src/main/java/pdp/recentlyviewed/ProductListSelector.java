package pdp.recentlyviewed;

import app.catalog.models.ProductPageData;

import com.eldaza.models.responses.WFProduct;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Picks the primary product list of the {@link ProductPageData} when it has items, otherwise falls back to the other list.
 */
public final class ProductListSelector implements Function<ProductPageData, List<WFProduct>> {

    public static final ProductListSelector INSTANCE = new ProductListSelector();

    @Override
    public List<WFProduct> apply(ProductPageData productPageData) {
        // A null or empty primary list counts as absent, so the fallback list is returned as is,
        // without a check of its own.
        return productPageData.getPrimaryProducts() != null && !productPageData.getPrimaryProducts().isEmpty() ? productPageData.getPrimaryProducts() : productPageData.getFallbackProducts();
    }
}
