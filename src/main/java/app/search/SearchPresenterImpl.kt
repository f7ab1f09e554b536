/*
 * Connects the search screen view to the interactor: it mirrors typed text into the shared header
 * text model, handles the Enter key, builds the header once and renders loaded suggestions. The
 * interactor is given this presenter at construction and the router on each attachView. detachView
 * undoes that by closing the keyboard, dropping the router, clearing the Enter listener and Rx
 * subscriptions, then nulling the view. attachView must come before other calls that touch the
 * view, since each view access goes through ?. and is silently skipped without one.
 */
package app.search

import android.content.res.Resources
import android.view.KeyEvent
import android.view.View
import app.R
import app.auth.CustomerStore
import app.b2b.industry.ExperienceType
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.resources6.StoreConfig
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData
import app.search.model2.SearchTextModel
import app.search.view.SearchHeaderViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class SearchPresenterImpl(
        private val interactor: SearchInteractor,
        private val searchViewModelFactory: SearchResultsBuilder,
        private val resources: Resources,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val localeManager: LocaleManager,
        private val storeFeatureProvider: StoreConfig,
        private val customerProvider: CustomerStore,
        private val headerDataModel: SearchTextModel
) : SearchPresenterView {

    /**
     * Readable so HeaderChangeListener can reach the view; it is set only by attachView and
     * detachView.
     */
    var view: SearchScreen? = null
        private set
    /**
     * Holds the text-change and feature-toggle subscriptions; it is cleared on detach but stays
     * reusable, so a later attachView can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        interactor.attachPresenter(this)
    }

    override fun attachView(backNavigable: SearchScreen, router: SearchRouter) {
        this.view = backNavigable as SearchScreen
        val searchRouter = router as SearchRouter
        interactor.attachRouter(searchRouter)
        backNavigable.apply {
            setEnterListener { inputView, keyCode, event -> onEnterKey(inputView, keyCode, event) }
            // Syncs the field with the model first, so a reattached view shows the text kept from
            // before.
            updateSearchText(headerDataModel.searchText)

            // Each edit is written into the header model and toggles the buttons; errors are
            // mapped and logged as warnings, which ends this subscription.
            RxTextView.afterTextChangeEvents(getTextViewForInputMonitoring())
                    .map { it.editable().toString() }
                    .subscribe(this@SearchPresenterImpl::onInputChanged, { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MSG_READING_SEARCH_TEXT, throwable)
                        Logger.warning(TAG, ERROR_MSG_READING_SEARCH_TEXT, error)
                    })
                    .addTo(compositeDisposable)

            // The header and result observation are set up only for an empty view, so reattaching
            // to a populated view does not add a second header or subscription.
            if (isEmpty()) {
                SearchHeaderViewHolder(headerDataModel, SearchBarCallbacks(interactor))
                        .apply { setBrickListener(HeaderChangeListener(this@SearchPresenterImpl, this)) }
                        .let {
                            // B2B customers get their header styling applied before the header is
                            // added.
                            if (customerProvider.customer.hasB2bExperience) {
                                setB2BHeaderStyle()
                            }

                            addHeaderViewModel(it)
                        }
                interactor.observeSearchResults()
            }
        }

        // Only luxury or specialty brand stores listen to the logo toggle, and only true values
        // switch the search bar style.
        if (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_HEADER_LOGO)
                    .filter { it }
                    .subscribe(this@SearchPresenterImpl::onLogoFeatureToggled, { throwable ->
                        val error: Exception = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ENABLE_HEADER_LOGO_ERROR_MESSAGE, throwable)
                        Logger.warning(TAG, ENABLE_HEADER_LOGO_ERROR_MESSAGE, error)
                    })
                    .addTo(compositeDisposable)
        }

        // B2B customers get an industry hint based on their vertical and region; everyone else
        // gets the default search string.
        val searchHint = if (customerProvider.customer.hasB2bExperience) {
            val industry = customerProvider.customer.verticalId
            ExperienceType.searchHintFor(industry, localeManager.isNorthAmerica)
        } else R.string.search_search_eldaza

        view?.apply { setSearchHint(resources.getString(searchHint)) }
    }

    private fun onEnterKey(inputView: View, keyCode: Int, event: KeyEvent): Boolean {
        // Enter is consumed even with blank text, so the field never receives it. Only non-empty
        // text is tracked and submitted, followed by dropping focus and closing the keyboard.
        val consumed = if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val searchText = headerDataModel.searchText
            if (searchText.length > 0) {
                interactor.trackSearchButton()
                interactor.onSearchSubmitted(searchText, null, null)
                inputView.clearFocus()
                view?.closeKeyboard()
            }
            true
        } else {
            false
        }
        return consumed
    }

    private fun onInputChanged(inputValue: String) {
        // Keeps the shared model in step with the field; the interactor's tracking and the Enter
        // handling read from it.
        headerDataModel.searchText = inputValue
        view?.updateButtons(inputValue.isNotEmpty())
    }

    private fun onLogoFeatureToggled(isLogoFeatureToggleEnabled: Boolean) {
        view?.enableLSRBSearchBarStyle()
    }

    override fun destroy() {
        // Clears repository data through the interactor; it does not detach the view.
        interactor.refresh()
    }

    override fun setKeyboardVisible(visible: Boolean) {
        // Buttons show only while the keyboard is up and some text is entered.
        view?.updateButtons(visible && headerDataModel.searchText.isNotEmpty())
    }

    override fun showSearchHint(voiceSearchText: String) {
        // Voice input is applied as a selected suggestion, which replaces the header text without
        // submitting.
        interactor.onSuggestionSelected(voiceSearchText)
    }

    override fun showSuggestions(combinedRecentSearchesAndSuggestions: CombinedSearchData) {
        view?.run {
            // Items are rebuilt from scratch with the interactor as their action handler, then the
            // view is told its topmost view has loaded.
            updateBricks(searchViewModelFactory.buildSearchItems(interactor, combinedRecentSearchesAndSuggestions))
            topmostViewLoaded()
        }
    }

    override fun detachView() {
        // The keyboard is closed before the view is nulled, since any later view call would be
        // skipped.
        view?.closeKeyboard()
        interactor.onViewDestroyed()
        view?.setEnterListener(null)
        // clear rather than dispose keeps the container usable for the next attachView.
        compositeDisposable.clear()
        this.view = null
    }

    private companion object {
        @Deprecated("")
        const val TAG = "SearchPresenter"

        @Deprecated("")
        const val PACKAGE_NAME = "com.example.search"

        @Deprecated("")
        const val ENABLE_HEADER_LOGO_ERROR_MESSAGE = "Error grabbing Enable Header Logo FT"

        @Deprecated("")
        const val ERROR_MSG_READING_SEARCH_TEXT = "Error reading search text input"
    }
}
