/*
 * Holds the concierge call view, looked up by id once when the holder is created.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.holder.BrickViewHolder
import com.eldaza.jossandmain.R.id as IdRes

class ConciergeCallViewHolder(val view: View) : BrickViewHolder(view) {
    val callLayout: View = view.findViewById(IdRes.concierge_call)
}
