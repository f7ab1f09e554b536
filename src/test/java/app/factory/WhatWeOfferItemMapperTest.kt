package app.factory

import android.app.Application
import app.auth.CustomerStore
import app.auth.model.Customer
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.pdp.DataState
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
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.servicestate.PDPAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState
import app.pdp.servicestate.PdpServiceState
import app.permission.primer.CustomerIdPreferences
import app.section.SectionContract
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFConfidenceValueProps
import com.google.gson.Gson
import d.a.z.optional.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdp.whatweoffer.model.PDPWhatWeOfferResponse
import pdp.whatweoffer.model.WhatWeOfferItem
import java.lang.reflect.Proxy

/**
 * What we offer: the assembly and warranty offers show the cheapest option until one is chosen,
 * then the chosen one (dropped when no longer offered), and are hidden from a business customer
 * whose account is not active; other offers show for everyone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatWeOfferItemMapperTest {

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val product = PDPProductDataModel(
        PdpSku("SKU-1", emptyList()), Optional.Absent(), Optional.Absent(), PdpStatus.PdpUnavailable,
        PdpRating(0f, 0), Optional.Absent(), PDPOptions(emptyList(), emptyList()),
        PDPImages(Optional.Absent(), emptyList()), PDPMetadata("pdp", 0, "", Optional.Absent(), false),
        emptyList(), emptyList(), emptyList(),
        PdpQuantityDataModel(1, 1, 1, 1, PdpQuantityDataModel.QuantityType.values().first(), 0f, 0.0, 0.0),
        Optional.Absent(), Optional.Absent(), Optional.Absent(), Optional.Absent(), PDPOptionCombination(emptyMap()),
        Optional.Absent(), Optional.Absent(), emptyList(), Optional.Absent(), null
    )

    private fun mapper(accountStatus: String?): WhatWeOfferItemMapper {
        val store = CustomerStore(CustomerIdRepository(CustomerIdPreferences(RuntimeEnvironment.getApplication())))
        if (accountStatus != null) {
            val program = Gson().fromJson("{\"account\":{\"status\":\"$accountStatus\"}}", CustomerGraphQLResponse.BusinessProgram::class.java)
            store.updateCustomer(Customer(emailAddress = "buyer@shop.example", customerId = "7", businessProgram = program))
        }
        return WhatWeOfferItemMapper(store, none<LocaleManager>())
    }

    @Suppress("UNCHECKED_CAST")
    private fun owner() = none<SectionOwner<*, *, *, *, *>>() as SectionOwner<SectionContract.SectionPresenter,
        SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter>

    private fun response(
        assemblySelection: DataState<PDPAssemblyServiceState> = DataState.Empty(),
        warrantySelection: DataState<PDPWarrantyState> = DataState.Empty()
    ) = PDPWhatWeOfferResponse(
        SectionItem.ProductSectionItem(owner(), none<PdpServiceState>(), "SKU-1", product),
        Gson().fromJson(
            "{\"valueProps\":[{\"type\":\"assembly_installation\"},{\"type\":\"WARRANTY\"},{\"type\":\"MATTRESS_FREE_TRIAL\"}]}",
            WFConfidenceValueProps::class.java
        ),
        listOf(PdpAssembly("ASM-1", 0L, 49.0), PdpAssembly("ASM-2", 0L, 29.0)),
        listOf(PdpWarranty("WTY-1", 30.0, 0L, "2 years"), PdpWarranty("WTY-2", 20.0, 0L, "1 year")),
        assemblySelection,
        warrantySelection
    )

    @Test
    fun theCheapestOffersShowUntilOneIsChosenThenTheChosenOne() {
        val unchosen = mapper(null).map(response())!!.items
        assertEquals(
            listOf(
                WhatWeOfferItem.Assembly(null, false, 29.0),
                WhatWeOfferItem.Warranty(null, WhatWeOfferItem.Warranty.WarrantyChoice.WarrantyNone, 20.0),
                WhatWeOfferItem.MattressFreeTrial(null)
            ),
            unchosen
        )

        val chosen = mapper("ACTIVE").map(response(
            DataState.Data(PDPAssemblyServiceState("ASM-1")), DataState.Data(PDPWarrantyState("WTY-GONE"))
        ))!!.items
        // The chosen warranty is no longer offered, so the warranty offer is dropped.
        assertEquals(listOf(WhatWeOfferItem.Assembly(null, true, 49.0), WhatWeOfferItem.MattressFreeTrial(null)), chosen)
    }

    @Test
    fun aRestrictedBusinessCustomerSeesNoAssemblyOrWarranty() {
        assertEquals(listOf(WhatWeOfferItem.MattressFreeTrial(null)), mapper("INACTIVE").map(response())!!.items)
        assertNull(mapper(null).map(response().copy(confidenceValueProps = null)))
    }
}
