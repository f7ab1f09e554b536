/*
 * Observable data for one registry manage banner: layout, title, state code and action text, plus
 * a visibility flag that starts true.
 */
package app.registry.manage.banner

import app.databinding26.model.BaseDataModel

open class BannerDataModel(
    open var layout: Int,
    open var title: CharSequence,
    open var bannerState: Int,
    private val registryId: Int,
    open var actionText: String
) : BaseDataModel() {
    open var shouldShowBanner: Boolean = true

    /**
     * Copies everything except shouldShowBanner and the private registryId, then notifies
     * observers once after all four fields are set.
     */
    open fun copyFrom(other: BannerDataModel) {
        layout = other.layout
        bannerState = other.bannerState
        title = other.title
        actionText = other.actionText
        notifyChange()
    }

    /**
     * State codes that BannerItem compares with bannerState to pick the icon and the callback.
     */
    companion object {
        const val VIEW_TRACKER: Int = 0
        const val ACTION_REQUIRED: Int = 1
        const val FILL_INFO: Int = 2
        const val FILL_EVENT_DATE: Int = 3
        const val NOT_PUBLIC: Int = 4
        const val GIFT_CARD_NOTIFICATION: Int = 5
    }
}
