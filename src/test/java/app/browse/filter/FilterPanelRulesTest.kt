package app.browse.filter

import app.browse.filter.repository.FilterInteractor
import app.browse.filter.repository.FilterPanelPresenter
import app.browse.filter.repository.FilterParentRepository
import app.browse.filter.repository.FilterRepository
import app.browse.filter.repository.FilterTracker
import app.browse.filter.repository.RefineFilterManager
import app.browse.filter.repository.RefineMvpView
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.filter.params.FilterQueryParams
import app.filter.params.FilterRequestParams
import app.locale.LocaleManager
import browse.filter.ui.ZipCodeItem
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFRefineAttributes
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.filter.model.ZipCodeFilterModel
import java.lang.reflect.Proxy

/** The filter panel's rules: what clear-all clears, and what its repository hands on from the filter requests. */
@RunWith(RobolectricTestRunner::class)
class FilterPanelRulesTest {

    /** A stand-in for [T] that records the names of the members called on it, and answers null (Unit). */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as T

    /** A listing's filters as its page sends them: a brand and a price filter, Dunmore and the cheapest band applied. */
    private fun manager() = RefineFilterManager(null).apply {
        setWfRefine(Gson().fromJson("""{"attributes": [
            {"attribute_id": "brand", "name": "Brand", "view_style": 1, "controlStyle": "CHECKBOX", "options": [
                {"id": "brand_dunmore", "option_id": 100, "name": "Dunmore", "count": 2, "clickable": true, "checked": true,
                 "filter_string_unencoded": "brand_dunmore"},
                {"id": "brand_harlow", "option_id": 101, "name": "Harlow", "count": 1, "clickable": true,
                 "filter_string_unencoded": "brand_harlow"}]},
            {"attribute_id": "price", "name": "Price", "view_style": 1, "controlStyle": "CHECKBOX", "options": [
                {"id": "price_under_100", "option_id": 300, "name": "Under ${'$'}100", "count": 1, "clickable": true,
                 "checked": true, "filter_string_unencoded": "price_under_100"}]}]}""", WFRefine::class.java))
    }

    private fun interactor(manager: RefineFilterManager, calls: MutableList<String>) =
        FilterInteractor(manager, recorder<FilterTracker>(calls), recorder<FilterRepository>(calls)).apply {
            setPresenter(recorder<FilterPanelPresenter>(calls))
        }

    @Test
    fun clearAllClearsEveryFilterOrOnlyTheOpenCategorys() {
        val all = manager()
        assertEquals(setOf("brand_dunmore", "price_under_100"), all.getAppliedFilters().values.map { it.filterString }.toSet())
        val calls = mutableListOf<String>()
        interactor(all, calls).hideFilters()
        assertTrue(all.getAppliedFilters().isEmpty())
        assertTrue(calls.containsAll(listOf("trackClearAll", "onApplyClicked")))

        // With the brand category open, clear-all leaves the price filter applied.
        val brandOnly = manager()
        interactor(brandOnly, mutableListOf()).apply {
            onFilterCategoryClicked(brandOnly.getDataModels().single { it.displayName == "Brand" })
        }.hideFilters()
        assertEquals(listOf("price_under_100"), brandOnly.getAppliedFilters().values.map { it.filterString })

        // Nothing applied: nothing is cleared, tracked or reloaded.
        val none = RefineFilterManager(null)
        val quiet = mutableListOf<String>()
        interactor(none, quiet).hideFilters()
        assertEquals(listOf("bindView"), quiet)
    }

    private fun repository(graphQL: Single<ApiResult<WFResponse<GraphQLResponse>>>, view: RefineMvpView) =
        FilterParentRepository(Schedulers.trampoline(), Schedulers.trampoline(), null, null).apply {
            filterGraphQLSimpleRepositoryRequest = object : DataSource<FilterQueryParams, WFResponse<GraphQLResponse>> {
                override fun load(input: FilterQueryParams) = graphQL
            }
            filterSimpleRepositoryRequest = object : DataSource<FilterRequestParams, WFResponse<WFRefineAttributes>> {
                override fun load(input: FilterRequestParams) = Single.never<ApiResult<WFResponse<WFRefineAttributes>>>()
            }
            bindView(view)
        }

    @Test
    fun aSavedZipCodeReloadsThePanelAndAFailedOneOnlyLogs() {
        val saved = mutableListOf<String>()
        repository(Single.just(ApiResult(WFResponse(GraphQLResponse()), false, null)), recorder(saved))
            .saveZipCode(ZipCodeFilterModel("02116"))
        assertEquals(listOf("onFilterDataChanged"), saved)

        val failed = mutableListOf<String>()
        repository(Single.error(IllegalStateException("down")), recorder(failed)).saveZipCode(ZipCodeFilterModel("02116"))
        assertEquals(emptyList<String>(), failed)
    }

    /** What the zip code row keeps of typed text, in a store: only a valid code, upper-cased. */
    private fun kept(store: LocaleManager.Store, typed: String): String {
        val locale = Proxy.newProxyInstance(LocaleManager::class.java.classLoader, arrayOf(LocaleManager::class.java)) { _, method, _ ->
            if (method.name == "getCurrentStore") store else null
        } as LocaleManager
        val model = ZipCodeFilterModel("")
        ZipCodeItem(model, RuntimeEnvironment.getApplication().resources, locale, recorder(mutableListOf()))
            .createZipInput().onChange(typed)
        return model.zipCodeText
    }

    @Test
    fun theZipCodeRowKeepsOnlyACodeValidInTheStore() {
        assertEquals("02116", kept(LocaleManager.Store.ELDAZA_COM, "02116"))
        assertEquals("", kept(LocaleManager.Store.ELDAZA_COM, "0211"))
        assertEquals("", kept(LocaleManager.Store.ELDAZA_COM, "K1A0B1"))
        assertEquals("K1A 0B1", kept(LocaleManager.Store.ELDAZA_CA, "k1a 0b1"))
        assertEquals("SW1A 1AA", kept(LocaleManager.Store.ELDAZA_CO_UK, "sw1a 1aa"))
        assertEquals("01067", kept(LocaleManager.Store.ELDAZA_DE, "01067"))
        assertEquals("", kept(LocaleManager.Store.ELDAZA_DE, "00999"))
    }

    @Test
    fun aSaleOptionChosenByIdComesFromTheLatestFilters() {
        fun filters(optionId: Int) = Gson().fromJson("""{"attributes": [
            {"attribute_id": "sale", "name": "Sale", "view_style": 1, "controlStyle": "CHECKBOX", "options": [
                {"id": "sale_$optionId", "option_id": $optionId, "name": "On Sale", "count": 1, "clickable": true,
                 "is_featured": true, "filter_string_unencoded": "sale_$optionId"}]}]}""", WFRefine::class.java)
        val refine = RefineFilterManager(null).apply {
            setWfRefine(filters(7))
            setWfRefine(filters(8))
        }

        refine.setOptionSelectedById(true, 7)
        assertTrue(refine.getAppliedFilters().isEmpty())
        refine.setOptionSelectedById(true, 8)
        assertEquals(listOf("sale_8"), refine.getAppliedFilters().values.map { it.filterString })
    }
}
