/*
 * Builds a CarouselMapper from eight injected providers: a section display, a header formatter, a
 * see-all flag and five converters that turn product responses or item inputs into ratings,
 * images, prices, actions and badges. The constructor only stores the providers, and nothing is
 * resolved until get is called. get asks each provider for a value at that moment and hands the
 * values to a new mapper.
 */
package app.carousel.pdp;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.pdp.Converter2;
import app.pdp.model.PDPImage;
import app.pdp.model.PdpRating;
import app.resources.layout3.Formatter;
import app.carousel.pdp.item.PDPCarouselItemActionTransformerInput;
import app.carousel.pdp.item.CarouselItemBadgeInput;
import d.a.z.ta.pdpcarousel.CarouselItemAction;
import d.a.z.ta.pdpcarousel.PdpCarouselPrice;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

public final class ItemsDisplayFactory implements javax.inject.Provider {
    /**
     * The rating, image and price converters all take a GraphQLProductResponse and differ only in
     * their output type.
     */
    private final javax.inject.Provider<PDPCarouselSectionConfig.Display<?>> displayProvider;
    private final javax.inject.Provider<Formatter<Object>> headerProvider;
    private final javax.inject.Provider<Converter2<PDPCarouselItemActionTransformerInput, CarouselItemAction>> itemActionTransformerProvider;
    private final javax.inject.Provider<Converter2<CarouselItemBadgeInput, String>> itemBadgeTransformerProvider;
    private final javax.inject.Provider<Converter2<GraphQLProductResponse, PDPImage>> itemImageTransformerProvider;
    private final javax.inject.Provider<Converter2<GraphQLProductResponse, PdpCarouselPrice>> itemPriceTransformerProvider;
    private final javax.inject.Provider<Converter2<GraphQLProductResponse, PdpRating>> itemRatingTransformerProvider;
    /**
     * Supplies the boxed flag that get unboxes for the mapper's see-all setting.
     */
    private final javax.inject.Provider<Boolean> shouldShowSeeAllProvider;

    /**
     * get passes the values to CarouselMapper in this same parameter order, not in the field order
     * above.
     */
    public ItemsDisplayFactory(javax.inject.Provider<PDPCarouselSectionConfig.Display<?>> displayProvider, javax.inject.Provider<Formatter<Object>> headerProvider, javax.inject.Provider<Boolean> shouldShowSeeAllProvider, javax.inject.Provider<Converter2<GraphQLProductResponse, PdpRating>> itemRatingTransformerProvider, javax.inject.Provider<Converter2<GraphQLProductResponse, PDPImage>> itemImageTransformerProvider, javax.inject.Provider<Converter2<GraphQLProductResponse, PdpCarouselPrice>> itemPriceTransformerProvider, javax.inject.Provider<Converter2<PDPCarouselItemActionTransformerInput, CarouselItemAction>> itemActionTransformerProvider, javax.inject.Provider<Converter2<CarouselItemBadgeInput, String>> itemBadgeTransformerProvider) {
        this.displayProvider = displayProvider;
        this.headerProvider = headerProvider;
        this.shouldShowSeeAllProvider = shouldShowSeeAllProvider;
        this.itemRatingTransformerProvider = itemRatingTransformerProvider;
        this.itemImageTransformerProvider = itemImageTransformerProvider;
        this.itemPriceTransformerProvider = itemPriceTransformerProvider;
        this.itemActionTransformerProvider = itemActionTransformerProvider;
        this.itemBadgeTransformerProvider = itemBadgeTransformerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call resolves all eight providers again and builds a separate mapper. The see-all
        // flag is unboxed with booleanValue, so a provider that yields null throws
        // NullPointerException here, before the mapper is constructed.
        return new CarouselMapper(this.displayProvider.get(), this.headerProvider.get(), this.shouldShowSeeAllProvider.get().booleanValue(), this.itemRatingTransformerProvider.get(), this.itemImageTransformerProvider.get(), this.itemPriceTransformerProvider.get(), this.itemActionTransformerProvider.get(), this.itemBadgeTransformerProvider.get());
    }
}
