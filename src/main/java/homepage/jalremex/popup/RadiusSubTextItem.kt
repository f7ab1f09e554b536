/*
 * Sealed base pairing a border radius with subtext; subclasses must share its package.
 */
package homepage.jalremex.popup

import app.design.token.BorderRadius

sealed class RadiusSubTextItem(
    val radius: BorderRadius,
    val subText: String
)
