package app.carousel.pdp;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.pdp.Converter2;
import app.client.ui.pdp.model.ProductImage;
import app.pdp.model.PdpRating;
import app.resources.layout3.Formatter;
import app.carousel.pdp.item.CarouselItemActionInput;
import app.carousel.pdp.item.CarouselItemBadgeInput;
import d.a.z.ta.pdpcarousel.CarouselItemAction;
import d.a.z.ta.pdpcarousel.PdpCarouselPrice;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

/**
 * Builds a new CarouselMapper on each get(), pulling every provider exactly once per call.
 */
public final class ItemsDisplayFactory implements m2.a.a_2 {
    private final m2.a.a_2<PdpCarouselSectionConfig.Display<?>> displayProvider;
    private final m2.a.a_2<Formatter<Object>> headerProvider;
    private final m2.a.a_2<Converter2<CarouselItemActionInput, CarouselItemAction>> itemActionTransformerProvider;
    private final m2.a.a_2<Converter2<CarouselItemBadgeInput, String>> itemBadgeTransformerProvider;
    private final m2.a.a_2<Converter2<GraphQLProductResponse, ProductImage>> itemImageTransformerProvider;
    private final m2.a.a_2<Converter2<GraphQLProductResponse, PdpCarouselPrice>> itemPriceTransformerProvider;
    private final m2.a.a_2<Converter2<GraphQLProductResponse, PdpRating>> itemRatingTransformerProvider;
    private final m2.a.a_2<Boolean> shouldShowSeeAllProvider;

    /**
     * The parameter order differs from the field order. The rating, image and price providers
     * share a source type, so swapping them compiles only if their generic target types happen to
     * match.
     */
    public ItemsDisplayFactory(m2.a.a_2<PdpCarouselSectionConfig.Display<?>> displayProvider, m2.a.a_2<Formatter<Object>> headerProvider, m2.a.a_2<Boolean> shouldShowSeeAllProvider, m2.a.a_2<Converter2<GraphQLProductResponse, PdpRating>> itemRatingTransformerProvider, m2.a.a_2<Converter2<GraphQLProductResponse, ProductImage>> itemImageTransformerProvider, m2.a.a_2<Converter2<GraphQLProductResponse, PdpCarouselPrice>> itemPriceTransformerProvider, m2.a.a_2<Converter2<CarouselItemActionInput, CarouselItemAction>> itemActionTransformerProvider, m2.a.a_2<Converter2<CarouselItemBadgeInput, String>> itemBadgeTransformerProvider) {
        this.displayProvider = displayProvider;
        this.headerProvider = headerProvider;
        this.shouldShowSeeAllProvider = shouldShowSeeAllProvider;
        this.itemRatingTransformerProvider = itemRatingTransformerProvider;
        this.itemImageTransformerProvider = itemImageTransformerProvider;
        this.itemPriceTransformerProvider = itemPriceTransformerProvider;
        this.itemActionTransformerProvider = itemActionTransformerProvider;
        this.itemBadgeTransformerProvider = itemBadgeTransformerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        // The arguments follow the CarouselMapper constructor order. Unboxing the see-all flag
        // throws NullPointerException if that provider yields null.
        return new CarouselMapper(this.displayProvider.get(), this.headerProvider.get(), this.shouldShowSeeAllProvider.get().booleanValue(), this.itemRatingTransformerProvider.get(), this.itemImageTransformerProvider.get(), this.itemPriceTransformerProvider.get(), this.itemActionTransformerProvider.get(), this.itemBadgeTransformerProvider.get());
    }
}
