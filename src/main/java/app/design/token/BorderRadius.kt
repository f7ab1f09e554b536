package app.design.token

import app.ui.drawable.DimenRes

/**
 * Corner radius tokens; each reads a dimension resource.
 */
sealed class BorderRadius(resId: Int) : DimensionValue(resId) {
    object NoBorderRadius : BorderRadius(DimenRes.homebase_border_radius_0)
    object LargeBorderRadius : BorderRadius(DimenRes.homebase_border_radius_large)
    object SmallBorderRadius : BorderRadius(DimenRes.homebase_border_radius_small)
    object MediumBorderRadius : BorderRadius(DimenRes.homebase_border_radius_medium)
}
