package app.cyletra.employment;

import android.content.res.Resources;

import app.shop.device.DeviceConfig;
import app.shop.media.load.LoadOptions;
import app.shop.media.load.LoadRequest;

public final class ViewModeUtils {
    /**
     * LIGHT wins over NORMAL, and NORMAL over HEAVY. HEAVY also needs allowsHeavyWeight; without
     * it the weight falls back to NORMAL.
     */
    public static final LoadOptions resolveDisplayMode(LoadRequest request, DeviceConfig config) {
        return request.withWeight(!config.forcesLightWeight() && !config.prefersLightWeight()
                ? !config.forcesNormalWeight() && !config.prefersNormalWeight() ? config.allowsHeavyWeight() ? LoadRequest.Weight.HEAVY : LoadRequest.Weight.NORMAL : LoadRequest.Weight.NORMAL
                : LoadRequest.Weight.LIGHT);
    }

    /**
     * 1 is Configuration.ORIENTATION_PORTRAIT, so landscape and undefined orientations both give
     * false.
     */
    public static final boolean isPortrait(Resources resources) {
        return resources.getConfiguration().orientation == 1;
    }
}
