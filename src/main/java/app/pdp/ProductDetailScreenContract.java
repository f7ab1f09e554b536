/*
 * Binds ProductDetailView through ViperViewBinder and adds no members of its own.
 */
package app.pdp;

import app.mvp.ViperViewBinder;

public interface ProductDetailScreenContract extends ViperViewBinder<ProductDetailView> {
}
