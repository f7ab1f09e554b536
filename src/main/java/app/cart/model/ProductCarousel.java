/*
 * Holds the product cards of one recommendation carousel, with its title and recommendation type,
 * and notifies data-binding observers when the cards change. The loaders clear and refill the same
 * item list from a cross-sell group or a product list. Each loader builds one ProductData2 per
 * product, with its position as index. Image, promotion and favorite updates go into the existing
 * cards, followed by one change notification.
 */
package app.cart.model;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.Image;

import app.databinding26.model.BaseDataModel;
import app.text.HtmlTextFormatter;
import app.price.PriceFormatter;
import listservice.model.FavoriteSku;

import java.util.LinkedList;
import java.util.List;

public class ProductCarousel extends BaseDataModel {
    /**
     * Passed to every card built by loadItemsFromResponse, so setType must come before that call
     * for the cards to carry the new type; setType itself does not notify observers.
     */
    private @NonNull RecommendationType type = RecommendationType.CUSTOMERS_ALSO_VIEWED;
    private String title;
    /**
     * Final and cleared in place by each loader, so a list obtained from getItems keeps showing
     * the current cards.
     */
    private final @NonNull List<ProductData2> items;
    private final @NonNull HtmlTextFormatter stringUtil;
    private app.pdp.carousel.ProductCarouselViewModel carouselViewModel;

    public ProductCarousel(@NonNull List<ProductData2> initialData, @NonNull HtmlTextFormatter stringUtil) {
        this.stringUtil = stringUtil;
        items = new LinkedList<>();
        items.addAll(initialData);
    }

    /**
     * The header view model that wraps this carousel.
     */
    public void setCarouselViewModel(app.pdp.carousel.ProductCarouselViewModel carouselViewModel) {
        this.carouselViewModel = carouselViewModel;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public @NonNull List<ProductData2> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public @NonNull RecommendationType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ProductCarousel setType(@NonNull RecommendationType type) {
        this.type = type;
        return this;
    }

    /**
     * Only the first card receives the image id; observers are still notified when the image has
     * no id, as long as any card exists.
     */
    public void applyImage(@NonNull Image image) {
        if (hasItems()) {
            ProductData2 productData2 = items.get(0);
            if (image.id != null) {
                productData2.setImageId(image.id.toString());
            }
            notifyChange();
        }
    }

    public void setItemPromotions(List<FavoriteSku> promotions) {
        for (ProductData2 item : items) {
            item.setFavoriteSkus(promotions);
        }
        notifyChange();
    }

    public void markFavorites(List<FavoritesItemInterface> favorites) {
        for (ProductData2 item : items) {
            item.setFavorites(favorites);
        }
        notifyChange();
    }

    public void loadItemsFromResponse(CrossSellGroup crossSellGroup, Resources resources,
                                      PriceFormatter priceFormatter) {
        int index = 0;
        // Clears before checking the group's items, so a group with no item list leaves the
        // carousel empty but titled with the group name.
        items.clear();
        title = crossSellGroup.name;
        if (crossSellGroup.getItems() != null) {
            for (GraphQLProductResponse productResponse : crossSellGroup.getItems()) {
                items.add(new ProductData2(productResponse, index++, resources, type, priceFormatter, stringUtil,
                        crossSellGroup.seedSku));
            }
        }

        notifyChange();
    }

    public void loadItemsExcludingFirst(CrossSellGroup crossSellGroup, Resources resources,
                                        PriceFormatter priceFormatter) {
        // With no item list in the group, nothing changes: the old cards and title stay, and no
        // notification fires.
        if (crossSellGroup.getItems() != null) {
            items.clear();
            for (int i = 0; i < crossSellGroup.getItems().size(); i++) {
                GraphQLProductResponse productResponse = crossSellGroup.getItems().get(i);
                // Drops the first product unless the group type is FREQUENTLY_BOUGHT_TOGETHER.
                // Indices keep the source position, so four RELATED_ITEMS products give cards with
                // indices 1, 2 and 3. The group's type is used here, not the carousel's.
                if (crossSellGroup.getType() == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER || i != 0) {
                    items.add(new ProductData2(productResponse, i, resources,
                            crossSellGroup.getType(), priceFormatter, stringUtil, crossSellGroup.seedSku));
                }
            }
            notifyChange();
        }
    }

    public void setItemsFromProducts(List<WFProduct> products, String title, PriceFormatter priceFormatter) {
        this.title = title;
        int index = 0;
        items.clear();
        for (WFProduct product : products) {
            items.add(new ProductData2(product, index++, priceFormatter, stringUtil));
        }
        notifyChange();
    }
}
