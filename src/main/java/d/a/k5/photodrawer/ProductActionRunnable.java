/*
 * Runnable that adds the captured WFProduct to the cart through PhotoDrawerNavigator when run. The
 * product is fixed at construction, so each run adds that same product.
 */
package d.a.k5.photodrawer;

import com.eldaza.models.responses.WFProduct;

public final class ProductActionRunnable implements Runnable {
    public final PhotoDrawerNavigator owner;
    public final WFProduct product;

    public ProductActionRunnable(PhotoDrawerNavigator photoDrawerNavigator, WFProduct wFProduct) {
        this.owner = photoDrawerNavigator;
        this.product = wFProduct;
    }

    @Override
    public final void run() {
        this.owner.addToCart(this.product);
    }
}
