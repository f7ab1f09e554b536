package app.design.token

import androidx.annotation.DrawableRes

/**
 * A drawable resource of the design system.
 */
class DrawableResource(@DrawableRes val resId: Int) {

    @DrawableRes
    fun asResId(): Int = resId

    override fun equals(other: Any?): Boolean = other is DrawableResource && other.resId == resId

    override fun hashCode(): Int = resId
}
