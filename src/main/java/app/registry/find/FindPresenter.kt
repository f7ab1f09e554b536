/*
 * Declares what the interactor calls on the presenter: show rows with a count and an optional
 * placeholder, show only the top rows, or hide the keyboard.
 */
package app.registry.find

import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter
import d.a.s.registry.find.model.RegistryFindItem

interface FindPresenter : ViperPresenter<FindView, FindRouter> {

  fun setResults(
    topDataModels: List<BaseDataModel>,
    registriesCount: Int,
    findItemDataModels: List<RegistryFindItem>,
    shouldShowPlaceHolder: Boolean
  )

  fun setTopDataModels(topDataModels: List<BaseDataModel>)

  fun dismissKeyboard()
}
