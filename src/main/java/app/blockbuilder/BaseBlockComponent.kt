/*
 * Base for Epoxy models that carry an optional view model, which only bindViewModel can set.
 * Equality and hashing add the view model to Epoxy's base checks, so a model whose view model
 * changed compares as changed during diffing.
 */
package app.blockbuilder

import android.view.View
import app.productcard.adapters.ComponentViewModel
import com.airbnb.epoxy.EpoxyModelWithView

abstract class BaseBlockComponent<T, VM> : EpoxyModelWithView<T>() where T : View, VM : ComponentViewModel {
  var viewModel: VM? = null
    private set

  fun bindViewModel(viewModel: VM) {
    this.viewModel = viewModel
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as BaseBlockComponent<*, *>

    if (viewModel != other.viewModel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (viewModel?.hashCode() ?: 0)
    return result
  }
}
