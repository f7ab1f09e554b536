package app.cart.model;

import android.content.res.Resources;

import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.MasterClassResponse;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.ProductPricing;
import com.eldaza.models.responses.graphql.RelatedItemsMetaDataResponse;

import app.databinding26.model.BaseDataModel;
import app.price.PriceFormatter;
import app.text.HtmlTextFormatter;
import listservice.model.FavoriteSku;

import java.util.ArrayList;
import java.util.List;

/**
 * One product of a recommendation carousel, at its position in the carousel.
 */
public class ProductData2 extends BaseDataModel {
    private final String sku;
    private final String name;
    private final int index;
    private final RecommendationType type;
    private final String seedSku;
    private String imageId;
    private double salePrice;
    private double retailPrice;
    private float reviewRating;
    private int reviewCount;
    private boolean favorited;
    private List<FavoriteSku> favoriteSkus = new ArrayList<>();
    private ProductPricing pricing;
    private String manufacturerName;
    private boolean evsaRexProduct;
    private Long eventId;
    private WFProduct product;
    private GraphQLProductResponse response;
    private final String description;

    /**
     * A product of a recommendation of the given type, shown for the product with seedSku.
     */
    public ProductData2(GraphQLProductResponse product, int index, Resources resources, RecommendationType type,
                        PriceFormatter priceFormatter, HtmlTextFormatter stringUtil, String seedSku) {
        this.sku = product.sku;
        this.name = product.name;
        this.index = index;
        this.type = type;
        this.seedSku = seedSku;
        this.imageId = product.leadImage != null && product.leadImage.id != null ? product.leadImage.id.toString() : null;
        this.description = product.manufacturerName != null ? product.manufacturerName : "";
        this.response = product;
    }

    public ProductData2(WFProduct product, int index, PriceFormatter priceFormatter, HtmlTextFormatter stringUtil) {
        this.sku = product.sku;
        this.name = product.name;
        this.index = index;
        this.type = null;
        this.seedSku = null;
        this.imageId = String.valueOf(product.imageResourceId);
        this.salePrice = product.salePrice;
        this.retailPrice = product.listPrice;
        this.reviewRating = (float) product.averageOverallRating;
        this.reviewCount = product.numStarRatings;
        this.pricing = product.getProductPricing();
        this.manufacturerName = product.manufacturerName;
        this.evsaRexProduct = product.isEvsaRexDynamicProduct;
        this.eventId = product.eventId;
        this.description = product.manufacturerName != null ? product.manufacturerName : "";
        this.product = product;
    }

    public String getSku() {
        return sku;
    }

    public String getProductName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * The manufacturer's name, shown under the product's name; null for a GraphQL product.
     */
    public String getSubtitle() {
        return manufacturerName;
    }

    /**
     * The sales event the product was listed in; null for a GraphQL product.
     */
    public Long getEventId() {
        return eventId;
    }

    public ProductPricing getPricing() {
        return pricing;
    }

    public RecommendationType getRecommendationType() {
        return type;
    }

    /**
     * The product the recommendation is shown for.
     */
    public String getAnchorSku() {
        return seedSku;
    }

    public Integer getIndex() {
        return index;
    }

    public int getPosition() {
        return index;
    }

    public boolean hasEvsaRexHeader() {
        return evsaRexProduct;
    }

    public String getImageId() {
        return imageId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public float getReviewRating() {
        return reviewRating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
        notifyChange();
    }

    public void setFavoriteSkus(List<FavoriteSku> favoriteSkus) {
        this.favoriteSkus = favoriteSkus;
    }

    /**
     * 0 for the product the page shows (the carousel's seed), 1 for the others.
     */
    public int getItemType() {
        return sku != null && sku.equals(seedSku) ? 0 : 1;
    }

    /**
     * The response's sale banner; null for a product without one.
     */
    public String getSaleLabel() {
        return response != null ? response.saleBanner : null;
    }

    /** In stock; a product without inventory counts as out of stock. */
    public boolean isAvailable() {
        WFProduct p = getProduct();
        return p != null && p.isInStock();
    }

    /** Priced per area unit (flooring and wallpaper skus), so the price takes the units suffix. */
    public boolean getHasSquareUnits() {
        WFProduct p = getProduct();
        return p != null && p.hasSpecialSkuPricing();
    }

    public boolean isInFavorites() {
        return favorited;
    }

    /**
     * The product counts as favorited when one of the favorites is this product.
     */
    public void setFavorites(List<FavoritesItemInterface> favorites) {
        favorited = false;
        for (FavoritesItemInterface favorite : favorites) {
            if (sku != null && sku.equals(favorite.getProduct().sku)) {
                favorited = true;
                break;
            }
        }
    }

    /**
     * The recommended product itself, as the carousel's More Like This action hands it on.
     */
    public WFProduct getProduct() {
        if (product == null && response != null) {
            product = response.toWFProduct(response);
        }
        return product;
    }

    /**
     * The product's class, by which the compatible items carousel groups and caps its items.
     */
    public MasterClassResponse getMasterClass() {
        return response != null ? response.masterClass : product.masterClass;
    }

    public RelatedItemsMetaDataResponse getRelatedItemsMetaData() {
        return response != null ? response.relatedItemsMetaData : product.getRelatedItemsMetaData();
    }

    public int getPhotoCount() {
        List<com.eldaza.models.responses.graphql.Image> images = response != null ? response.images : product.images;
        return images != null ? images.size() : 0;
    }

    /**
     * The line under a small card's name and price: the manufacturer's name, in regular type.
     */
    public String getDescription() {
        return description;
    }

    public boolean isDescriptionBold() {
        return false;
    }

    /**
     * The name a tapped card reports: the product's name.
     */
    public String getTrackingName() {
        return name;
    }

    /**
     * The id a tapped out-of-stock recommendation is tracked under: its sku.
     */
    public String getTrackingId() {
        return sku;
    }
}
