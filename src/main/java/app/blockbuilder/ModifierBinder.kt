package app.blockbuilder

import android.view.ViewGroup
import com.airbnb.epoxy.GroupModel_ as j0
import com.airbnb.epoxy.ModelGroupHolder as r0
import com.airbnb.epoxy.OnModelBoundListener as v0

class ModifierBinder<M : BlockModifier<in ViewGroup>>(
  private val modify: (M) -> M,
  private val defaultModifier: M
) : v0<j0, r0> {

  override fun onModelBound(
    model: j0,
    holder: r0,
    position: Int
  ) {
    // modify runs on every bind and always starts from the same defaultModifier.
    val modifier = modify(defaultModifier)

    modifier.applyTo(holder.rootView)
  }
}
