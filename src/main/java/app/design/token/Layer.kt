/*
 * Layer steps, each a DimensionValue backed by one dimension resource.
 */
package app.design.token

import app.ui.drawable.DimenRes

sealed class Layer(resId: Int) : DimensionValue(resId) {
    object Layer20 : Layer(DimenRes.homebase_layer_20)

    object Layer30 : Layer(DimenRes.homebase_layer_30)
}
