/*
 * Fills the visual-content tab. After binding the price formatter and adding the shared header, it
 * passes the product model's visual content list to the overview presenter as it is. Notify-me
 * opens the product through the router when one is attached, then always reports a reviews event.
 * Back press reports a share event.
 */
package d.a.a4.addtocart;

import android.content.res.Resources;

import addtocart.ZipCodeView;
import app.cart.model.AddToCartDataModel;
import app.core.base.cart.model.VisualContentDataModel;
import app.price.PriceFormatter;
import app.productdetail.ProductOverviewRepository;
import app.productdetail.ProductOverviewTracker;
import app.productoverview.documents.ProductHeaderDataModel;

import java.util.List;

public class VizconPresenter extends ProductHeaderPresenter {

    public VizconPresenter(ZipCodeView addToCartInteractor,
                           ProductOverviewTracker tracker,
                           AddToCartDataModel addToCartDataModel,
                           ProductHeaderDataModel productHeaderDataModel,
                           String sku,
                           long eventId,
                           ProductOverviewRepository repository,
                           Resources resources,
                           PriceFormatter priceFormatter
    ) {
        // isReload is false, so an existing header model is bound without a fetch.
        super(addToCartInteractor,
                tracker,
                addToCartDataModel,
                productHeaderDataModel,
                sku,
                eventId,
                repository,
                resources,
                priceFormatter,
                false);
    }

    @Override
    public void bindData() {
        productHeaderDataModel.bindPriceFormatter(resources,priceFormatter);
        presenter.addHeader(productHeaderDataModel);

        List<VisualContentDataModel> visualContentDataModels = productHeaderDataModel.getDataModel().getVisualContentDataModels();

        // The list is passed on without a null or empty check.
        presenter.addVisualContents(visualContentDataModels);
    }

    @Override
    public void handleBackPress() {
        tracker.trackShare(productHeaderDataModel.getDataModel());
    }

    @Override
    public void onNotifyMeClicked(ProductHeaderDataModel pdpHeaderDataModel, String eventId) {
        if (router != null) {
            router.onProductDataLoaded(pdpHeaderDataModel.getDataModel());
        }

        // The reviews event is reported even when no router is attached.
        tracker.trackReviews(pdpHeaderDataModel.getDataModel());
    }

    @Override
    public String getTrackingTag() {
        return "PDP_VIZCON_ATC";
    }

}
