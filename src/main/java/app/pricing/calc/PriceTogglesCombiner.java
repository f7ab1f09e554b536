package app.pricing.calc;

import com.eldaza.models.responses.ProductPrice;

import l2.b.d0.c;

import m.v.c.j;

public final class PriceTogglesCombiner implements c {
    public static final PriceTogglesCombiner instance = new PriceTogglesCombiner();

    /**
     * Both arguments are cast, so the order is fixed: ProductPrice first, FeatureToggles second.
     * Swapping the sources throws ClassCastException.
     */
    @Override
    public final Object apply(Object first, Object second) {
        ProductPrice productPrice = (ProductPrice) first;
        PdpPriceCalculatorImpl.FeatureToggles featureToggles = (PdpPriceCalculatorImpl.FeatureToggles) second;
        PdpPriceCalculatorImpl.Companion companion = PdpPriceCalculatorImpl.Companion;
        j.e(productPrice, "price");
        j.e(featureToggles, "toggles");
        return new ProductPriceResponse(new ProductPriceToggles(featureToggles.getClearanceEnabled(), featureToggles.getShowWallpaperPricingPerRoll()), productPrice);
    }
}
