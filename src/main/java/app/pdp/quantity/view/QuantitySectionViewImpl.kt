/*
 * Creates a view holder by inflating the quantity layout into a ParentViewWrapper's container, and
 * drives that holder's owner to bind or detach a view model. attachChild3 stores the child holder
 * and then asks the session's presenter to clear quantity. That call comes back here through
 * bindViewModel, detach or showError. Errors appear as short snackbars on the holder's item view.
 */
package app.pdp.quantity.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flooring.model.QuantityViewModel
import app.lists.rename.logError
import d.a.z.sb.b.quantity.QuantitySection
import app.pdp.quantity.bridge.QuantityDependencyHolder
import app.pdp.quantity.error.QuantitySectionError
import app.pdp.quantity.error.QuantitySectionError.DataNotLoadedError
import app.pdp.quantity.error.QuantitySectionError.GeneralError
import app.pdp.quantity.di.ProductSessionImpl
import app.section.ParentViewWrapper
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent
import com.example.pdp.sections.quantity.view.holder.QuantityViewHolder as QuantityViewBinder
import app.ui.resources.LayoutResources
import app.ui.viewholder.QuantityViewHolder
import com.google.android.material.snackbar.Snackbar
import logging.frontend.LogFrameworkStarter

class QuantitySectionViewImpl: QuantitySection.QuantitySectionView {

  private var viewHolder: QuantityViewHolder? = null

  override fun reset() {
    // Do nothing
  }

  override fun detach() {
    viewHolder?.let {
      it.getOwner()?.let {
        it.detachView()
        it.clearViewModel()
      }
    }
  }


  override fun createChild3(parent: SectionParent): SectionFlow {
    // Any other parent type is logged and yields NoFlow, so no holder is stored.
    if (parent !is ParentViewWrapper) {
      LogFrameworkStarter.logError(logTag, "The incorrect parent was passed in to function create -> parent=$parent")
      return SectionFlow.NoFlow
    }

    val container = parent.view as ViewGroup
    // attachToRoot is false, so the container itself is not changed here.
    val view = LayoutInflater.from(container.context).inflate(LayoutResources.pdp_quantity_container, container, false)
    val viewHolder = QuantityViewHolder(view, QuantityViewBinder(view as ViewGroup))
    this.viewHolder = viewHolder
    return viewHolder
  }

  override fun release() {}

  override fun showError(error: QuantitySectionError) {
    when(error){
      is GeneralError -> viewHolder?.let {
        it.itemView?.let {
          Snackbar.make(it, "General Error", Snackbar.LENGTH_SHORT).show()
        }
      }
      is DataNotLoadedError -> viewHolder?.let {
        it.itemView?.let {
          Snackbar.make(it, "Data Not Loaded", Snackbar.LENGTH_SHORT).show()
        }
      }
      // The default quantity error shows nothing.
      QuantitySectionError.DefaultQuantityException -> Unit
    }
  }

  override fun attachChild3(child: SectionFlow) {
    detach()
    // The previous holder is detached before the new one replaces it; the cast fails for any other
    // SectionFlow type.
    viewHolder = child as QuantityViewHolder
    (QuantityDependencyHolder.component as ProductSessionImpl?)?.getPresenter()?.clearQuantity()
  }

  override fun bindViewModel(viewModel: QuantityViewModel) {

    // Order matters: the view model is set before the owner inflates, attaches and binds.
    viewHolder?.let {
      it.getOwner()?.let {
        it.setViewModel(viewModel)
        it.inflateView()
        it.attachView()
        it.bindViewModel()
      }
    }
  }

  companion object {
    private const val logTag = "PDPQuantitySectionView"
  }
}
