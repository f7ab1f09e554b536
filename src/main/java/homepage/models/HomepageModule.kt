package homepage.models

import app.homepage.HomepageSectionType
import com.google.gson.annotations.SerializedName

open class HomepageModule {
    @SerializedName("type")
    val type: String? = null

    /**
     * Items of mixed types; the getters below split them by typeName.
     */
    @SerializedName("items")
    val items: List<HomepageItem>? = null

    @SerializedName("header")
    val header: ModuleHeader? = null

    @SerializedName("configuration")
    val configuration: CarouselConfiguration? = null

    /**
     * Each getter keeps only items whose typeName equals that section type's value. A null items
     * list gives an empty list. Items with a null or unlisted typeName appear in none.
     */
    fun getEventItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_EVENT.value } ?: emptyList()
    fun getMultimediaWithCtaLinkItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK.value } ?: emptyList()
    fun getProductItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_PRODUCT.value } ?: emptyList()
    fun getTextWithCtaLinkItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_TEXT_WITH_CTA_LINK.value } ?: emptyList()
    fun getJalreMexRoomItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_SHOP_THE_LOOK_ROOM.value } ?: emptyList()
    fun getEyebrowBannerWithCtaItems(): List<HomepageItem> = items?.filter { it.typeName == HomepageSectionType.TAROT_APP_EYEBROW_BANNER_WITH_CTA.value } ?: emptyList()
}
