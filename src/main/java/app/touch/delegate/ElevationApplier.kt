/*
 * Gives card-like views a shared elevation from the Layer20 token. Both card classes get the same
 * pixel value as their current and maximum card elevation, while UiComponent gets it as plain View
 * elevation and is then refreshed. Views of any other type pass through unchanged.
 */
package app.touch.delegate

import android.view.View
import app.design.token.Layer
import app.productcard.adapters.CardComponent
import app.productcard.adapters.UiComponent
import app.click.listener.ComponentCardView

class ElevationApplier {
    fun applyElevation(component: View) {
        when (component) {
            is ComponentCardView -> {
                // The token is resolved against the view's own context on each call, so the pixel
                // size follows that context's display density.
                component.cardElevation = Layer.Layer20.resolvePixelSize(component.context).toFloat()
                component.maxCardElevation = Layer.Layer20.resolvePixelSize(component.context).toFloat()
                // Prevent shadow from clipping
                component.clipToPadding = false
            }
            is CardComponent -> {
                component.cardElevation = Layer.Layer20.resolvePixelSize(component.context).toFloat()
                component.maxCardElevation = Layer.Layer20.resolvePixelSize(component.context).toFloat()
                // Prevent shadow from clipping
                component.clipToPadding = false
            }
            is UiComponent -> {
                component.elevation = Layer.Layer20.resolvePixelSize(component.context).toFloat()
                component.refresh()
            }
        }
    }
}
