/*
 * Keeps the product page's assembly and warranty offers in line with the chosen options, assembly,
 * warranty and zip code. A change in any of those four subjects resubscribes to the product
 * stream. Each product it emits starts parallel warranty and assembly fetches for the base sku and
 * option ids, converts both lists and publishes them on stateProduct. Before publishing, it clears
 * a chosen assembly or warranty that the new list no longer offers. clear() has to be called to
 * end the pipeline and the repositories' running requests.
 */
package app.pdp.assembly2

import com.eldaza.models.responses.WFAssembly
import com.eldaza.models.responses.WFWarranty
import app.pdp.asSuccess as asData
import app.common.extensions.optionIds
import app.notifications.phone.editnumber.getBaseSku
import app.pdp.Converter2 as Converter
import app.pdp.DataState
import app.pdp.addtocart.WarrantyAndAssemblyStreams
import app.pdp.assembly.AssemblyRepository
import app.pdp.model.PdpAssembly
import app.pdp.model.PdpWarranty
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.rx.emit
import app.pdp.state.mutable.PdpSubjects
import d.a.warranty.api2.WarrantyDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class AssemblyWarrantyViewModel(
    private val dataModel: DataModel
) {
    private val compositeDisposable = CompositeDisposable()
    private val state get() = dataModel.state

    /**
     * One scheduler is used for subscribing, observing and both fetches.
     */
    private val scheduler get() = dataModel.subscribeOn

    init {
        // combineLatest emits nothing until all four streams hold a value, and the values are
        // dropped because only the change matters. switchMap drops an earlier fetch once a
        // newer one starts, so an older result cannot overwrite a newer one.
        compositeDisposable.add(
            Observable.combineLatest(
                state.options,
                state.assembly,
                state.warranty,
                state.zipCode,
                { _, _, _, _ -> Unit }
            )
                .switchMap(::getProductStream)
                .switchMap(::fetchAssemblyAndWarranty)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(::updateAssemblyAndWarranty)
        )
    }

    /**
     * Option ids come from the current options subject, not from the trigger. zip pairs the nth
     * warranty list with the nth assembly list, so nothing is emitted until both repositories have
     * produced a list.
     */
    private fun fetchAssemblyAndWarranty(productData: ProductDataModel): Observable<UpdatedProductData> {
        val baseProductSku = productData.getBaseSku()
        // If options does not hold Data, the fetch runs with an empty option list.
        val options = state.options.value?.asData()?.data?.optionIds().orEmpty()

        return Observable.zip(
            dataModel.warrantyRepository.fetchWarranty(baseProductSku, options)
                .map(::transformWarranty)
                .subscribeOn(scheduler),
            dataModel.assemblyRepository.fetchAssembly(baseProductSku, options)
                .map(::transformAssembly)
                .subscribeOn(scheduler),
            { warranty, assembly -> UpdatedProductData(assembly, warranty) }
        )
    }

    /**
     * The Unit trigger carries nothing, so every change resubscribes to the same product
     * observable.
     */
    private fun getProductStream(options: Unit): Observable<ProductDataModel> {
        return dataModel.product
    }

    private fun transformWarranty(response: List<WFWarranty>): List<PdpWarranty> {
        return dataModel.responseToWarrantyTransformer.mapList(response)
    }

    /**
     * Selections are matched by sku. For example, with assembly "A2" chosen and new offers "A1"
     * and "A3", any() is false and the assembly resets to Empty. Because state.assembly and
     * state.warranty feed the combineLatest in init, that reset triggers another fetch.
     */
    private fun updateAssemblyAndWarranty(updatedProductData: UpdatedProductData) {
        val (assembly, warranty) = updatedProductData

        // a selection that is no longer offered gets cleared
        if (state.assembly.value is DataState.Data<*>) {
            val selectedAssemblyPresent = assembly.any { it.sku == state.assembly.value?.asData()?.data?.sku }
            if (!selectedAssemblyPresent) {
                state.assembly.emit(
                    DataState.Empty()
                )
            }
        }
        // Publishing comes after the reset, so listeners never see a list that lacks the
        // still-selected item.
        dataModel.stateProduct.assembly.emit(assembly)

        if (state.warranty.value is DataState.Data<*>) {
            val selectedWarrantyPresent = warranty.any { it.sku == state.warranty.value?.asData()?.data?.sku }
            if (!selectedWarrantyPresent) {
                state.warranty.emit(
                    DataState.Empty()
                )
            }
        }
        dataModel.stateProduct.warranty.emit(warranty)
    }

    private fun transformAssembly(assembly: List<WFAssembly>): List<PdpAssembly> {
        return dataModel.responseToAssemblyTransformer.mapList(assembly)
    }

    /**
     * The pipeline is disposed first, so results from the repositories' running fetches can no
     * longer reach updateAssemblyAndWarranty.
     */
    open fun clear() {
        compositeDisposable.clear()
        dataModel.warrantyRepository.clear()
        dataModel.assemblyRepository.clear()
    }

    /**
     * Holds every dependency. The product and state subjects are shared with whoever builds this
     * model.
     */
    data class DataModel(
        val stateProduct: WarrantyAndAssemblyStreams,
        val responseToWarrantyTransformer: Converter<WFWarranty, PdpWarranty>,
        val warrantyRepository: WarrantyDataSource,
        val responseToAssemblyTransformer: Converter<WFAssembly, PdpAssembly>,
        val assemblyRepository: AssemblyRepository,
        val product: Observable<ProductDataModel>,
        val state: PdpSubjects,
        val subscribeOn: Scheduler,
    )

    data class UpdatedProductData(
        val assembly: List<PdpAssembly>,
        val warranty: List<PdpWarranty>,
    )
}
