package app.design.token

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * A drawable resource of the design system.
 */
class DrawableResource(@DrawableRes val resId: Int) {

    @DrawableRes
    fun asResId(): Int = resId

    /** This drawable from [context]'s resources, a copy of its own that [configure] is run on. */
    fun resolveDrawable(context: Context, configure: (Drawable) -> Unit): Drawable =
        AppCompatResources.getDrawable(context, resId)!!.mutate().also(configure)

    override fun equals(other: Any?): Boolean = other is DrawableResource && other.resId == resId

    override fun hashCode(): Int = resId
}
