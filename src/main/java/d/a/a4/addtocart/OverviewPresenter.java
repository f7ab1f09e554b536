/*
 * Fills the overview tab of the product page. It first binds the price formatter and adds the
 * shared header, then adds a SKU line and up to three text sections. The sections come from the
 * header model's summary, feature list and extra details, in that order, and each is added only
 * when its source is non-null. Add-to-cart handling comes from ProductHeaderPresenter and is
 * tagged with this tab's tracking tag.
 */
package d.a.a4.addtocart;

import android.content.res.Resources;

import addtocart.ZipCodeView;
import app.cart.model.AddToCartDataModel;
import app.ui.model.CountModel;
import app.ui.model.HeaderTextDataModel;
import app.text.HtmlTextFormatter;
import app.price.PriceFormatter;
import app.productdetail.ProductOverviewRepository;
import app.productdetail.ProductOverviewResourceIds;
import app.productdetail.ProductOverviewTracker;
import app.productoverview.documents.HeaderItem;
import app.productoverview.documents.ProductHeaderDataModel;
import app.resources6.StoreConfig;

import java.util.List;

public class OverviewPresenter extends ProductHeaderPresenter {

    private final HtmlTextFormatter stringUtil;
    private final StoreConfig storeFeatureProvider;

    public OverviewPresenter(ZipCodeView addToCartInteractor,
                             ProductOverviewTracker tracker,
                             AddToCartDataModel addToCartDataModel,
                             ProductHeaderDataModel productHeaderDataModel,
                             String sku,
                             long eventId,
                             ProductOverviewRepository repository,
                             Resources resources,
                             PriceFormatter priceFormatter,
                             HtmlTextFormatter stringUtil,
                             StoreConfig storeFeatureProvider
                            ) {
        // Because isReload is false, loadProduct binds at once whenever a header model was given
        // and fetches only when that model is null.
        super(addToCartInteractor,
                tracker,
                addToCartDataModel,
                productHeaderDataModel,
                sku, eventId,
                repository,
                resources,
                priceFormatter, false);
        this.stringUtil = stringUtil;
        this.storeFeatureProvider = storeFeatureProvider;
    }

    @Override
    public void bindData() {
        productHeaderDataModel.bindPriceFormatter(resources,priceFormatter);
        presenter.addHeader(productHeaderDataModel);
        // The SKU brick is always added. When the store hides SKUs it carries an empty string
        // instead of being left out. The value shown is getProductId, which is the product model's
        // own SKU.
        presenter.addHeaderBrick(new HeaderTextDataModel(storeFeatureProvider.shouldShowSku()
                ? resources.getString(ProductOverviewResourceIds.productoverview_sku_colon_format, productHeaderDataModel.getProductId())
                : ""));

        String romanceCopy = productHeaderDataModel.getSummary();
        if (romanceCopy != null) {
            presenter.addSectionWithModel(
                new HeaderItem(resources.getString(ProductOverviewResourceIds.productoverview_overview)),
                new CountModel(romanceCopy));
        }

        List<String> features = productHeaderDataModel.getFeatures();
        // A non-null but empty list still adds a section, holding whatever buildBulletList makes
        // of no items.
        if (features != null) {
            presenter.addSectionWithModel(
                    new HeaderItem(resources.getString(ProductOverviewResourceIds.pdp_common_features)),
                    new CountModel(
                    stringUtil.buildBulletList(features)));
        }

        List<String> extraDetails = productHeaderDataModel.getBulletPoints();
        // Extra details go through the same bullet-list formatting as features, under the
        // product-details heading.
        if (extraDetails != null) {
            presenter.addSectionWithModel(
                    new HeaderItem(resources.getString(ProductOverviewResourceIds.productoverview_product_details)),
                    new CountModel(
                    stringUtil.buildBulletList(extraDetails)));
        }
    }

    @Override
    public void handleBackPress() {
        // On back press this tab reports a product-view event for the current product.
        tracker.trackProductView(productHeaderDataModel.getDataModel());
    }

    @Override
    public String getTrackingTag() {
        return "PDP_INFORMATION_ATC";
    }

}
