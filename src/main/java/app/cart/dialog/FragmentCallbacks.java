/*
 * Groups two nested marker interfaces that declare no methods.
 */
package app.cart.dialog;

public interface FragmentCallbacks {

    interface FragmentListener {
    }

    interface FragmentActions {
    }
}
