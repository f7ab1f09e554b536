/*
 * Sets layout and container heights to MATCH_PARENT; DetailsZoneViewModel applies it to its common
 * attributes when constructed.
 */
package app.mitadex.detailszone

import android.view.ViewGroup
import app.ui.common.attrs.UIComponentCommonAttrs

val CommonAttrsModifier: UIComponentCommonAttrs.() -> Unit = {
    layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT
    containerHeight = ViewGroup.LayoutParams.MATCH_PARENT
}
