package app.brand

import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.brand.view.BrandActionView
import app.brand.view.BrandDataView
import app.brand.view.BrandHeaderView
import app.brand.view.BrandListView
import app.browse.filter.repository.RefineFilterManager
import app.daltevel.bricks.DaltevelResponseMapper
import app.favorites.BrareFenRelay
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.permission.primer.CustomerIdPreferences
import app.resources6.StoreConfig
import app.swatches.callbacks.SwatchSelectionListener
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * What the brand page's interactor (BrandInteractor) asks its repository for when its view attaches:
 * the brand of the browse answer, or a custom brand by its id, with the single-column layout flag
 * first when the toggle is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrandInteractorRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private var toggleOn = false

    /** An interface that records its calls (by name and first argument) and answers false/null. */
    private inline fun <reified T> recorder(name: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "$name.${method.name}" + (args?.firstOrNull()?.let { "($it)" } ?: "")
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Observable::class.java -> Observable.just(toggleOn)
                else -> null
            }
        } as T

    private fun attach(customBrandId: Long): List<String> {
        val checker = ArFeatureChecker(recorder("ar"), recorder("libra"), recorder("toggles"))
        val interactor = BrandInteractor(
            recorder<BrandDataView>("repository"), recorder<BrandActionView>("tracker"), RefineFilterManager(checker),
            DaltevelResponseMapper(), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
            recorder<SwatchSelectionListener>("save"), BrareFenRelay(), recorder<FeatureTogglesHelper>("toggles"),
            recorder<LoginStateProvider>("login"), customBrandId, "filter_default", recorder<StoreConfig>("store"),
        )
        interactor.setPresenter(recorder<BrandListView>("presenter"))
        calls.clear()
        interactor.setRouter(recorder<BrandHeaderView>("router"))
        return calls.filter { it.startsWith("repository.") || it.startsWith("presenter.") }
    }

    @Test
    fun theBrandOfTheAnswerOrACustomBrandIsLoadedOnce() {
        assertEquals(listOf("repository.refreshPage"), attach(-1L))
        assertEquals(listOf("repository.onBrandIdLoaded(77)"), attach(77L))
        toggleOn = true
        assertEquals(listOf("presenter.showEmptyState", "repository.onBrandIdLoaded(77)"), attach(77L))
    }
}
