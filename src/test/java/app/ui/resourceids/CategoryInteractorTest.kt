package app.ui.resourceids

import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.model.DalteVelRequest
import app.category.factory.CategoryResponseParser
import app.category.model2.CategoryLinkDataModel
import app.favorites.BrareFenRelay
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.permission.primer.CustomerIdPreferences
import app.resources6.StoreConfig
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Where the category page's interactor sends a category tap (a category page or the subcategory's
 * browse page), a link's target, and when it asks its repository for the category's daltevel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryInteractorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /** An interface that records its calls (by name and first argument) and answers false/null. */
    private inline fun <reified T> recorder(name: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val first = args?.firstOrNull()
            calls += "$name.${method.name}" + when (first) {
                is DalteVelRequest -> "(${first.identifier})"
                null -> ""
                else -> "($first)"
            }
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Observable::class.java -> Observable.just(false)
                else -> null
            }
        } as T

    private fun interactor(): CategoryInteractor {
        val checker = ArFeatureChecker(recorder("ar"), recorder("libra"), recorder("toggles"))
        return CategoryInteractor(
            recorder<CategoryRepositoryContract>("repository"), recorder<CategoryTrackerContract>("tracker"),
            RefineFilterManager(checker),
            CategoryResponseParser(recorder("toggles"), recorder<LocaleManager>("locale"), checker, app.resources, recorder<StoreConfig>("store")),
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), recorder<SwatchSelectionListener>("save"), BrareFenRelay(),
            recorder<FeatureTogglesHelper>("toggles"), recorder<LoginStateProvider>("login"), recorder<LocaleManager>("locale"),
            recorder<StoreConfig>("store"),
        ).also { it.router = recorder<CategoryNavigator>("router") }
    }

    @Test
    fun tapsGoToTheCategoryOrTheSubcategoryAndLinksToTheirTarget() {
        val interactor = interactor()
        calls.clear()
        interactor.showCategory(5L, "Rugs", true)
        interactor.showCategory(6L, "Runners", false)
        interactor.navigateToTarget(CategoryLinkDataModel.CategoryType.GIFT_CARD)
        assertEquals(listOf("router.navigateToCategory(5)", "router.navigateToSubcategory(6)", "router.navigateToTarget(GIFT_CARD)"),
            calls.filter { it.startsWith("router.") })
    }

    @Test
    fun onlyAPhpResponseOfARealCategoryAsksForItsDaltevel() {
        val interactor = interactor()
        calls.clear()
        interactor.makeDaltevelRequest2(WFCategory(412L))
        interactor.makeDaltevelRequest2(WFCategory(CategoryInteractor.DEFAULT_ID))
        interactor.makeDaltevelRequest2(object : BrowseResponse {})
        assertEquals(listOf("repository.requestDaltevel(412)"), calls.filter { it.startsWith("repository.requestDaltevel") })
    }
}
