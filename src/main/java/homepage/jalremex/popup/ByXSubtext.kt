/*
 * Subtext item with a large border radius and the by-x string, read at construction.
 */
package homepage.jalremex.popup

import android.content.res.Resources
import app.design.token.BorderRadius
import homepage.R

class ByXSubtext(private val resources: Resources) : RadiusSubTextItem(
    BorderRadius.LargeBorderRadius,
    resources.getString(R.string.homepage_uicomponents_by_x)
)
