/*
 * Connects the language-change view to the interactor. On attach it passes the router to the
 * interactor and, when the view is still empty, triggers loadLanguages, which calls back into
 * showLanguageList. Each language row gets a click callback that routes back to the interactor,
 * and a selection opens a confirmation dialog whose onConfirm calls changeLanguage. Because its
 * calls cast the interactor, the interactor must be a LanguageChangeInteractorImpl, or a
 * ClassCastException is thrown.
 */
package app.binding7

import app.languagechange.model.LanguageTextDataModel
import app.languagechange.view.LanguageItemViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class LanguageChangePresenterImpl(private val interactor: LanguageChangeInteractor) : LanguageChangePresenter {

    private var view: LanguageChangeView? = null

    /**
     * Registers this presenter during construction, so the interactor's lateinit presenter is set
     * before attachView can call loadLanguages.
     */
    init {
        (interactor as LanguageChangeInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: LanguageChangeView, router: LanguageChangeRouter) {
        this.view = view
        interactor.setRouter(router)
        // Only an empty view is filled, so reattaching a view that already shows its rows does not
        // add them a second time.
        if (view.isEmpty()) {
            (interactor as LanguageChangeInteractorImpl).loadLanguages()
        }
    }

    override fun destroy() {
    }

    override fun detachView() {
        view = null
        // Also clears the interactor's router, so a confirmation that arrives after detach does
        // not restart the app.
        interactor.onViewDestroyed()
    }

    override fun showLanguageList(
            header: TextViewModel,
            subHeader: TextViewModel,
            languages: List<LanguageTextDataModel>
    ) {
        // With no attached view, the data is dropped without effect.
        view?.run {
            addHeader(header)
            addSubHeader(subHeader)
            // Rows are added after the header and subheader, one per language, in list order.
            languages.forEach { language ->
                addLanguage(LanguageItemViewModel(language, object : LanguageItemViewModel.LanguageItemInteractions {
                    override fun onSelected() {
                        (interactor as LanguageChangeInteractorImpl).onLanguageClicked(language)
                    }
                }))
            }
        }
    }

    override fun onLanguageSelected(language: LanguageTextDataModel) {
        // Nothing is shown if the view is detached; the listener captures the chosen language for
        // changeLanguage.
        view?.showConfirmationDialog(object : ConfirmationListener {
            override fun onConfirm() {
                (interactor as LanguageChangeInteractorImpl).changeLanguage(language)
            }
        })
    }
}
