package app.pdp.assembly2

import app.pdp.Converter2
import app.pdp.DataState
import app.pdp.addtocart.WarrantyAndAssemblyStreams
import app.pdp.assembly.AssemblyRepository
import app.pdp.model.PDPImages
import app.pdp.model.PDPMetadata
import app.pdp.model.PDPOptionCombination
import app.pdp.model.PDPOptions
import app.pdp.model.PDPProductDataModel
import app.pdp.model.PdpAssembly
import app.pdp.model.PdpRating
import app.pdp.model.PdpSku
import app.pdp.model.PdpStatus
import app.pdp.model.PdpWarranty
import app.pdp.selection.PdpOptionsSelection
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.selection.PdpSelectionItem
import app.pdp.selection.PdpZipCodeState
import app.pdp.servicestate.PDPAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState
import app.pdp.state.mutable.PdpSubjects
import com.eldaza.models.responses.WFAssembly
import com.google.gson.Gson
import com.eldaza.models.responses.WFWarranty
import d.a.warranty.api2.WarrantyDataSource
import d.a.z.optional.Optional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/**
 * The product page's assembly and warranty offers: they are fetched for the product's base sku
 * with the chosen options, and a chosen assembly or warranty that the new offers no longer hold is
 * cleared while one still offered stays.
 */
class AssemblyWarrantyViewModelTest {

    private val requests = mutableListOf<String>()

    private fun product(sku: String) = PDPProductDataModel(
        PdpSku(sku, emptyList()), Optional.Absent(), Optional.Absent(), PdpStatus.PdpUnavailable,
        PdpRating(0f, 0), Optional.Absent(), PDPOptions(emptyList(), emptyList()),
        PDPImages(Optional.Absent(), emptyList()), PDPMetadata("pdp", 0, "", Optional.Absent(), false),
        emptyList(), emptyList(), emptyList(),
        PdpQuantityDataModel(1, 1, 1, 1, PdpQuantityDataModel.QuantityType.values().first(), 0f, 0.0, 0.0),
        Optional.Absent(), Optional.Absent(), Optional.Absent(), Optional.Absent(), PDPOptionCombination(emptyMap()),
        Optional.Absent(), Optional.Absent(), emptyList(), Optional.Absent(), null
    )

    /** [pendingAssembly] answers the first assembly fetches, in order; the later ones answer [assemblySkus] at once. */
    private fun offers(assemblySkus: List<String>, warrantySkus: List<String>, state: PdpSubjects,
                       pendingAssembly: MutableList<Observable<List<WFAssembly>>> = mutableListOf()): WarrantyAndAssemblyStreams {
        val streams = WarrantyAndAssemblyStreams(BehaviorSubject.create(), BehaviorSubject.create())
        AssemblyWarrantyViewModel(
            AssemblyWarrantyViewModel.DataModel(
                stateProduct = streams,
                responseToWarrantyTransformer = object : Converter2<WFWarranty, PdpWarranty> {
                    override fun map(model: WFWarranty) = PdpWarranty(model.sku.orEmpty(), model.price, 0L, model.length.orEmpty())
                },
                warrantyRepository = object : WarrantyDataSource {
                    override fun fetchWarranty(sku: String, selectedOptionIds: List<Long>): Observable<List<WFWarranty>> {
                        requests += "warranty $sku $selectedOptionIds"
                        return Observable.just(warrantySkus.map { WFWarranty(sku = it, length = "2 years", price = 30.0) })
                    }
                    override fun clear() = Unit
                },
                responseToAssemblyTransformer = object : Converter2<WFAssembly, PdpAssembly> {
                    override fun map(model: WFAssembly) = PdpAssembly(model.sku.orEmpty(), 0L, 49.0)
                },
                assemblyRepository = object : AssemblyRepository {
                    override fun fetchAssembly(sku: String, selectedOptionIds: List<Long>): Observable<List<WFAssembly>> {
                        requests += "assembly $sku $selectedOptionIds"
                        return pendingAssembly.removeFirstOrNull()
                            ?: Observable.just(assemblySkus.map { Gson().fromJson("{\"sku\":\"$it\"}", WFAssembly::class.java) })
                    }
                    override fun clear() = Unit
                },
                product = Observable.just(product("SKU-9")),
                state = state,
                subscribeOn = Schedulers.trampoline(),
            )
        )
        return streams
    }

    private fun state() = PdpSubjects(
        BehaviorSubject.createDefault(DataState.Data(PDPAssemblyServiceState("ASM-1"))),
        BehaviorSubject.createDefault(DataState.Data(PDPWarrantyState("WTY-1"))),
        BehaviorSubject.createDefault(DataState.Data(PdpOptionsSelection(false, emptyMap(),
            listOf(PdpSelectionItem(PDPOptions.Category.Option(5L, "Oak", BigDecimal.ONE, false)))))),
        BehaviorSubject.createDefault(DataState.Empty<PdpZipCodeState>())
    )

    @Test
    fun offersAreFetchedForTheProductsOptionsAndAChoiceNoLongerOfferedIsCleared() {
        val state = state()
        val streams = offers(assemblySkus = listOf("ASM-2"), warrantySkus = listOf("WTY-1"), state = state)

        // Clearing the choice is itself a change, so the offers may be fetched again, always the same way.
        assertEquals(setOf("warranty SKU-9 [5]", "assembly SKU-9 [5]"), requests.toSet())
        assertEquals(listOf("ASM-2"), streams.assembly.value!!.map { it.sku })
        assertEquals(listOf("WTY-1"), streams.warranty.value!!.map { it.sku })
        // The chosen assembly is gone from the offers, so it is cleared; the warranty is kept.
        assertTrue(state.assembly.value is DataState.Empty)
        assertEquals("WTY-1", (state.warranty.value as DataState.Data).data.sku)
    }

    @Test
    fun offersOfAnEarlierFetchThatAnswersLastAreDropped() {
        val state = state()
        val slow = PublishSubject.create<List<WFAssembly>>()
        val streams = offers(assemblySkus = listOf("ASM-1"), warrantySkus = listOf("WTY-1"), state = state, pendingAssembly = mutableListOf(slow))

        // A new zip code fetches again, and its offers, which still hold the chosen assembly, arrive first.
        state.zipCode.onNext(DataState.Empty())
        assertEquals(listOf("ASM-1"), streams.assembly.value!!.map { it.sku })
        // The first fetch answers last with offers for the earlier choice; they neither show nor clear the chosen assembly.
        slow.onNext(listOf(Gson().fromJson("{\"sku\":\"ASM-2\"}", WFAssembly::class.java)))
        assertEquals(listOf("ASM-1"), streams.assembly.value!!.map { it.sku })
        assertEquals("ASM-1", (state.assembly.value as? DataState.Data)?.data?.sku)
    }
}
