/*
 * A TagInfo with the large border radius whose subtext is read from a string resource once, when
 * the object is built.
 */
package app.ui.jalremex

import android.content.res.Resources
import app.design.token.BorderRadius
import app.productcard.R

class LocalizedTag(private val resources: Resources) : TagInfo(
    BorderRadius.LargeBorderRadius,
    resources.getString(R.string.components_common_by_x_in_y)
)
