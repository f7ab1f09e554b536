/*
 * Abstract base for product view models that show a price, a name and a subtitle. Nothing is
 * computed at construction; each getter reads the ProductData2 held by the base class when it is
 * called. Price display takes two steps: the mapper turns the product's pricing into a
 * PriceDataModel, and the factory turns that into the price component's view model. The two nested
 * interfaces declare the option, link, image and info callbacks and the tracking call, which are
 * implemented elsewhere.
 */
package app.pdp.carousel;

import android.content.res.Resources;

import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;
import app.text.HtmlTextFormatter;
import app.databinding26.base.BaseViewModel;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import d.a.pricing.PriceDataModel;

public abstract class ProductPricingViewModel extends BaseViewModel<ProductData2> {

    public final Resources resources;
    public final ProductTracking tracking;
    public final String trackingEventName;
    private final HtmlTextFormatter stringUtil;
    private final PriceModelMapper pricingDataModelProvider;
    private final PriceViewFactory pricingViewModelProvider;

    public interface PricingInteractions {
        void onOptionSelected(String sku, String productManufacturer, RecommendationType rowType, Integer column, boolean isEldazaPick);
        void onLinkClicked(String sku, String productManufacturer);
        void onImageClicked(ProductData2 product, WFSimpleDraweeView imageView, RecommendationType rowType);
        void onImageLongPressed(ProductData2 product, WFSimpleDraweeView imageView);
        void onInfoClicked();
    }

    public interface ProductTracking {
        void trackEvent(String name, String category, int column, int row, String trackingToken);
    }

    public ProductPricingViewModel(
        ProductData2 productData,
        ProductTracking tracking,
        String trackingEventName,
        Resources resources,
        HtmlTextFormatter stringUtil,
        PriceModelMapper pricingDataModelProvider,
        PriceViewFactory pricingViewModelProvider
    ) {
        super(productData);
        this.tracking = tracking;
        this.trackingEventName = trackingEventName;
        this.resources = resources;
        this.stringUtil = stringUtil;
        this.pricingDataModelProvider = pricingDataModelProvider;
        this.pricingViewModelProvider = pricingViewModelProvider;
    }

    public String getProductName() {
        return getDataModel().getDisplayName();
    }

    /**
     * Builds a new view model on every call and reads the product's pricing each time; nothing is
     * cached.
     */
    public PriceComponent.PriceViewModel getPriceViewModel() {
        PriceDataModel pricingDataModel = pricingDataModelProvider.toProductPriceModel(getDataModel().getPricing());
        return pricingViewModelProvider.createPriceComponent(pricingDataModel);
    }

    /**
     * Returns null when the product has no subtitle, so callers must handle null; otherwise the
     * subtitle goes through the formatter's toSpanned.
     */
    public CharSequence getFormattedSubtitle() {
        return getDataModel().getSubtitle() != null
            ? stringUtil.toSpanned(getDataModel().getSubtitle())
            : null;
    }

}
