package app.debug.featuretoggles

import featuretoggles.override.FeatureToggleDataModel
import featuretoggles.override.FeatureToggleStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The feature toggles screen's rules: a flipped toggle moves between its list and its overrides,
 * a change the server refuses is taken back, the search filters by name, and reset closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureToggleOverridesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /** Android toggle "b2b_cart" (off), store toggle "dark_mode" (on), store override "new_pdp" (on). */
    private fun store() = FeatureToggleStore(
        resources,
        mutableListOf(),
        mutableListOf(FeatureToggleDataModel("new_pdp", true)),
        mutableListOf(FeatureToggleDataModel("b2b_cart", false)),
        mutableListOf(FeatureToggleDataModel("dark_mode", true))
    )

    /** A repository whose store the test hands over and whose saves and closes the test decides. */
    private class Repository(private val store: FeatureToggleStore, private val saves: Boolean) : ToggleRepository {
        var cleared = false
        override fun loadData(callback: ToggleRepository.DataLoadCallback) = callback.onDataLoaded(store)
        override fun requestClose(callback: ToggleRepository.CloseCallback) {
            cleared = true
            callback.close()
        }
        override fun modifyToggle(featureToggle: FeatureToggleDataModel, callback: ToggleRepository.ModifyCallback) {
            if (!saves) callback.onModifyFailed()
        }
        override fun clear() {}
    }

    private class Presenter : FeatureTogglesPresenter {
        var shown: FeatureToggleStore? = null
        var failures = 0
        override fun showDataModel(dataModel: FeatureToggleStore) { shown = dataModel }
        override fun onModifyFailed() { failures++ }
        override fun onQueryChanged(query: String) {}
        override fun reloadIfEmpty() {}
        override fun onCloseRequested() {}
        override fun attachView(view: FeatureTogglesView, router: FeatureTogglesRouter?) {}
        override fun detachView() {}
        override fun destroy() {}
    }

    private fun names(toggles: List<FeatureToggleDataModel>) = toggles.map { "${it.name}=${it.isEnabled}" }

    @Test
    fun flippingAToggleMovesItToItsOverridesAndBack() {
        val store = store()
        val interactor = FeatureTogglesInteractorImpl(Repository(store, saves = true))
        interactor.setPresenter(Presenter())
        interactor.loadToggles()

        interactor.updateFeatureToggle(store.filteredClientToggles.single())
        interactor.updateFeatureToggle(store.filteredServerOverrides.single())

        assertEquals(listOf("b2b_cart=true"), names(store.filteredClientOverrides))
        assertEquals(emptyList<String>(), names(store.filteredClientToggles))
        assertEquals(emptyList<String>(), names(store.filteredServerOverrides))
        assertEquals(listOf("dark_mode=true", "new_pdp=false"), names(store.filteredServerToggles))
    }

    @Test
    fun aChangeTheServerRefusesIsTakenBack() {
        val store = store()
        val presenter = Presenter()
        val interactor = FeatureTogglesInteractorImpl(Repository(store, saves = false))
        interactor.setPresenter(presenter)
        interactor.loadToggles()

        interactor.updateFeatureToggle(store.filteredServerToggles.single())

        assertEquals(1, presenter.failures)
        assertEquals(listOf("dark_mode=true"), names(store.filteredServerToggles))
        assertEquals(listOf("new_pdp=true"), names(store.filteredServerOverrides))
    }

    @Test
    fun theSearchKeepsTheTogglesWhoseNameHoldsTheLowerCasedQuery() {
        val store = store()
        store.setQuery("DARK")
        assertEquals(listOf("dark_mode=true"), names(store.filteredServerToggles))
        assertEquals(emptyList<String>(), names(store.filteredClientToggles))
    }

    @Test
    fun resetDropsTheOverridesAndClosesTheScreen() {
        val repository = Repository(store(), saves = true)
        val interactor = FeatureTogglesInteractorImpl(repository)
        var dismissed = false
        interactor.setRouter(object : FeatureTogglesRouter {
            override fun dismiss() { dismissed = true }
        })

        interactor.closeScreen()

        assertEquals(true, repository.cleared)
        assertEquals(true, dismissed)
    }
}
