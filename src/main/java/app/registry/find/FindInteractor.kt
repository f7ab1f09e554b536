/*
 * Declares the find screen's interactor. The presenter and the view rows call into it through the
 * combined interaction interfaces. Results arrive either as a whole model through setFindResults
 * or as a registry list through showFindResults.
 */
package app.registry.find

import app.brick3.SpinnerBrick.SpinnerInteractions
import d.a.s.favorites.ContactBrick.ContactInteractions
import app.mvp.ViperView
import d.a.s.registry.find.model.RegistryFindResultModel
import app.registry.find.view.EmptyStateItem.EmptyStateInteractions
import app.registry.find.view.ErrorItem.ErrorInteractions
import app.registry.find.view.HeaderItem.HeaderInteractions
import app.registry.find.view.LoadMoreItem.LoadMoreInteractions
import app.registry.find.view.ResultItem.ResultInteractions
import com.eldaza.registry.network.response.Registry

/**
 * Interactor contract for find feature module
 */
interface FindInteractor : ViperView<FindPresenter, FindRouter>, SpinnerInteractions,
    ContactInteractions, ErrorInteractions,
    EmptyStateInteractions, ResultInteractions,
    LoadMoreInteractions,
    HeaderInteractions {

  fun setFindResults(findDataModel: RegistryFindResultModel)

  fun showFindResults(registryFindItems: List<Registry>)

  /**
   * The title decides which input field receives the text.
   */
  fun setInputText(input: String, title: String)

  fun onDestroy()

  fun showRouterMessage(message: String)

  fun refreshView()
}
