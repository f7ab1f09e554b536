package pdp.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @property request the [Request] that defines the product PDP to request and render
 * @property registry the [Registry] information if PDP was opened from the context of a registry.
 * @property actions the [Actions] that define non-default behavior of the PDP flow.
 * @property preload the [Preload] optionally preloads configuration information of the PDP.
 *
 * [ProductRequestBundle] is a collection of data required to initiate a full Product Flow.
 * [ProductRequestBundle] is immutable.
 */
open class ProductRequestBundle(
    open val request: Request,
    open val registry: Registry,
    private val actions: Actions,
    private val preload: Preload
) {

    /**
     * @property sku the string representing the product sku to render PDP for
     * @property selectedOptions list of option ids that should be initially selected when PDP opens.
     * @property eventId registry event id, if PDP is being opened from Registry Context
     * @property isOpenBox flag for if Open Box option should be initially selected
     * @property isKit flag for if Kit option should be initially selected
     *
     * [Request] defines exactly which product PDP should be rendered as well
     * as attributes affiliated with how the PDP should initialize.
     */
    @Parcelize
    data class Request(
        val sku: String,
        val selectedOptions: List<Int>,
        val eventId: Long,
        val isOpenBox: Boolean,
        val isKit: Boolean
    ) : Parcelable

    /**
     * [Registry] holds the registry attributes of a Product Flow.
     */
    @Parcelize
    data class Registry(val registryId: Int, val fromChecklist: Boolean) : Parcelable

    /**
     * [Actions] defines attributes for a Product Flow that
     * may make the PDP take different paths than the default path.
     */
    @Parcelize
    data class Actions(
        val immediatelyAddToCart: Boolean,
        val notifyUserOfUnsetFlooring: Boolean
    ) : Parcelable

    /**
     * [Preload] carries data for PDP initialization that is already known
     * when the PDP is opened.
     */
    sealed class Preload : Parcelable {
        /**
         * Default when nothing is known ahead of opening; ProductRequestBuilder starts with this
         * value, so a bundle always carries some Preload.
         */
        @Parcelize
        object NoPreload : Preload()

        @Parcelize
        data class BasicInfoAndImage(
            val basicInfo: PDPBasicInfo,
            val imageTransitionName: String
        ) : Preload()
    }
}
