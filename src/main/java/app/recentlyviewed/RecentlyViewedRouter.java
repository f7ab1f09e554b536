/*
 * Navigation contract the interactor uses to open product screens, the per-product menu and a
 * login prompt; a product parked after login is delivered through the inherited onProduct.
 */
package app.recentlyviewed;

import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.login.email.EmailChangeListener;
import app.mvp.ViperRouter;
import app.recentlyviewed.model.RecentlyViewedProductDataModel;
import app.swatches.callbacks.ProductCallback;

public interface RecentlyViewedRouter extends ViperRouter, ProductCallback {

    void openProductDetail(String sku);

    /**
     * The interactor's listener resumes the pending add-to-list when it is called.
     */
    void showLoginPrompt(EmailChangeListener emailChangeListener);

    void openProductMenu(RecentlyViewedProductDataModel dataModel, String eventSkuOrSourceSku, View clickedImage);

    void openProductWithImage(RecentlyViewedProductDataModel dataModel, WFSimpleDraweeView image);

}
