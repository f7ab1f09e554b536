/*
 * Joins a ProductPrice with the feature toggles into a PDPProductPriceResponse, copying the
 * clearance flag and the per-roll wallpaper flag into a PDPProductPriceTogglesResponse.
 */
package app.pricing.calc;

import com.eldaza.models.responses.ProductPrice;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTogglesCombiner implements BiFunction {
    public static final PriceTogglesCombiner instance = new PriceTogglesCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        ProductPrice productPrice = (ProductPrice) first;
        PdpPriceCalculatorImpl.FeatureToggles featureToggles = (PdpPriceCalculatorImpl.FeatureToggles) second;
        PdpPriceCalculatorImpl.Companion companion = PdpPriceCalculatorImpl.Companion;
        Intrinsics.checkNotNullParameter(productPrice, "price");
        Intrinsics.checkNotNullParameter(featureToggles, "toggles");
        // Both inputs must be non-null. The toggles object itself is not kept in the result; only
        // its two flag values are read out of it.
        return new PDPProductPriceResponse(new PDPProductPriceTogglesResponse(featureToggles.getClearanceEnabled(), featureToggles.getShowWallpaperPricingPerRoll()), productPrice);
    }
}
