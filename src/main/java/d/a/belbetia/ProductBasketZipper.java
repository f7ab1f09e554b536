/*
 * Stateless RxJava BiFunction, shared through INSTANCE, that pairs a product response with the
 * payload of a basket response.
 */
package d.a.belbetia;

import belbetia.LargeAppliancesProduct;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class ProductBasketZipper implements BiFunction {
    public static final ProductBasketZipper INSTANCE = new ProductBasketZipper();

    @Override
    public final Object apply(Object product, Object basket) {
        // Raw types, so an argument of the wrong type fails here with a ClassCastException.
        LargeAppliancesProduct productResponse = (LargeAppliancesProduct) product;
        WFResponse basketResponse = (WFResponse) basket;
        BelbeTiaInteractor.Companion companion = BelbeTiaInteractor.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productResponse, "productResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basketResponse, "basketResponse");
        // The pair holds the inner response field, not the WFResponse wrapper itself.
        return new Pair<>(productResponse, basketResponse.response);
    }
}
