/*
 * Data-binding Epoxy model for the event card layout; on bind it writes the event view model,
 * possibly null, into the layout's viewModel variable.
 */
package app.blockbuilder

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.resources.layout.BindingVariableIds
import app.resources.layout.LayoutIds
import com.eldaza.component.common.event.EventComponent
import com.airbnb.epoxy.DataBindingEpoxyModel

abstract class EventCardModel : DataBindingEpoxyModel() {

  var viewModel: EventComponent.EventViewModel? = null

  override fun setDataBindingVariables(binding: ViewDataBinding) {
    binding.setVariable(BindingVariableIds.viewModel, viewModel)
  }

  @LayoutRes
  override fun getDefaultLayout(): Int {
    return LayoutIds.components_common_event_card
  }
}
