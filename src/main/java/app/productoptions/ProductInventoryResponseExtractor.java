/*
 * RxJava mapping function, used through its shared static instance, that returns a WFResponse's
 * response field cast to List.
 */
package app.productoptions;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import io.reactivex.functions.Function;

public final class ProductInventoryResponseExtractor implements Function {
    public static final ProductInventoryResponseExtractor instance = new ProductInventoryResponseExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The element type of the list is not checked here.
        return (List) ((WFResponse) obj).response;
    }
}
