/*
 * One homepage module from the cards list, with its type, header, carousel configuration and a
 * mixed item list. The computed lists below split the items by typeName, using values from
 * HomepageSectionType.
 */
package homepage.models

import app.homepage.HomepageSectionType
import com.google.gson.annotations.SerializedName

open class HomepageModule {
    @SerializedName("type")
    val type: String? = null

    @SerializedName("items")
    val items: List<HomepageItem>? = null

    @SerializedName("header")
    val header: ModuleHeader? = null

    @SerializedName("configuration")
    val configuration: CarouselConfiguration? = null

    /**
     * Each getter filters again on every access and keeps item order. It returns an empty list
     * when items is null. For items typed event, product, event, eventItems holds the two events.
     * An item whose typeName matches none of these values appears in no list.
     */
    val eventItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_EVENT.value } ?: emptyList()
    val multimediaWithCtaLinkItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK.value } ?: emptyList()
    val productItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_PRODUCT.value } ?: emptyList()
    val textWithCtaLinkItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_TEXT_WITH_CTA_LINK.value } ?: emptyList()
    val jalreMexRoomItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.HOMEPAGE_SHOP_THE_LOOK_ROOM.value } ?: emptyList()
    val eyebrowBannerWithCtaItems: List<HomepageItem> get() = items?.filter { it.typeName == HomepageSectionType.TAROT_APP_EYEBROW_BANNER_WITH_CTA.value } ?: emptyList()
}
