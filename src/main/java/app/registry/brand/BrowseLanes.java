/*
 * Turns a product-lanes response into the lists for the registry browse page in one constructor
 * pass: a trending event, curated collections, brands, style collections, price options and up to
 * twelve categories. Curated collections, styles and prices are taken from the first three major
 * promotions by position, and brands are built inside the same promotions check. Fields the
 * response does not reach stay null, except curated collections, which is always at least an empty
 * list, so callers must expect null from the other getters.
 */
package app.registry.brand;

import com.eldaza.models.responses.Event;
import com.eldaza.models.responses.VelviLor;
import com.eldaza.models.responses.graphql.Category;
import com.eldaza.registry.network.response.RegistryBrand;
import com.eldaza.registry.network.response.RegistryProductLanes;

import app.registry.product.EventCollectionItem;
import app.registry.product.EventProductsItem;

import java.util.LinkedList;
import java.util.List;

/**
 * Data model holding the product lanes of the registry browse page
 */
public class BrowseLanes {

    private long trendingEventId;
    private EventProductsItem trendingProducts;
    private List<EventCollectionItem> curatedCollections;
    private List<RegistryBrandModel> browseByBrands;
    private List<EventCollectionItem> browseByStyles;
    private List<BrowsePrice> browseByPrices;
    private List<BrowseCategory> categories;

    /**
     * Cap on category tiles: a root with 15 subcategories yields 12, and one with 5 yields all 5.
     */
    private static final int MAX_CATEGORY_SIZE = 12;

    public BrowseLanes(RegistryProductLanes lanes) {
        //trending now
        List<Event> nowEvent = lanes.getTrendingEvents();
        // Without trending events the id stays 0 and the trending products stay null.
        if (nowEvent != null && !nowEvent.isEmpty()) {
            //just get the first one
            Event trendingEvent = nowEvent.get(0);
            trendingEventId = trendingEvent.getId();
            trendingProducts = new EventProductsItem(trendingEvent);
        }

        //curated collections
        curatedCollections = new LinkedList<>();
        List<VelviLor> promotionList = lanes.getMajorPromotions();
        // Number of events read from each of the first two promotions, so each of those promotions
        // must hold at least two events.
        int COLLECTION_SIZE = 2;
        // Brands, styles and prices are built only inside this check, so without promotions their
        // getters return null, while curated collections stays an empty list.
        if (promotionList != null) {
            for (int i = 0; i < COLLECTION_SIZE; i++) {
                Event event = promotionList.get(0).currentVersion.getEvents().get(i);
                // The tracking key joins the prefix and the event id, so event 501 gives
                // RG_BROWSE_COLLECTION_501.
                curatedCollections.add(new EventCollectionItem(event, new StringBuilder("RG_BROWSE_COLLECTION_")
                        .append(event.getId())
                        .toString()));
            }

            //browse by brand
            browseByBrands = new LinkedList<>();
            List<RegistryBrand> brandList = lanes.getBrands();
            // A null brand list leaves an empty brand list rather than null, because the list is
            // created before this check.
            if (brandList != null) {
                for (RegistryBrand brand : brandList) {
                    browseByBrands.add(new RegistryBrandModel(brand));
                }
            }

            //browse by style
            browseByStyles = new LinkedList<>();
            for (int i = 0; i < COLLECTION_SIZE; i++) {
                // Styles come from the second promotion by its position in the response, and the
                // tracking key uses the RG_BROWSE_BYSTYLE_ prefix.
                Event event = promotionList.get(1).currentVersion.getEvents().get(i);
                browseByStyles.add(new EventCollectionItem(event, new StringBuilder("RG_BROWSE_BYSTYLE_")
                        .append(event.getId())
                        .toString()));
            }

            //browse by price
            List<Event> priceList = promotionList.get(2).currentVersion.getEvents();
            browseByPrices = new LinkedList<>();
            // Every event of the third promotion becomes one price option, with no cap on how
            // many.
            for (Event e : priceList) {
                browseByPrices.add(new BrowsePrice(e));
            }
        }

        //categories
        Category category = lanes.getCategory();
        // Without a root category the category list stays null; with a root but null subcategories
        // it is an empty list, since the size works out to 0.
        if (category != null) {
            List<Category> subCat = category.getSubcategories();
            categories = new LinkedList<>();
            //only display up to the max category size
            int subCatSize = subCat != null ? ((subCat.size() > MAX_CATEGORY_SIZE) ? MAX_CATEGORY_SIZE : subCat.size()) : 0;
            for (int i = 0 ; i < subCatSize; i++) {
                categories.add(new BrowseCategory(subCat.get(i)));
            }
        }
    }

    public List<RegistryBrandModel> getBrowseByBrands() {
        return browseByBrands;
    }

    public List<BrowsePrice> getBrowseByPrices() {
        return browseByPrices;
    }

    public List<EventCollectionItem> getBrowseByStyles() {
        return browseByStyles;
    }

    public List<BrowseCategory> getCategories() {
        return categories;
    }

    public List<EventCollectionItem> getCuratedCollections() {
        return curatedCollections;
    }

    public long getTrendingEventId() {
        return trendingEventId;
    }

    public EventProductsItem getTrendingProducts() {
        return trendingProducts;
    }

}
