/*
 * Names the four product-detail sections a view can show or select.
 */
package app.productdetail;

public enum ProductDetailTab {
    SPECIFICATIONS,
    INFORMATION,
    SHIPPING_INFORMATION,
    AT_A_GLANCE
}
