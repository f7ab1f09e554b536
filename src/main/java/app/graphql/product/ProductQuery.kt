/*
 * Supplies one fixed GraphQL query for a product's page data, together with a constant hash, as a
 * GraphQlRequest that can also be serialized. The query text is the same for every instance: it
 * never embeds the sku or option values, and refers to them only through the declared variables
 * $sku, a required String, and $wfProductOptions, a list of Int. Both overridden properties are
 * getters that return string literals.
 */
package app.graphql.product

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL query for the details of a product, by SKU and selected product options.
 */
@Suppress("unused")
class ProductQuery(
    private var sku: String,
    private var wfProductOptions: List<Int>
) : GraphQlRequest, Serializable {
    /**
     * The single operation asks for the product matched by $sku and the chosen options: name,
     * ratings, inventory, quantity rules, three price blocks, images (the response key is images
     * because imageTray is aliased), reviews with a rating histogram, manufacturer, display
     * details, videos, media modules, visual content, FAQ count and a section title. The services
     * field is requested twice under the aliases assembly_services and warranty_services, each
     * with its own provider list. The "... on" fragments pick fields per concrete type, and
     * visualContent also asks for __typename so each entry's type can be told apart. The top-level
     * samplesAvailability passes the same $sku as a one-element list.
     */
    override val query: String get() {
        return "query RalleBexProductQuery(\$sku: String!, \$wfProductOptions: [Int]) {\n  product(sku: \$sku, configuration: {options: \$wfProductOptions}) {\n    name\n    num_star_ratings\n    average_overall_rating\n    has_return_sale\n    is_kit\n    is_composite_sku\n    isCustomProduct\n    inventory {\n      stockStatus\n      available_quantity\n      display_quantity\n      backInStockDate\n      backInStockText\n      out_of_stock_ordering_mode\n      isCustomLogisticsProduct\n    }\n    quantity {\n      defaultQuantity\n      forcedQuantityMultiplier\n      minimumOrderQuantity\n      displaySetQuantity\n    }\n    unitPrice{\n      listPrice\n      everydayPrice\n      saleType\n      customerPrice\n    }\n    itemPrice{\n      listPrice\n      everydayPrice\n      saleType\n      customerPrice\n    }\n    quantityPrice{\n      listPrice\n      saleType\n      everydayPrice\n      customerPrice\n    }\n    leadImage {\n      id\n    }\n    images: imageTray {\n      product_image_type\n      id\n      name\n      width\n      height\n    }\n    skuTypes\n    customer_reviews {\n      sku\n      average_rating_value\n      rating_count\n      histogram_stats {\n        rating\n        count\n      }\n      reviews {\n        review_id\n        rating\n        date\n        has_verified_buyer_status\n        reviewer_name\n        reviewer_location\n        product_comments\n        has_customer_photos\n        language_code\n        reviewer_badge_id\n        reviewer_badge_text\n        customer_photos {\n          src\n        }\n      }\n    }\n    manufacturer {\n      details\n      name\n      shortName\n    }\n    display_info {\n      showWheelieBin\n      measurements {\n        title\n        tags {\n          title\n          description\n          value\n          units\n          unitString\n          customName\n          section\n          isAdminOnly\n        }\n      }\n      dimensions {\n        units\n        minWidth\n        maxWidth\n        minHeight\n        maxHeight\n        minDepth\n        maxDepth\n        weight\n      }\n      specifications {\n        title\n        specifications {\n          title\n          description\n          value\n          units\n          unitString\n          customName\n          section\n          isAdminOnly\n        }\n      }\n      chemicalWarning {\n        messageTemplate\n        urls {\n          tag\n          url\n        }\n      }\n      priceCopy\n      showLeadLinkForApp\n    }\n    videos {\n      resourceId\n      posterImage {\n        id\n      }\n      sources {\n        url\n      }\n    }\n    rallebex {\n      modules {\n        mediaContentBlocks {\n          title\n          description\n          mediaContent {\n            ... on Image {\n              id\n            }\n            ... on Video_Type {\n              resourceId\n              posterImage {\n                id\n              }\n              sources {\n                url\n              }\n            }\n          }\n        }\n        isRelatedVideosModule\n      }\n    }\n    visualContent {\n      __typename\n      ... on visual_content_text {\n        title\n        value\n      }\n      ... on visual_content_illustration {\n        image {\n          id\n        }\n        imageHeader\n      }\n    }\n    assembly_services: services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {\n      ... on handy_service {\n        service_type\n        price\n        sku\n        regular_sku\n        selected_product_options {\n          option_id\n          name\n        }\n        service_provider {\n          id\n          name\n        }\n      }\n      ... on eldaza_home_services {\n        sku\n        regular_sku\n        price\n        service_code\n        selected_product_options {\n          option_id\n          name\n        }\n        service_provider {\n          id\n          name\n        }\n      }\n    }\n    warranty_services: services(providers: [WARRANTY]) {\n      ... on warranty {\n        name\n        sku\n        length\n        price\n        service_provider {\n          id\n          name\n        }\n      }\n    }\n    faqs {\n      qaItems {\n        totalCount\n      }\n    }\n    build_your_order_section {\n      build_your_order_title\n    }\n  }\n  samplesAvailability(skus: [\$sku])  {\n    hasSamples\n  }\n}\n"
    }

    /**
     * Returns the same literal for every instance, whatever sku and options hold; nothing here
     * derives it from the query text, so editing the query leaves this value unchanged.
     */
    override val hash: String get() {
        return "94091d7b37f32dd5b4f239f6c0f398a3"
    }
}
