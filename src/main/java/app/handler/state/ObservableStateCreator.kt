/*
 * Builds the product page service state, either from a loaded product or from a saved parcel, and
 * stores the result in the shared cache. It also pushes option, warranty and assembly values to
 * the PdpSubjects streams. Each branch skips rebuilding when a non-null parcel has already been
 * restored and the cache holds a state. In that case the cached state is returned unchanged.
 * Otherwise a fresh MutablePdpState is built. The product branch seeds quantity and options, while
 * the saved-state branch restores the saved state and records the permission groups whose
 * permissions are all granted.
 */
package app.handler.state

import android.content.Context
import pdp.contract.Converter2
import pdp.contract.ObservableValue
import app.common.util.extensions.ifTrue as onResult
import app.pdp.addtocart.PdpFragmentParcel
import app.pdp.state.mutable.MutablePdpState
import app.pdp.state.mutable.PdpSubjects
import app.pdp.selection.PdpSelectionItem
import app.pdp.model.PDPOptions.Category as Category2
import app.pdp.model.PDPOptions.Category.Option as Option2
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.permissions.Permissions
import app.pdp.servicestate.PdpServiceState
import pdp.config.ProductRequestBundle
import pdp.config.SectionedRequestBundle
import app.notifications.phone.editnumber.findOptionById
import app.common.optional.toOptionalState
import d.a.permission.request.PermissionHelper

internal class ObservableStateCreator(private val configCache: ObservableValue<SectionedRequestBundle?>, private val cache: ObservableValue<PdpServiceState?>, private val context: Context, private val observableState: PdpSubjects) : Converter2<ObservableStateCreator.CreateInput, PdpServiceState> {
    internal sealed class CreateInput {
        class ProductInput(val product: ProductDataModel) : CreateInput()
        class SavedStateInput(val savedState: PdpFragmentParcel?) : CreateInput()
    }

    /**
     * Only the saved-state branch sets this, and it is true only when the last parcel was
     * non-null. While it is true and the cache holds a state, product inputs no longer replace the
     * cached state.
     */
    private var receivedFromState: Boolean = false
    public override fun create(value: CreateInput): PdpServiceState {
        // Starts from the cached state so that a skipped branch returns it as is. When the cache
        // is empty, the branch always runs.
        var newState: PdpServiceState? = cache.get()
        when (value) {
            is CreateInput.ProductInput -> if (!receivedFromState || newState == null) {
                val product: ProductDataModel = value.product
                val bundle: ProductRequestBundle? = configCache.get()
                val request: ProductRequestBundle.Request? = bundle?.request
                val initialOptions: List<Int>? = request?.selectedOptions
                val options: ArrayList<PdpSelectionItem> = ArrayList<PdpSelectionItem>()
                // Options named in the request take precedence. Ids the product does not know are
                // dropped, and each kept option gets quantity 1.
                if (initialOptions != null && !initialOptions.isEmpty()) {
                    val it: Iterator<Int> = initialOptions.iterator()
                    while (it.hasNext()) {
                        val id: Int = it.next()
                        val dataModel: Option2? = product.findOptionById(id.toLong())
                        if (dataModel != null) {
                            options.add(PdpSelectionItem(dataModel, 1))
                        }
                    }
                } else {
                    // With no requested options, every option of every default category is
                    // selected, using PdpSelectionItem's default quantity.
                    val defaultOptions: List<Category2> = product.options.defaults
                    val spreadedDefaultOptions: List<Option2> = defaultOptions.map { it.options }.flatten()
                    val optionIterator: Iterator<Option2> = spreadedDefaultOptions.iterator()
                    while (optionIterator.hasNext()) {
                        val option: Option2 = optionIterator.next()
                        options.add(PdpSelectionItem(option))
                    }
                }
                val defaultQuantity: Int = product.quantityDataModel.defaultQuantity
                newState = MutablePdpState(null)
                newState.setQuantity(defaultQuantity)
                newState.setOptions(options)
                // Publishes the new state's shippingInfo on the options stream, not the list of
                // selected items.
                observableState.options.onNext(newState.shippingInfo.toOptionalState())
            }

            is CreateInput.SavedStateInput -> if (!receivedFromState || newState == null) {
                val saved: PdpFragmentParcel? = value.savedState
                // A null parcel leaves the flag false, so a later product input still rebuilds the
                // state.
                receivedFromState = saved != null
                observableState.options.onNext((saved?.options).toOptionalState())
                observableState.warranty.onNext((saved?.warranty).toOptionalState())
                observableState.assembly.onNext((saved?.assembly).toOptionalState())
                newState = MutablePdpState(saved?.state)
                val permissions: MutableList<Permissions> = ArrayList<Permissions>()
                val iterator: Iterator<Permissions> = Permissions.allPermissions.iterator()

                // Keep the permission groups whose permissions are all granted
                while (iterator.hasNext()) {
                    val cameraPermissions: Permissions = iterator.next()
                    // A group counts only if each of its permissions is granted. A group with no
                    // permissions passes, since all on an empty list is true.
                    val allPermissionsGranted: Boolean = cameraPermissions.permissionsInfo.all { perm -> PermissionHelper.hasPermission(context, perm) }
                    allPermissionsGranted
                    .onResult {
                        permissions.add(cameraPermissions)
                    }
                }

                newState.setPermissions(permissions)
            }
            }

        // The cache is written even when the branch was skipped, which stores the same state
        // again.
        cache.setValue(newState)
        return newState!!
    }
}
