/*
 * Sealed base for tag settings, holding a border radius and a subtext string.
 */
package app.ui.jalremex

import app.design.token.BorderRadius

sealed class TagInfo(
    val radius: BorderRadius,
    val subText: String
)
