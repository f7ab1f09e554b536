/*
 * Fills the shipping tab. After the shared header, it adds sections built from four
 * ProductHeaderDataModel text getters that forward to the product model's ships-by, ships-to and
 * ships-via text and its formatted ships-via info. The title and description are always added. The
 * price note and subtitle are added together, and only when the price note is non-null. Notify-me
 * also reports a reviews event, and back press reports a documents event.
 */
package d.a.a4.addtocart;

import android.content.res.Resources;

import addtocart.ZipCodeView;
import app.cart.model.AddToCartDataModel;
import app.ui.model.CountModel;
import app.price.PriceFormatter;
import app.productdetail.ProductOverviewRepository;
import app.productdetail.ProductOverviewTracker;
import app.productoverview.documents.ProductHeaderDataModel;

public class ShippingPresenter extends ProductHeaderPresenter  {

    public ShippingPresenter(ZipCodeView addToCartInteractor,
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
                sku, eventId,
                repository,
                resources,
                priceFormatter,
                false);

    }

    @Override
    public void bindData() {
        productHeaderDataModel.bindPriceFormatter(resources,priceFormatter);
        presenter.addHeader(productHeaderDataModel);

        // Title and description sections are added even when their text is null.
        presenter.addSection(new CountModel(productHeaderDataModel.getTitle()));
        presenter.addSection(new CountModel(productHeaderDataModel.getDescription()));

        CharSequence priceNote = productHeaderDataModel.getPriceNote();
        // The subtitle brick depends on whether the price note exists, not on the subtitle itself.
        // A null subtitle is still added when a note is present.
        if (priceNote != null) {
            presenter.addSection(new CountModel(priceNote));
            presenter.addTextBrick(new CountModel(productHeaderDataModel.getSubtitle()));
        }
    }

    @Override
    public void handleBackPress() {
        tracker.trackDocuments(productHeaderDataModel.getDataModel());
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
        return "PDP_SHIPPING_ATC";
    }

}
