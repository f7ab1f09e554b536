/*
 * Joins a save-item response with the current basket data model into a CartToFavoritesItemInfo
 * that pairs the saved item's item id and list id with the basket; it serves as a stateless
 * two-source combine step.
 */
package app.cart.shipments;

import app.basket.cartfavorites.CartToFavoritesItemInfo;
import app.basket.shipments.BasketShipmentsDataModel;
import listservice.model.SaveItemResponse;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDataCombiner implements BiFunction {
    public static final ProductDataCombiner INSTANCE = new ProductDataCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        SaveItemResponse saveItemResponse = (SaveItemResponse) obj;
        BasketShipmentsDataModel basketShipmentsDataModel = (BasketShipmentsDataModel) obj2;
        ShipmentsRepository2.Companion companion = ShipmentsRepository2.Companion;
        // Both inputs are null-checked first; the response's product is then read twice and must
        // be non-null, or the call throws.
        Intrinsics.checkNotNullParameter(saveItemResponse, "saveProductResponse");
        Intrinsics.checkNotNullParameter(basketShipmentsDataModel, "basketShipmentsViewDataModel");
        // Example: item id 42 with a null list id gives an info of (42, 0, basket model).
        Long itemId;
        Long listId;
        // Missing ids default to 0.
        return new CartToFavoritesItemInfo((itemId = saveItemResponse.getProduct().getItemId()) == null ? 0L : itemId.longValue(),
                (listId = saveItemResponse.getProduct().getListId()) == null ? 0L : listId.longValue(), basketShipmentsDataModel);
    }
}
