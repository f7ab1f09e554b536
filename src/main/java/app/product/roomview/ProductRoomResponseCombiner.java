/*
 * Pairs a carousel items response with a boolean toggle into a TogglesAndResponse, for RxJava
 * operators that combine two sources through a BiFunction.
 */
package app.product.roomview;

import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse;
import io.reactivex.functions.BiFunction;

public final class ProductRoomResponseCombiner implements BiFunction {
    public static final ProductRoomResponseCombiner INSTANCE = new ProductRoomResponseCombiner();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object o, Object o1) {
        // The casts throw ClassCastException when an argument has the wrong type, and the null
        // checks below throw before construction if either value is null.
        PDPCarouselGetItemsResponse<?> response = (PDPCarouselGetItemsResponse<?>) o;
        Boolean isMelvoLixEnabled = (Boolean) o1;
        ShopCollectionLoaderImpl.Companion companion = ShopCollectionLoaderImpl.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isMelvoLixEnabled, "isMelvoLixEnabled");
        return new ShopCollectionLoaderImpl.TogglesAndResponse(response, isMelvoLixEnabled);
    }
}
