/*
 * Marker type with no methods; a notified listener is cast to AddToCartPresenter.
 */
package addtocart;

public interface ZipCodeCancelListener {}
