/*
 * Answers stock and quantity questions for a product page, and raises or lowers the quantity of
 * either the base SKU or a selected option. Reads combine the cached product model, the cached
 * service state and the SKU tracker, and fall back to the tracker when a cache is empty. Writes
 * start inside productDataModelCache.observe and pick a path by whether the SKU is the base SKU or
 * a selected option. Each write makes its edit inside a block handed to
 * stateManager.setRequestCallback, which receives the mutable state. The validity checks in those
 * blocks reuse the read methods, so they consult stateCache even while the mutable state is being
 * edited.
 */
package d.a.z.a.s.quantity

import app.cart.model.SkuQuantityTracker
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.hasSelectedSku
import app.common.phone.editnumber.isSku
import app.notifications.phone.editnumber.resolveSkuLookup
import app.errors.network.NetworkErrorMapper
import app.inventory.WellarexInventoryStore
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.contract.ObservableValue
import pdp.contract.RequestResponseChannel
import app.pdp.state.mutable.MutablePdpState
import app.common.util.extensions.ifNotNull as applyTo
import app.common.optional.ifPresentOrElse
import app.common.optional.mapOrDefault
import app.pdp.servicestate.PdpServiceState

/**
 * wellarexInventoryDataModel supplies fallback counts and validity answers; inventoryManager is
 * used only by notifyInventory.
 */
