/*
 * Helpers for picking a weight-specific drawable from an IconSet according to device settings, and
 * for checking portrait orientation.
 */
package app.cyletra.employment;

import android.content.res.Resources;

import app.shop.device.DeviceConfig;
import app.design.token.DrawableResource;
import app.design.token.IconSet;

public final class ViewModeUtils {
    public static final DrawableResource resolveDisplayMode(IconSet request, DeviceConfig config) {
        // Light wins if forced or preferred; else normal if forced or preferred; else heavy only
        // when allowed. Example: prefersNormalWeight and allowsHeavyWeight both true gives NORMAL.
        return request.drawableFor(!config.forcesLightWeight() && !config.prefersLightWeight()
                ? !config.forcesNormalWeight() && !config.prefersNormalWeight() ? config.allowsHeavyWeight() ? IconSet.Weight.HEAVY : IconSet.Weight.NORMAL : IconSet.Weight.NORMAL
                : IconSet.Weight.LIGHT);
    }

    public static final boolean isPortrait(Resources resources) {
        // 1 is Configuration.ORIENTATION_PORTRAIT, so landscape and undefined orientations give
        // false.
        return resources.getConfiguration().orientation == 1;
    }
}
