package registry.addtocart;

/**
 * Listener for callbacks when items are added to the cart
 */
public interface AddToCartListener {

    /**
     * Called when adding to the cart starts
     */
    void addToCartStart();

    /**
     * Called when adding to the cart completes
     */
    void addToCartComplete(String error);
}
