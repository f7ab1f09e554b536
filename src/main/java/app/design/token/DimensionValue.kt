package app.design.token

import android.content.Context

/**
 * A size token backed by a dimension resource. The resource is read from the context's
 * resources each time a size is asked for, so the result follows the current configuration.
 */
open class DimensionValue(val resId: Int) {

    /**
     * The dimension resource id itself, for callers that pass the token on as a resource.
     */
    val value: Int
        get() = resId

    /**
     * Whole pixels, rounded as [android.content.res.Resources.getDimensionPixelSize] does.
     */
    fun resolvePixelSize(context: Context): Int = context.resources.getDimensionPixelSize(resId)

    /**
     * Pixels as a float, without rounding.
     */
    fun getDimension(context: Context): Float = context.resources.getDimension(resId)

    /**
     * Two tokens of the same kind that read the same resource are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is DimensionValue && other.javaClass == javaClass && other.resId == resId

    override fun hashCode(): Int = 31 * javaClass.hashCode() + resId
}
