package registry.addtocart;

/**
 * Observer notified when adding to the cart starts and completes
 */
public interface AddToCartObserver {

    /**
     * Called when adding to the cart starts
     */
    void addToCartStart();

    /**
     * Called when adding to the cart completes
     */
    void addToCartComplete(String metaData);
}
