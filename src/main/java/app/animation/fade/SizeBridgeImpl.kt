/*
 * Reports the wrapped layout's width and height, read afresh on every access.
 */
package app.animation.fade

internal class SizeBridgeImpl(
    private val glossFrame: GlossFrameLayout
) : GlossFrameLayout.SizeBridge {
    override val bridgeWidth: Int
        get() = glossFrame.width
    override val bridgeHeight: Int
        get() = glossFrame.height
}
