package registry.addtocart;

/**
 * Callback for telling the view what to do next
 */
public interface AddToCartView {

    /**
     * Error was encountered
     *
     * @param message specific error message
     */
    void onError(String message);

    /**
     * Successful completion of transaction
     */
    void onComplete();

}
