package app.blockbuilder

import android.view.ViewGroup
import app.experience.network.joinTokens
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.ModelCollector

/**
 * When used with a group, this class will generate an id including the received [token].
 */
class TokenizedGroupInit<M : BlockModifier<in ViewGroup>>(
  private val token: String,
  private val id: String,
  private val layout: Int,
  private val modify: ((M) -> M)?,
  private val modelInitializer: ModelCollector.() -> Unit,
  private val defaultModifier: M
) : (GroupModelBuilder) -> Unit {

  override fun invoke(builder: GroupModelBuilder) = with(builder) {
    // A blank token, such as the empty token from the plain builders, gives the bare id.
    id(if (token.isNotBlank()) joinTokens(id, token) else id)
    layout(layout)
    if (modify != null) {
      // Without a modify function no listener is added and the layout's own attributes remain.
      onBind(ModifierBinder(modify, defaultModifier))
    }
    modelInitializer()
  }
}
