/*
 * Snapshots page titles and a product list from ProductPageData into immutable fields at
 * construction, and derives a SKU list from those products on request.
 */
package app.recentlyviewed.model;

import com.eldaza.models.responses.WFProduct;

import app.databinding26.model.BaseDataModel;
import app.catalog.models.ProductPageData;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BaseDataModel {
    private final String pageSubCopy;
    private final String pageTitle;
    private final String productGridTitle;
    private final List<WFProduct> products;
    private final String searchGridTitle;

    public ProductListViewModel(ProductPageData productPageData) {
        this.pageTitle = productPageData.getPageTitle();
        this.pageSubCopy = productPageData.getPageSubCopy();
        this.productGridTitle = productPageData.getProductGridTitle();
        this.searchGridTitle = productPageData.getSearchGridTitle();
        // Fallback products are used when the primary list is null or empty. For example, 0
        // products and 4 fallback products give getProducts a list of 4.
        this.products = (productPageData.getProducts() == null || productPageData.getProducts().isEmpty()) ? productPageData.getFallbackProducts() : productPageData.getProducts();
    }

    public String getPageSubCopy() {
        return this.pageSubCopy;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public String getProductGridTitle() {
        return this.productGridTitle;
    }

    public List<WFProduct> getProducts() {
        return this.products;
    }

    public String getSearchGridTitle() {
        return this.searchGridTitle;
    }

    public List<String> getProductSkus() {
        // Builds a new list on each call, with one SKU per product in list order, keeping
        // duplicates and null SKUs. products must not be null, or the iteration throws.
        ArrayList<String> skus = new ArrayList<>();
        for (WFProduct product : this.products) {
            skus.add(product.sku);
        }
        return skus;
    }
}
