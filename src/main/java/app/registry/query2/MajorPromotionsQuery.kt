/*
 * Describes a GraphQL request for major promotions, filtered by page number, promo alias and
 * registry type. For each promotion it asks for the name and header banner. From the current
 * version it asks for layout and color settings, countdown timer fields, grouped events, banner
 * lists, and a product list with customer unit prices.
 */
package app.registry.query2

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * All three parameters are nullable, matching the query's variables, which carry no non-null
 * marker, so each filter may be left out.
 */
class MajorPromotionsQuery(private var pageNumber: Int?,
                           private var promoAlias: String?,
                           private var registryType: Int?) : GraphQlRequest, Serializable {

    /**
     * The getter rebuilds the same string on every read. The escaped dollar signs prevent Kotlin
     * templating, so $pageNumber and the other variables are sent literally. The alias "title:
     * name" returns each event's name under the key title.
     */
    override val query: String
        get() =
            "query MajorPromotions(\$pageNumber: Int, \$promoAlias: String, \$registryType: Int) {\n" +
            "    major_promotions(page_number: \$pageNumber, promoAlias: \$promoAlias, registryType: \$registryType) {\n" +
            "        name\n" +
            "        headerImageBanner {\n" +
            "              image_resource_id\n" +
            "        }\n" +
            "        current_version {\n" +
            "            background_color_code\n" +
            "            header_ireid\n" +
            "            footerImageUrl\n" +
            "            mobile_layout_type\n" +
            "            use_light_section_title\n" +
            "            show_event_images_only\n" +
            "            showCountdownTimer\n" +
            "            countdownTime\n" +
            "            countdownText\n" +
            "            countdownTimerColor\n" +
            "            countdownBackgroundColor\n" +
            "            showCurrentEvents\n" +
            "            event_group_collection {\n" +
            "                name\n" +
            "                events {\n" +
            "                    title: name\n" +
            "                    url\n" +
            "                    id\n" +
            "                    imageId\n" +
            "                    imageUrl\n" +
            "                    end_date\n" +
            "                    hide_timer\n" +
            "                    badge_text\n" +
            "                    event_type\n" +
            "                    tagline\n" +
            "                }\n" +
            "            }\n" +
            "            more_ways_to_shop_banners {\n" +
            "                image_resource_id\n" +
            "                custom_url\n" +
            "            }\n" +
            "            divider_banners {\n" +
            "                image_resource_id\n" +
            "                custom_url\n" +
            "                location\n" +
            "            }\n" +
            "            productList {\n" +
            "              sku\n" +
            "              name\n" +
            "              unitPrice {\n" +
            "                customerPrice\n" +
            "              }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}\n"

    /**
     * The hash is a fixed string returned with every request, whatever values the constructor
     * received.
     */
    override val hash: String
        get() = "14091e663f6fffc9d5207e4ab14dbf6b"
}
