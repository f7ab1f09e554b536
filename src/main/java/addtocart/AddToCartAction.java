/*
 * Packages an add-to-basket call to run later. The constructor captures a cart entry, tracking
 * data, product model, queue and repository callback. invoke(), as a Kotlin Function0, passes all
 * of them unchanged to the remote data source's addBasketItem. Whoever holds the function decides
 * when it runs and how many times.
 */
package addtocart;

import app.checkout.request.CartEntry;
import app.cart.model.AddToCartDataModel;
import kotlin.jvm.functions.Function0;

import java.util.Queue;

public final class AddToCartAction implements Function0 {

    public final AddToCartRemoteDataSource coordinator;

    public final CartEntry request;

    public final AddToCartTrackingData source;

    public final AddToCartDataModel product;

    public final Queue queue;

    public final ZipCodeRepository.ZipCodeRepositoryCallback callback;

    public AddToCartAction(AddToCartRemoteDataSource coordinator,
                           CartEntry request,
                           AddToCartTrackingData source,
                           AddToCartDataModel product,
                           Queue queue,
                           ZipCodeRepository.ZipCodeRepositoryCallback callback) {
        this.coordinator = coordinator;
        this.request = request;
        this.source = source;
        this.product = product;
        this.queue = queue;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        coordinator.addBasketItem(request, source, product, queue, callback);

        // Function0 must return a value, and the call's only effect is the request, so null is
        // returned.
        return null;
    }
}
