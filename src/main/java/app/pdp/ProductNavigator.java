/*
 * Declares back navigation and plain message display for the product page; ProductDetailView
 * extends it.
 */
package app.pdp;

public interface ProductNavigator {
    void navigateBack();

    void showMessage(String message);
}
