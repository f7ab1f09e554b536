package pdp.config

import pdp.config.ProductRequestBundle.Actions
import pdp.config.ProductRequestBundle.Preload
import pdp.config.ProductRequestBundle.Registry
import com.eldaza.models.responses.WFProductOption

/**
 * @param sku the sku of the product for which the PDP should be rendered.
 * @param sections the [Section] items define which components comprise the experience
 *
 * [ProductRequestBuilder] is a builder that instantiates instances of [EntryConfig].
 * The Full Product Flow is built with a sequence of [Section] instances and the
 * [ProductRequestBuilder] can then be used to [build] an [EntryConfig] that represents
 * the configuration for a PDP flow.
 */
class ProductRequestBuilder(private val sku: String, private val sections: List<Section>) {
    /**
     * Zero is the value used when setEventId or setRegistryId is never called.
     */
    companion object {
        const val DEFAULT_EVENT_ID = 0L
        const val DEFAULT_REGISTRY_ID = 0
    }

    /**
     * Unset fields default to false, zero, NoPreload or an empty list, so build() works with only
     * sku and sections given.
     */
    private var eventId = DEFAULT_EVENT_ID
    private var fromRegistryChecklist = false
    private var immediatelyAddToCart = false
    private var isKit = false
    private var isOpenBox = false
    private var notifyUserOfUnsetFlooring = false
    private var preload: Preload = Preload.NoPreload
    private var registryId = DEFAULT_REGISTRY_ID
    private var selectedOptions = listOf<Int>()

    /**
     * Each call makes new Request, Registry and Actions objects from the current fields, so
     * setters called afterwards do not change configs already built. Sections is passed as given.
     */
    fun build(): EntryConfig {
        return EntryConfig(
                ProductRequestBundle.Request(
                        sku,
                        selectedOptions,
                        eventId,
                        isOpenBox,
                        isKit
                ),
                Registry(
                        registryId,
                        fromRegistryChecklist
                ),
                Actions(
                        immediatelyAddToCart,
                        notifyUserOfUnsetFlooring
                ),
                preload,
                sections
        )
    }

    /**
     * @param eventId registry event id, if PDP is being opened from Registry Context
     */
    fun setEventId(eventId: Long) = apply { this.eventId = eventId }

    /**
     * Every setter returns this builder via apply, so calls can be chained and the last call for a
     * field wins.
     */
    fun setFromRegistryChecklist(fromRegistryChecklist: Boolean) = apply { this.fromRegistryChecklist = fromRegistryChecklist }

    fun setImmediatelyAddToCart(immediatelyAddToCart: Boolean) = apply { this.immediatelyAddToCart = immediatelyAddToCart }

    /**
     * @param isKit flag for if Kit option should be initially selected
     */
    fun setKit(isKit: Boolean) = apply { this.isKit = isKit }

    /**
     * @param isOpenBox flag for if Open Box option should be initially selected
     */
    fun setOpenBox(isOpenBox: Boolean) = apply { this.isOpenBox = isOpenBox }

    fun setNotifyUserOfUnsetFlooring(notifyUserOfUnsetFlooring: Boolean) = apply { this.notifyUserOfUnsetFlooring = notifyUserOfUnsetFlooring }

    /**
     * @param preload Preloading optional configuration which allows representative initialization of PDP.
     */
    fun setPreload(preload: Preload) = apply { this.preload = preload }

    fun setRegistryId(registryId: Int) = apply { this.registryId = registryId }

    /**
     * @param selectedOptions list of option ids that should be initially selected when PDP opens.
     */
    fun setSelectedOptions(selectedOptions: List<WFProductOption>) = apply {
        // Only each option's id is kept, converted with toInt(). The option objects themselves are
        // not stored.
        this.selectedOptions = selectedOptions.map { it.optionId.toInt() }
    }
}