class QuantityManagerImpl(
    private val wellarexInventoryDataModel: SkuQuantityTracker,
    private val productDataModelCache: ObservableValue<ProductDataModel>,
    private val stateCache: ObservableValue<PdpServiceState>,
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    private val inventoryManager: WellarexInventoryStore
) : QuantityUpdater {

    /**
     * Uses the matched product's availableQuantity. The tracker's max order quantity is the
     * mapOrDefault default and is also used when the cache is empty or the lookup is null. The
     * increment paths pass this to isQuantityValid as the available quantity, where -1 means no
     * limit.
     */
    override fun getStockCount(sku: String): Int {
        val onHand = wellarexInventoryDataModel.getMaxOrderQuantity(sku)

        return productDataModelCache.get().let {
            it?.resolveSkuLookup(sku)
                ?.mapOrDefault(onHand, { product -> product.quantityDataModel.availableQuantity })
                ?: onHand
        }
    }

    /**
     * A quantity stored for the kit's base SKU in the cached state's options always wins, even
     * when it is 0; the default rule below applies only when there is none.
     */
    override fun getQuantity(kitProduct: ProductDataModel): Int {
        // kits that are both optional and excluded by default start at quantity 0
        val defaultQuantity =
            !kitProduct.hasAllAttributes(PdpFeatureFlag.IS_OPTIONAL) ||
                !kitProduct.hasAllAttributes(PdpFeatureFlag.EXCLUDE_BY_DEFAULT)

        val serviceState = stateCache.get()

        val selectedQuantity = serviceState?.options
            ?.find { it.sku == kitProduct.getBaseSku() }
            ?.quantity

        // Example: with no stored option, a kit that is optional but not excluded by default makes
        // the flag true and gets defaultQuantity; a kit that is both optional and excluded gets 0.
        return selectedQuantity
            ?: if (defaultQuantity) kitProduct.quantityDataModel.defaultQuantity else 0
    }

    /**
     * Decides whether a decrement may go ahead. The minimum and multiplier are read from the
     * matched product's quantity model. The tracker's answer is the mapOrDefault default and is
     * also returned when there is no cached state.
     */
    override fun isOptionValid(
        sku: String,
        minimumQuantity: Int,
        forcedQuantityMultiplier: Int
    ): Boolean {
        return productDataModelCache.get().resolveSkuLookup(sku).let {
            val serviceState = stateCache.get()
            val defaultValue = wellarexInventoryDataModel.isQuantityValid(sku)

            it.mapOrDefault(
                defaultValue,
                {
                    if (serviceState != null) {
                        var minimum = it.quantityDataModel.minimumOrderQuantity
                        // Values below 1 are treated as 1, so a minimum or multiplier of 0 from
                        // the model becomes 1 before the subtraction and comparisons.
                        minimum = if (minimum < 1) 1 else minimum

                        var multiplier = it.quantityDataModel.forcedQuantityMultiplier
                        multiplier = if (multiplier < 1) 1 else multiplier

                        // handle case of optional kit
                        // an optional kit may be decreased down to 0
                        val optionalCheck = it.hasAllAttributes(PdpFeatureFlag.IS_OPTIONAL) &&
                            (getMaxQuantity(sku) - multiplier) >= 0
                        // check regular stock calc
                        val regularStockCheck = (getMaxQuantity(sku) - multiplier) >= minimum

                        // Example: getMaxQuantity 5, multiplier 2 and minimum 3 give 3 >= 3, which
                        // is valid. With a max of 2 the regular check fails (0 < 3), but an
                        // optional kit still passes because 0 >= 0.
                        optionalCheck || regularStockCheck
                    } else {
                        defaultValue
                    }
                }
            )
        }
    }

    /**
     * Checks whether adding the multiplier passed in to currentQuantity stays within
     * availableQuantity. With no cached state, the tracker's isQuantityValid result is returned.
     */
    override fun isQuantityValid(
        sku: String,
        availableQuantity: Int,
        forcedQuantityMultiplier: Int,
        currentQuantity: Int
    ): Boolean {
        val verdict = productDataModelCache.get().resolveSkuLookup(sku).let {
            val serviceState = stateCache.get()
            val defaultValue = wellarexInventoryDataModel.isQuantityValid(sku)

            it.mapOrDefault(
                defaultValue,
                {
                    // Example: current 4, multiplier 2 and available 6 give 6 <= 6, which is
                    // valid. Available 5 is invalid, and available -1 is valid whatever the
                    // current quantity.
                    if (serviceState != null) {
                        // -1 means there is no stock limit
                        if (availableQuantity == -1) true
                        else currentQuantity + forcedQuantityMultiplier <= availableQuantity
                    } else {
                        defaultValue
                    }
                }
            )
        }
        return verdict
    }

    /**
     * Used by isOptionValid as the upper bound for a decrement. When either cache is empty, the
     * tracker's getQuantity answers.
     */
    override fun getMaxQuantity(sku: String): Int {
        val productDataModel = productDataModelCache.get()
        val serviceState = stateCache.get()

        return if (serviceState != null && productDataModel != null) {
            val inventoryQuantity = serviceState.inventoryCount
            // The order matters here. A base SKU whose inventoryCount is null skips the first
            // branch, is tried as a selected option, and then falls to the tracker.
            when {
                // the base sku uses the inventory count of the state
                productDataModel.isSku(sku) && inventoryQuantity != null -> inventoryQuantity

                // otherwise we use the quantity of the selected option
                productDataModel.hasSelectedSku(sku) -> {
                    // Null options, or a selected option missing from the cached list, also fall
                    // back to the tracker.
                    serviceState.options?.find {
                        it.sku == sku
                    }?.quantity ?: wellarexInventoryDataModel.getQuantity(sku)
                }
                else -> wellarexInventoryDataModel.getQuantity(sku)
            }
        } else {
            wellarexInventoryDataModel.getQuantity(sku)
        }
    }

    // sku here can be base sku or option sku
    override fun incrementQuantity(
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The base SKU goes to applyIncrement and a selected option goes to applyKitIncrement. Any
        // other SKU goes to onError, and no state handler is registered for it.
        productDataModelCache.observe { product ->
            product.applyTo { productDataModel ->
                when {
                    productDataModel.isSku(sku) -> {
                        applyIncrement(
                            productDataModel,
                            sku,
                            onSuccess,
                            onError
                        )
                    }
                    productDataModel.hasSelectedSku(sku) -> {
                        applyKitIncrement(
                            productDataModel, sku, onSuccess, onError
                        )
                    }
                    else -> {
                        onError(IllegalArgumentException("Sku does not belong to product"))
                    }
                }
            }
        }
    }

    /**
     * Both valid branches run their edit from notifyInventory. An unknown SKU is reported through
     * onError without waiting on inventory.
     */
    override fun decrementQuantity(
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        productDataModelCache.observe { product ->
            product.applyTo { productDataModel ->
                // isSku will select the base product, while the other will select an option.
                when {
                    // For the base SKU, applyKitDecrement lowers the state's inventoryCount.
                    productDataModel.isSku(sku) -> {
                        notifyInventory(sku) {
                            applyKitDecrement(productDataModel, sku, onSuccess, onError)
                        }
                    }

                    // For a selected option, applyDecrement lowers that option's quantity in the
                    // kit selections.
                    productDataModel.hasSelectedSku(sku) -> {
                        notifyInventory(sku) {
                            applyDecrement(productDataModel, sku, onSuccess, onError)
                        }
                    }
                    else -> {
                        onError(IllegalArgumentException("Sku does not belong to product"))
                    }
                }
            }
        }
    }

    /**
     * The callback runs from within the block given to inventoryManager.subscribe, so when and how
     * often it runs depends on that subscription.
     */
    internal fun notifyInventory(
        sku: String,
        callback: () -> Unit
    ) {
        inventoryManager.subscribe { callback() }
    }

    /**
     * Raises an already-selected option by the product's forcedQuantityMultiplier, bounded by
     * getStockCount. One lookup branch reports a mismatch; the other edits a copy of the mutable
     * state's options.
     */
    internal fun applyKitIncrement(
        product: ProductDataModel,
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        stateManager.setRequestCallback { perform ->
            product.resolveSkuLookup(sku).ifPresentOrElse(
                { reportSkuMismatch(onError, sku) },
                {
                    val forcedQuantityMultiplier = it.quantityDataModel.forcedQuantityMultiplier
                    // Editing a copy leaves the state's own list untouched until it is written
                    // back. Null options become an empty list, which never contains the kit.
                    val performer = perform.options?.toMutableList() ?: mutableListOf()
                    val existingKit = performer.find { kit -> kit.sku == sku }

                    // If there is no matching option, canIncrease is false and nothing changes.
                    // Example: kit quantity 2, multiplier 1 and stock 3 give 3 <= 3, so the
                    // quantity becomes 3.
                    val canIncrease = existingKit != null && isQuantityValid(
                        sku, getStockCount(sku), forcedQuantityMultiplier, existingKit.quantity)
                    if (existingKit != null && canIncrease) {
                        val newQuant = existingKit.quantity + forcedQuantityMultiplier
                        // The replacement built with copy(quantity = ...) goes into the first
                        // index that equals the found option, which keeps the list order.
                        performer[performer.indexOf(existingKit)] = existingKit.copy(quantity = newQuant)
                    }
                    // The list is written back as a read-only list even when nothing changed.
                    // onSuccess then reports whether the increase happened.
                    perform.setKitSelections(okhttp3.internal.Util.immutableList(performer))
                    onSuccess(canIncrease)
                }
            )
        }
    }

    /**
     * Raises the mutable state's inventoryCount by the multiplier when isQuantityValid allows it
     * against getStockCount. A null inventoryCount is left as it is.
     */
    internal fun applyIncrement(
        product: ProductDataModel,
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        stateManager.setRequestCallback { perform ->
            product.resolveSkuLookup(sku).ifPresentOrElse(
                { reportSkuMismatch(onError, sku) },
                {
                    val currentInventory = perform.inventoryCount
                    val forcedQuantityMultiplier = it.quantityDataModel.forcedQuantityMultiplier

                    // Example: inventoryCount 2, multiplier 2 and stock 4 give 4 <= 4, so the
                    // count is set to 4. A stock of -1 skips the limit.
                    if (currentInventory != null && isQuantityValid(
                            sku, getStockCount(sku), forcedQuantityMultiplier, currentInventory)
                    ) {
                        perform.setQuantity(currentInventory + forcedQuantityMultiplier)
                    }
                }
            )
        }
        // onSuccess(true) runs right after the block is handed to stateManager, outside that
        // block, so true does not tell whether the quantity changed.
        onSuccess(true)
    }

    /**
     * Wraps the mismatch with TAG and PACKAGE_NAME through NetworkErrorMapper.wrapError before passing it to
     * onError.
     */
    internal fun reportSkuMismatch(onError: (Throwable) -> Unit, sku: String) {
        // The message names the SKU and serves both as the wrapped text and as the cause's
        // message.
        val msg = "sku($sku) does not belong to product"
        onError(
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                msg,
                IllegalArgumentException(msg)
            )
        )
    }

    /**
     * Lowers the mutable state's inventoryCount by the multiplier. The gate is isOptionValid,
     * which reads stateCache and getMaxQuantity rather than this mutable state.
     */
    private fun applyKitDecrement(
        product: ProductDataModel,
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        stateManager.setRequestCallback { state ->
            product.resolveSkuLookup(sku).ifPresentOrElse(
                { reportSkuMismatch(onError, sku) },
                {
                    val quant = state.inventoryCount
                    val minimumQuantity = it.quantityDataModel.minimumOrderQuantity
                    val forcedQuantityMultiplier = it.quantityDataModel.forcedQuantityMultiplier

                    // Example: inventoryCount 4, multiplier 1 and a passing isOptionValid set the
                    // count to 3. A null inventoryCount leaves the state unchanged.
                    if (quant != null && isOptionValid(sku, minimumQuantity, forcedQuantityMultiplier)) {
                        state.setQuantity(quant - forcedQuantityMultiplier)
                    }
                }
            )
        }
        // As in applyIncrement, onSuccess(true) is called outside the block and does not reflect
        // whether a decrement happened.
        onSuccess(true)
    }

    /**
     * Lowers a selected option's quantity in the kit selections by the multiplier when
     * isOptionValid allows it, then writes the list back as applyKitIncrement does.
     */
    private fun applyDecrement(
        product: ProductDataModel,
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Inside this block, it is the mutable state and m is the matched product; inside find, it
        // refers to each option instead.
        stateManager.setRequestCallback {
            product.resolveSkuLookup(sku).ifPresentOrElse(
                { reportSkuMismatch(onError, sku) },
                { m ->
                    val performer = it.options?.toMutableList() ?: mutableListOf()
                    val kit = performer.find { it.sku == sku }

                    val minimumQuantity = m.quantityDataModel.minimumOrderQuantity
                    val forcedQuantityMultiplier = m.quantityDataModel.forcedQuantityMultiplier

                    // When no option matches, the copied list is still written back unchanged.
                    kit?.let { option ->
                        if (isOptionValid(sku, minimumQuantity, forcedQuantityMultiplier)) {
                            // Example: option quantity 3 and multiplier 1 give 2. An optional kit
                            // at 1 can reach 0, since isOptionValid accepts 1 - 1 >= 0.
                            val newQuant = option.quantity - forcedQuantityMultiplier
                            performer[performer.indexOf(option)] = option.copy(quantity = newQuant)
                        }
                    }
                    it.setKitSelections(okhttp3.internal.Util.immutableList(performer))
                }
            )
        }
        onSuccess(true)
    }

    companion object {
        /**
         * TAG is the simple name of the interface, QuantityUpdater, not of this class. Both
         * constants are passed to wrapError in reportSkuMismatch.
         */
        private val TAG = QuantityUpdater::class.java.simpleName
        private const val PACKAGE_NAME = "com.example.pdp.newarch.impl.quantity"
    }
}
