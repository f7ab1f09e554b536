package app.pdp.brick

import android.view.View
import app.core.databinding26.holder.BrickViewHolder
import app.pdp.IdRes

/**
 * Exposes only the call layout. The root view is also kept as a public property.
 */
class ConciergeCallViewHolder(val view: View) : BrickViewHolder(view) {
    val callLayout: View = view.findViewById(IdRes.concierge_call)
}
