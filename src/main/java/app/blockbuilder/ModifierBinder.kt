package app.blockbuilder

import android.view.ViewGroup
import d.d.a.j0
import d.d.a.r0
import d.d.a.v0

class ModifierBinder<M : BlockModifier<in ViewGroup>>(
  private val modify: (M) -> M,
  private val defaultModifier: M
) : v0<j0, r0> {

  override fun a(
    model: j0,
    holder: r0,
    position: Int
  ) {
    // modify runs on every bind and always starts from the same defaultModifier.
    val modifier = modify(defaultModifier)

    modifier.applyTo(holder.e)
  }
}
