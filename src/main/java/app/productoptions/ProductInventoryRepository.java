/*
 * Fetches one product's inventory from ProductAndPdpRequests, tagged with the current transaction
 * id, and unwraps the WFResponse into a plain list with ProductInventoryResponseExtractor. Work is
 * subscribed on the first scheduler and results are delivered on the second, both given at
 * construction.
 */
package app.productoptions;

import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import java.util.List;

import app.tracking.TransactionToken;
import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class ProductInventoryRepository implements ProductInventoryRepository2 {
    private final ProductAndPdpRequests productAndPdpRequests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    /**
     * A dagger Lazy, so the token is created on the first getProductInventory call and then
     * reused.
     */
    private final Lazy<TransactionToken> trackingInfoLazy;

    public ProductInventoryRepository(Scheduler scheduler, Scheduler scheduler2, ProductAndPdpRequests productAndPdpRequests2, Lazy<TransactionToken> lazy) {
        this.subscribeOn = scheduler;
        this.observeOn = scheduler2;
        this.productAndPdpRequests = productAndPdpRequests2;
        this.trackingInfoLazy = lazy;
    }

    @Override // app.productoptions.ProductInventoryRepository2
    public Observable<List<WFProductInventory>> getProductInventory(ProductInventory productInventory) {
        // The transaction id is read when the Observable is built, not when it is subscribed.
        TransactionToken transactionToken = this.trackingInfoLazy.get();
        return this.productAndPdpRequests.productInventory(productInventory, transactionToken.getTransactionId()).map(ProductInventoryResponseExtractor.instance).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
    }
}
