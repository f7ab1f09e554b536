package app.pricing.calc;

import l2.b.d0.c;

import m.v.c.j;

public final class ToggleStateCombiner implements c {
    public static final ToggleStateCombiner instance = new ToggleStateCombiner();

    /**
     * Argument order matters: the first Boolean becomes clearanceEnabled and the second
     * enableWallpaperPricePerRoll. Swapping the sources silently swaps the toggles.
     */
    @Override
    public final Object apply(Object first, Object second) {
        Boolean clearanceEnabled = (Boolean) first;
        Boolean enableWallpaperPricePerRoll = (Boolean) second;
        PdpPriceCalculatorImpl.Companion companion = PdpPriceCalculatorImpl.Companion;
        j.e(clearanceEnabled, "clearanceEnabled");
        j.e(enableWallpaperPricePerRoll, "enableWallpaperPricePerRoll");
        return new PdpPriceCalculatorImpl.FeatureToggles(clearanceEnabled, enableWallpaperPricePerRoll);
    }
}
