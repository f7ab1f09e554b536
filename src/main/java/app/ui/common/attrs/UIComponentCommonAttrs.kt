package app.ui.common.attrs

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.ViewGroup
import app.lists.rename.error
import app.design.token.BorderRadius
import app.design.token.TextColor
import app.lists.rename.Logger
import app.ui.components.extensions.resolveColor
import unnamed.ContextNoopLambda

/**
 * Only constructor properties take part in equals, hashCode, toString and copy; the body field
 * does not.
 */
data class UIComponentCommonAttrs(
    var padding: Padding = Padding.NO_PADDING,
    var backgroundColor: TextColor = TextColor.TransparentColor,
    var backgroundColorHex: String = "",
    var cornerRadius: BorderRadius = BorderRadius.NoBorderRadius,
    var roundImage: Boolean = false,
    var clickable: Boolean = true,
    var testAutomationId: String? = null,
    var contentDescription: String? = null,
    var showShadow: Boolean = false,
    var onUsedInCarousel: ((Context) -> Unit) = ContextNoopLambda.INSTANCE_ENABLED as (Context) -> Unit,
    var onUsedInGrid: ((Context) -> Unit) = ContextNoopLambda.INSTANCE_DISABLED as (Context) -> Unit,
    var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var containerWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var containerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * Size of the component's view in pixels, or MATCH_PARENT / WRAP_CONTENT; 0 means not set.
     */
    var width: Int = 0
    var height: Int = 0

    /**
     * Dimension resources for the view's size, or MATCH_PARENT / WRAP_CONTENT; 0 means not set.
     */
    var widthResource: Int = 0
    var heightResource: Int = 0

    /**
     * Whether a carousel gives the component's view the default background and elevation.
     */
    var applyDefaultStyle: Boolean = true

    /**
     * Dimension resource for the least height of the component's view; 0 means not set.
     */
    var minHeight: Int = 0

    /**
     * Dimension resource for the greatest height of the component's view, or WRAP_CONTENT for no
     * cap; 0 means not set.
     */
    var maxHeight: Int = 0

    /** False hides the component's view when it is refreshed. */
    var isVisible: Boolean = true

    /**
     * A rounded image is drawn as a pill: its corners are rounded by half its height.
     */
    fun isPill(): Boolean = roundImage

    /**
     * Sets the padding attribute.
     */
    fun add(padding: Padding) {
        this.padding = padding
    }

    // Supplies the color used when the background color cannot be resolved.
    private var colorBridgeToAndroid = ColorBridgeToAndroid()

    /**
     * Returns a color int, falling back to transparent when resolution fails.
     */
    fun resolveBackgroundColor(context: Context): Int? {
        return try {
            // A non-empty hex string overrides backgroundColor; an empty one uses the token.
            if (backgroundColorHex.isNotEmpty())
                Color.parseColor(backgroundColorHex)
            else
                backgroundColor.resolveColor(context).colorValue
        } catch (e: IllegalArgumentException) {
            // parseColor throws IllegalArgumentException for malformed hex; log it and fall back
            // to transparent.
            Logger.error(TAG, "Could not parse backgroundColorHex: '$backgroundColorHex'")
            colorBridgeToAndroid.transparent
        } catch (e: Resources.NotFoundException) {
            // The token's color resource is missing; fall back to transparent too.
            Logger.error(TAG, "Background color not found: '$backgroundColor'")
            colorBridgeToAndroid.transparent
        }
    }

    class ColorBridgeToAndroid {
        val transparent: Int = Color.TRANSPARENT
    }

    companion object {
        const val TAG = "UIComponentsCommonAttrs"
    }
}
