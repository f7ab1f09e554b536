/*
 * Combines the clearance flag and the wallpaper price-per-roll flag into one
 * PdpPriceCalculatorImpl.FeatureToggles.
 */
package app.pricing.calc;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateCombiner implements BiFunction {
    public static final ToggleStateCombiner instance = new ToggleStateCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        Boolean clearanceEnabled = (Boolean) first;
        Boolean enableWallpaperPricePerRoll = (Boolean) second;
        PdpPriceCalculatorImpl.Companion companion = PdpPriceCalculatorImpl.Companion;
        Intrinsics.checkNotNullParameter(clearanceEnabled, "clearanceEnabled");
        Intrinsics.checkNotNullParameter(enableWallpaperPricePerRoll, "enableWallpaperPricePerRoll");
        // Order matters here: the first source feeds clearance and the second feeds price per
        // roll. Swapping the sources would swap the flags without any error.
        return new PdpPriceCalculatorImpl.FeatureToggles(clearanceEnabled, enableWallpaperPricePerRoll);
    }
}
