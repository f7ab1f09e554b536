package home.sections.model

/**
 * A section of the registry overview (hub), as RegistryOverviewParser makes it from one card or
 * subcard. Each section carries the name its taps are tracked under.
 */
abstract class TrackedSection {
    abstract val trackingSectionName: String
}

/** The welcome card's greeting: a title over a subtitle. */
data class HeaderSection(
    val title: String,
    val subtitle: String,
    override val trackingSectionName: String,
) : TrackedSection()

/**
 * The registry's gift counts (the "your gifts" summary): all items, those purchased and those ready
 * to ship, with the lead image ids of the first items as previews.
 */
class ProductCountsSection(override val trackingSectionName: String) : TrackedSection() {
    var totalCount: Int = 0
    var purchasedCount: Int = 0
    var readyToShipCount: Int = 0
    var productPreviewImageIds: List<String> = emptyList()
}

/** The registry's settings to finish, each opening its own dialog. */
data class SettingsSection(
    override val trackingSectionName: String,
    val settingsList: List<SettingItem>,
) : TrackedSection() {
    data class SettingItem(
        val iconId: String,
        val isChecked: Boolean,
        val title: String,
        val settingId: SettingType,
    )

    enum class SettingType { UNSET, PHOTO, PUBLIC, SHIPPING, RATING, URL, CHANGE }
}

/** The checklist's progress by category. */
data class ChecklistSection(
    override val trackingSectionName: String,
    val checklistCategoryDataModels: List<ChecklistCategory>,
) : TrackedSection() {
    data class ChecklistCategory(
        val giftsPurchased: Int,
        val giftsRequired: Int,
        val imageId: String,
        val name: String,
    )
}

/** A value proposition card with its illustration and an optional tooltip. */
data class IllustrationSection(
    val title: String,
    val description: String,
    val illustrationComponent: String,
    val descriptionTooltipText: String?,
    override val trackingSectionName: String,
) : TrackedSection()

/** Sales events, each opening its products. */
data class EventsSection(
    val title: String,
    val subtitle: String,
    val events: List<EventItem>,
    val buttonText: String,
    override val trackingSectionName: String,
) : TrackedSection() {
    data class EventItem(
        val id: Long,
        val imageIreId: String,
        val title: String,
    )
}

/** A browse event's products, loaded into a carousel by the event's id. */
data class OverviewSection(
    val title: String,
    val subtitle: String,
    val eventId: Long,
    override val trackingSectionName: String,
) : TrackedSection() {
    /** One product of the event, its price and image id as text. */
    data class OverviewProduct(
        val sku: String,
        val name: String,
        val manufacturer: String,
        val imageIreId: String,
        val customerPrice: String,
        val rating: Float,
        val ratingCount: Int,
        val shippingText: String,
    )
}

/** Brands, each opening its products by manufacturer. */
data class BrandShowcaseSection(
    val title: String,
    val subtitle: String,
    override val trackingSectionName: String,
    val brandsData: List<BrandItem>,
) : TrackedSection() {
    data class BrandItem(
        val heroImageId: String,
        val logoImageId: String,
        val manufacturerId: Long,
        val name: String,
    )
}

/** A carousel of items, each opening an event or a page, and a link to view them all. */
data class CarouselSection(
    val title: String,
    val subtitle: String,
    val viewAllUrl: String,
    override val trackingSectionName: String,
    val carouselItems: List<CarouselItem>,
) : TrackedSection() {
    data class CarouselItem(
        val title: String,
        val imageIreId: String,
        val eventId: Long?,
        val onClickUrl: String?,
    )
}
