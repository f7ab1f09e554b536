package app.ar.focus

/**
 * The tap listener a [TappableProductNode] calls when its product is tapped outside a transform
 * gesture.
 */
interface ProductImage : TappableProductNode.TapListener {
    fun onTap()
}
