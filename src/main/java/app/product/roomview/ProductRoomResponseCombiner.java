package app.product.roomview;

import app.client.ui.carousel.model.PdpCarouselResponse;
import l2.b.d0.c;

/**
 * Stateless, so the single shared INSTANCE can serve every subscription.
 */
public final class ProductRoomResponseCombiner implements c {
    public static final ProductRoomResponseCombiner INSTANCE = new ProductRoomResponseCombiner();

    /**
     * Argument order is fixed: the first must be the carousel response and the second the toggle
     * Boolean, or a cast throws ClassCastException.
     */
    @Override // l2.b.d0.c
    public final Object apply(Object o, Object o1) {
        PdpCarouselResponse response = (PdpCarouselResponse) o;
        Boolean isMelvoLixEnabled = (Boolean) o1;
        ShopCollectionLoaderImpl.Companion companion = ShopCollectionLoaderImpl.Companion;
        m.v.c.j.e(response, "response");
        m.v.c.j.e(isMelvoLixEnabled, "isMelvoLixEnabled");
        return new ShopCollectionLoaderImpl.TogglesAndResponse(response, isMelvoLixEnabled);
    }
}
