/*
 * Describes one GraphQL request that fetches the full detail of a single product, keyed by a SKU.
 * The class pairs a fixed query text with a fixed hash string, both exposed through the
 * GraphQlRequest contract, and keeps only the SKU as instance state. The query asks for pricing,
 * stock, option categories with upcharges, 3D model files and placement, images, videos, reviews,
 * similar items, manufacturer and display details, and service offers. The text names the variable
 * $sku but never embeds the SKU value itself, so the text and the hash are the same for every
 * instance.
 */
package d.a.d.n.catalogqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * sku is private and nullable. The query declares $sku as String without !, which in GraphQL makes
 * the variable optional, so null is an allowed value for it. Because the class implements
 * java.io.Serializable, the sku field is written out with the object. By contrast, query and hash
 * are getters with no backing field, so they are not stored, and a deserialized instance returns
 * whatever text and hash this class currently defines.
 */
class ProductDetailQuery(private val sku: String?) : GraphQlRequest, Serializable {
    /**
     * The text is built by concatenating string literals inside a getter. The \$ escapes stop
     * Kotlin from reading $sku as a string template, so the literal GraphQL variable ends up in
     * the text. Tabs, spaces and commas between fields carry no meaning in GraphQL, so the uneven
     * indentation does not change the query. Aliases such as product_url: url, short_name:
     * shortName and compare_similar_items: cross_sell(...) rename keys in the response, so code
     * reading the result must use the alias names. The ...on fragments under mediaContent,
     * visualContent and services only yield fields when the returned object has that type.
     * visualContent also asks for __typename so a reader can tell which fragment applied, and
     * prices asks for nothing but __typename.
     */
    override val query: String
        get() = "query ProductQuery(\$sku: String) {\n" +
                "    product(sku: \$sku) {\n" +
                "      sku\n" +
                "      name\n" +
                "      leadImage {\n" +
                "            id\n" +
                "      }\n" +
                "      average_overall_rating\n" +
                "      num_star_ratings\n" +
                "\t  has_return_sale\n" +
                "      is_kit\n" +
                "      sale_banner\n" +
                "      promo_text\n" +
                "      sampleParentSku\n" +
                "      product_url: url\n" +
                "      unitPrice {\n" +
                "        customerPrice\n" +
                "        listPrice\n" +
                "        suggestedRetailPrice\n" +
                "        saleType\n" +
                "        everydayPrice\n" +
                "      }\n" +
                "      sample {\n" +
                "            sku\n" +
                "      }\n" +
                "      three_d_info {\n" +
                "        model {\n" +
                "          files(format: GLTF) {\n" +
                "            url\n" +
                "            type\n" +
                "          }\n" +
                "          url\n" +
                "          primaryImage {\n" +
                "            id\n" +
                "          }\n" +
                "          dimensions {\n" +
                "            dim_x\n" +
                "            dim_y\n" +
                "            dim_z\n" +
                "          }\n" +
                "        }\n" +
                "        placement {\n" +
                "          allowedSurfaces,\n" +
                "          canBeStacked,\n" +
                "          canBeStackedOn,\n" +
                "          isFlatAgainstSurface,\n" +
                "          shouldCutout\n" +
                "        }\n" +
                "      }\n" +
                "      inventory {\n" +
                "        stockStatus\n" +
                "        available_quantity\n" +
                "        display_quantity\n" +
                "        backInStockDate\n" +
                "        out_of_stock_ordering_mode\n" +
                "      }\n" +
                "      options {\n" +
                "        optionCategories {\n" +
                "           id\n" +
                "           name\n" +
                "           options {\n" +
                "             name\n" +
                "             id\n" +
                "             upchargePrice {\n" +
                "               customerPrice\n" +
                "               everydayPrice\n" +
                "             }\n" +
                "           }\n" +
                "        }\n" +
                "      }\n" +
                "\t\t  images {\n" +
                "              id\n" +
                "              product_image_type\n" +
                "              name\n" +
                "              width\n" +
                "              height\n" +
                "          }\n" +
                "\t\t  prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) {\n" +
                "\t\t    __typename\n" +
                "\t\t  }\n" +
                "\t\t  compare_similar_items: cross_sell(feature:COMPARE_SIMILAR_ITEMS) {\n" +
                "\t\t\tdescription,\n" +
                "\t\t\tname,\n" +
                "\t\t\titems {\n" +
                "\t\t\t\tsku,\n" +
                "\t\t\t\tname,\n" +
                "\t\t\t\tmanufacturer {\n" +
                "\t\t\t\t\tshort_name: shortName\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\tprice {\n" +
                "\t\t\t\t\tlist_price,\n" +
                "\t\t\t\t\tsale_price\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\tthree_d_info {\n" +
                "\t\t\t\t\tmodel {\n" +
                "\t\t\t\t\t\turl\n" +
                "\t\t\t\t\t\tprimaryImage {\n" +
                "\t\t\t\t\t\t\tid\n" +
                "\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t\tdimensions {\n" +
                "\t\t\t\t\t\t\tdim_x\n" +
                "\t\t\t\t\t\t\tdim_y\n" +
                "\t\t\t\t\t\t\tdim_z\n" +
                "\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t\tplacement {\n" +
                "\t\t\t\t\t\tallowedSurfaces,\n" +
                "\t\t\t\t\t\tcanBeStacked,\n" +
                "\t\t\t\t\t\tcanBeStackedOn,\n" +
                "\t\t\t\t\t\tisFlatAgainstSurface,\n" +
                "\t\t\t\t\t\tshouldCutout\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\tb_favorited,\n" +
                "\t\t\t\taverage_overall_rating,\n" +
                "\t\t\t\tnum_star_ratings,\n" +
                "\t\t\t\tleadImage {\n" +
                "\t\t\t\t    id\n" +
                "                }\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t\tcustomer_reviews {\n" +
                "\t\t\tsku\n" +
                "\t\t\taverage_rating_value\n" +
                "\t\t\trating_count\n" +
                "\t\t\thistogram_stats {\n" +
                "\t\t\t\trating\n" +
                "\t\t\t\tcount\n" +
                "\t\t\t}\n" +
                "\t\t\treviews {\n" +
                "\t\t\t\treview_id\n" +
                "\t\t\t\trating\n" +
                "\t\t\t\tdate\n" +
                "\t\t\t\thas_verified_buyer_status\n" +
                "\t\t\t\treviewer_name\n" +
                "\t\t\t\treviewer_location\n" +
                "\t\t\t\tproduct_comments\n" +
                "\t\t\t\thas_customer_photos\n" +
                "\t\t\t\tlanguage_code\n" +
                "\t\t\t\treviewer_badge_id\n" +
                "\t\t\t\treviewer_badge_text\n" +
                "\t\t\t\tcustomer_photos {\n" +
                "\t\t\t\t\tsrc\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t\tmanufacturer {\n" +
                "\t\t\tdetails\n" +
                "\t\t\tname\n" +
                "\t\t\tshortName\n" +
                "\t\t}\n" +
                "\t\tdisplay_info {\n" +
                "\t\t    showWheelieBin\n" +
                "\t\t\t  measurements{\n" +
                "\t\t\t\ttitle\n" +
                "\t\t\t\ttags {\n" +
                "\t\t\t\t\ttitle\n" +
                "\t\t\t\t\tdescription\n" +
                "\t\t\t\t\tvalue\n" +
                "\t\t\t\t\tunits\n" +
                "\t\t\t\t\tunitString\n" +
                "\t\t\t\t\tcustomName\n" +
                "\t\t\t\t\tsection\n" +
                "\t\t\t\t\tisAdminOnly\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t\tdimensions {\n" +
                "\t\t\t\tunits\n" +
                "\t\t\t\tminWidth\n" +
                "\t\t\t\tmaxWidth\n" +
                "\t\t\t\tminHeight\n" +
                "\t\t\t\tmaxHeight\n" +
                "\t\t\t\tminDepth\n" +
                "\t\t\t\tmaxDepth\n" +
                "\t\t\t\tweight\n" +
                "\t\t\t}\n" +
                "\t\t\tspecifications {\n" +
                "\t\t\t\ttitle\n" +
                "\t\t\t\tspecifications {\n" +
                "\t\t\t\t\ttitle\n" +
                "\t\t\t\t\tdescription\n" +
                "\t\t\t\t\tvalue\n" +
                "\t\t\t\t\tunits\n" +
                "\t\t\t\t\tunitString\n" +
                "\t\t\t\t\tcustomName\n" +
                "\t\t\t\t\tsection\n" +
                "\t\t\t\t\tisAdminOnly\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t\tchemicalWarning {\n" +
                "                message\n" +
                "                url\n" +
                "            }\n" +
                "            priceCopy\n" +
                "\t\t\tshowLeadLinkForApp\n" +
                "\t\t}\n" +
                "\n" +
                "\t\tvideos {\n" +
                "\t\t\t resourceId,\n" +
                "\t\t\t posterImage {\n" +
                "\t\t\t\tid\n" +
                "\t\t\t },\n" +
                "\t\t\t sources {\n" +
                "\t\t\t\turl\n" +
                "\t\t\t }\n" +
                "\t\t}\n" +
                "\t\trallebex {\n" +
                "\t\t\tmodules {\n" +
                "\t\t\t\tmediaContentBlocks {\n" +
                "\t\t\t\t    title\n" +
                "\t\t\t\t    description\n" +
                "\t\t\t\t    mediaContent {\n" +
                "\t\t\t\t        ...on Image {\n" +
                "                            id\n" +
                "                        }\n" +
                "                        ...on Video_Type {\n" +
                "                            resourceId\n" +
                "                            posterImage {\n" +
                "                                id\n" +
                "                            }\n" +
                "                            sources {\n" +
                "                                url\n" +
                "                            }\n" +
                "                        }\n" +
                "\t\t\t\t    }\n" +
                "\t\t\t\t}\n" +
                "\t\t\t\tisRelatedVideosModule\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "        visualContent {\n" +
                "            __typename\n" +
                "\n" +
                "            ... on visual_content_text {\n" +
                "                title\n" +
                "                value\n" +
                "            }\n" +
                "\n" +
                "            ... on visual_content_illustration {\n" +
                "                image {\n" +
                "                    id\n" +
                "                }\n" +
                "                imageHeader\n" +
                "            }\n" +
                "        }\n" +
                "        services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {\n" +
                "                    ... on handy_service {\n" +
                "                        service_type\n" +
                "                        price\n" +
                "                        sku\n" +
                "                        regular_sku\n" +
                "                        selected_product_options {\n" +
                "                            option_id\n" +
                "                            name\n" +
                "                        }\n" +
                "                        service_provider {\n" +
                "                            id\n" +
                "                            name\n" +
                "                        }\n" +
                "                    }\n" +
                "                    ... on eldaza_home_services {\n" +
                "                          sku\n" +
                "                          regular_sku\n" +
                "                          price\n" +
                "                          service_code\n" +
                "                          service_provider {\n" +
                "                            id\n" +
                "                            name\n" +
                "                          }\n" +
                "                        }\n" +
                "                }\n" +
                "   }\n" +
                "}\n"

    /**
     * A fixed 32-character string returned by a getter with no backing field, so every read gives
     * the same value and none of it is stored when the instance is serialized. Nothing here
     * derives it from the query text or from sku, so editing the query above leaves this value
     * unchanged. Whatever consumes this GraphQlRequest receives the two values independently.
     */
    override val hash: String
        get() = "34476392f7981ff601ecfe8a8d9c852b"
}
