/*
 * View binder over SwatchInteractor that can load swatch data and clear it.
 */
package app.product.graphql

import app.mvp.ViperViewBinder

interface SwatchContainer : ViperViewBinder<SwatchInteractor> {
    fun loadSwatchData()
    fun clear()
}
