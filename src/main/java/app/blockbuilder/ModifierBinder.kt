/*
 * Epoxy bind listener that, on each bind of a group, runs the modify function on the default
 * modifier and applies the result to the group's root view.
 */
package app.blockbuilder

import android.view.ViewGroup
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.OnModelBoundListener

class ModifierBinder<M : BlockModifier<in ViewGroup>>(
  private val modify: (M) -> M,
  private val defaultModifier: M
) : OnModelBoundListener<GroupModel_, ModelGroupHolder> {

  override fun onModelBound(
    model: GroupModel_,
    holder: ModelGroupHolder,
    position: Int
  ) {
    // Each bind starts from the same defaultModifier, not the previous result, so changes don't
    // pile up over rebinds.
    val modifier = modify(defaultModifier)

    modifier.applyTo(holder.rootView)
  }
}
