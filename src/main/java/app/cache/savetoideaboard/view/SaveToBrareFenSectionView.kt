package app.cache.savetoideaboard.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.daltevel.save.SaveContract.SaveActions
import app.daltevel.save.SaveContract
import app.daltevel.save.SaveContract.SaveErrorType
import pdp.savetoideaboard.di.ComponentHolder
import pdp.savetoideaboard.di.PDPSaveToBrareFenSectionComponentImpl
import app.cache.savetoideaboard.viewholder.SaveButtonViewHolder
import app.core.extensions.getString
import common.viewstate.ViewState
import common.viewstate.bindState
import app.design.token.TextColor.SurfaceColor
import app.lists.rename.logWarning
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.section.resources.R
import com.eldaza.component.foundational.button.ButtonComponent
import logging.frontend.LogFrameworkStarter

/**
 *  View for the save to idea board section. Creates and handles interaction with the button component.
 */
class SaveToBrareFenSectionView : SaveActions {

  companion object {
    private const val TAG = "PDPSaveToBrareFenSectionView"
  }

  /**
   * Holder of the save button, set when the child is attached.
   */
  lateinit var viewHolder: SaveButtonViewHolder

  override fun createFlow(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
    // Only a ParentViewWrapper exposes a view to inflate into. Any other parent gets a
    // FallbackViewHolder, which setFlow ignores, so no save button is shown for it.
    return if (parent is ParentViewWrapper) {
      val viewGroup = parent.view as ViewGroup

      // attachToRoot is false, so the inflated view is not added to the parent here.
      val view = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.pdp_save_button_layout, viewGroup, false)

      SaveButtonViewHolder(view)
    } else {
      logWarning(
        LogFrameworkStarter,
        TAG,
        "${SaveToBrareFenSectionBuilder::class.java} does not know how to handle parent=$parent"
      )
      FallbackViewHolder()
    }
  }

  override fun setFlow(child: SectionContract.SectionFlow?) {
    // Must run before updateSaveButton, because viewHolder is lateinit and reading it earlier
    // throws UninitializedPropertyAccessException.
    if (child is SaveButtonViewHolder) {
      this.viewHolder = child
    }
  }

  override fun setViewState(isFavorited: ViewState<Boolean>) {
    if (!this::viewHolder.isInitialized) return
    // initialize button component
    val button = viewHolder.button
    val secondaryButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()

    val commonAttrs = secondaryButtonViewModel.commonAttrs
    commonAttrs.backgroundColor = SurfaceColor
    commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
    commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT

    bindState(isFavorited) { favorited: Boolean ->
      if (favorited) {
        secondaryButtonViewModel.setText(viewHolder.getString(R.string.pdp_save_button_saved))
        secondaryButtonViewModel.setIconRes(R.drawable.components_foundational_ic_heart_full)
      } else {
        secondaryButtonViewModel.setText(viewHolder.getString(R.string.pdp_save_button_save))
        secondaryButtonViewModel.setIconRes(R.drawable.components_foundational_ic_heart_empty)
      }
    }

    // Tapping only asks the presenter to show progress. close and refresh later move it to success
    // or hide progress.
    secondaryButtonViewModel.setButtonClickListener { presenter().showProgress2() }
    // Text, icon, layout and listener are all set before the model is handed to the button.
    button.componentViewModel = secondaryButtonViewModel
  }

  override fun showError(error: SaveErrorType) {
    TODO("Not yet implemented")
  }

  override fun close() {
    presenter().showSaveSuccess()
  }

  override fun refresh2() {
    presenter().hideProgress()
  }

  /**
   * The component is looked up again on every call. The cast needs ComponentHolder to hold a
   * PDPSaveToBrareFenSectionComponentImpl at that moment.
   */
  fun presenter(): SaveContract.SaveView {
    val untypedComponent = ComponentHolder.component
    val injectedComponent = untypedComponent as PDPSaveToBrareFenSectionComponentImpl
    return injectedComponent.presenter()
  }

  class FallbackViewHolder : SectionContract.SectionFlow
}
