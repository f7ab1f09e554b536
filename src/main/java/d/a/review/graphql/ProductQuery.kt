/*
 * Describes one GraphQL request that fetches broad product detail in a single operation: flags,
 * quantity rules, images, prices, a review summary with reviews, manufacturer, display
 * measurements and specifications, videos, media modules, visual content, assembly and warranty
 * services, FAQ count and kit children, plus a second root field for sample availability. The
 * class holds only the sku and the selected option ids and exposes the text and a fixed hash
 * through GraphQlRequest. The text lives in a getter, so it stays out of serialized state.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * wfProductOptions is a non-null List<Int> here, while the text declares it [Int], a nullable list
 * of nullable ints, passed to product as configuration: {options: ...}. $sku feeds both
 * product(sku:) and the second root field samplesAvailability, wrapped there in a one-item list
 * literal. Other arguments, such as admin_purchase: false and the provider lists, are literals in
 * the text, so only these two values vary per request.
 */
class ProductQuery(
    private var sku: String,
    private var wfProductOptions: List<Int>
) : GraphQlRequest, Serializable {

  /**
   * Two named fragments come before the operation: productPrice is spread only inside kitData, and
   * kitData only inside the inline fragment on Kit_Product_Type near the end, so those child
   * fields come back only for kit products. GraphQL rejects a document with an unused or undefined
   * fragment, so removing a spread or a definition alone breaks the request. services is selected
   * twice with different providers, which is allowed only because the aliases assembly_services
   * and warranty_services give each its own response key; options is likewise aliased to
   * optionConnection. prices selects only __typename, the concrete type name of each entry.
   */
  override val query: String get() =
    "fragment productPrice on ProductPrice {\n" +
    "  everydayPrice\n" +
    "}\n\n" +
    "fragment kitData on Kit_Product_Type {\n" +
    "  children(admin_purchase: false) {\n" +
    "    id\n" +
    "    sku\n" +
    "    unitPrice {\n" +
    "      ...productPrice\n" +
    "    }\n" +
    "  }\n" +
    "}\n\n" +
    "query ProductQuery(\$sku: String!, \$wfProductOptions: [Int]) {\n" +
    "  product(sku: \$sku, configuration: {options: \$wfProductOptions}) {\n" +
    "    has_return_sale\n" +
    "    is_kit\n" +
    "    is_composite_sku\n" +
    "    sale_banner\n" +
    "    isCustomProduct\n" +
    "    promo_text\n" +
    "    sampleParentSku\n" +
    "    sample {\n" +
    "      sku\n" +
    "    }\n" +
    "    quantity {\n" +
    "      forcedQuantityMultiplier\n" +
    "      minimumOrderQuantity\n" +
    "      displaySetQuantity\n" +
    "    }\n" +
    "    related_item_meta_data {\n" +
    "      source_type\n" +
    "      class_name\n" +
    "      class_explanation\n" +
    "      related_class {\n" +
    "        related_class_id\n" +
    "      }\n" +
    "    }\n" +
    "    marketingPromotion {\n" +
    "      link\n" +
    "      primaryText\n" +
    "      secondaryText\n" +
    "      linkText\n" +
    "    }\n" +
    "    optionConnection: options {\n" +
    "      options {\n" +
    "        sample {\n" +
    "          sku\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    images {\n" +
    "      id\n" +
    "      product_image_type\n" +
    "      name\n" +
    "      width\n" +
    "      height\n" +
    "    }\n" +
    "    skuTypes\n" +
    "    prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) {\n" +
    "      __typename\n" +
    "    }\n" +
    "    customer_reviews {\n" +
    "      sku\n" +
    "      average_rating_value\n" +
    "      rating_count\n" +
    "      histogram_stats {\n" +
    "        rating\n" +
    "        count\n" +
    "      }\n" +
    "      reviews {\n" +
    "        review_id\n" +
    "        rating\n" +
    "        date\n" +
    "        has_verified_buyer_status\n" +
    "        reviewer_name\n" +
    "        reviewer_location\n" +
    "        product_comments\n" +
    "        has_customer_photos\n" +
    "        language_code\n" +
    "        reviewer_badge_id\n" +
    "        reviewer_badge_text\n" +
    "        customer_photos {\n" +
    "          src\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    manufacturer {\n" +
    "      details\n" +
    "      name\n" +
    "      shortName\n" +
    "    }\n" +
    "    display_info {\n" +
    "      showWheelieBin\n" +
    "      measurements {\n" +
    "        title\n" +
    "        tags {\n" +
    "          title\n" +
    "          description\n" +
    "          value\n" +
    "          units\n" +
    "          unitString\n" +
    "          customName\n" +
    "          section\n" +
    "          isAdminOnly\n" +
    "        }\n" +
    "      }\n" +
    "      dimensions {\n" +
    "        units\n" +
    "        minWidth\n" +
    "        maxWidth\n" +
    "        minHeight\n" +
    "        maxHeight\n" +
    "        minDepth\n" +
    "        maxDepth\n" +
    "        weight\n" +
    "      }\n" +
    "      specifications {\n" +
    "        title\n" +
    "        specifications {\n" +
    "          title\n" +
    "          description\n" +
    "          value\n" +
    "          units\n" +
    "          unitString\n" +
    "          customName\n" +
    "          section\n" +
    "          isAdminOnly\n" +
    "        }\n" +
    "      }\n" +
    "      chemicalWarning {\n" +
    "        message\n" +
    "        url\n" +
    "        messageTemplate\n" +
    "        urls {\n" +
    "          tag\n" +
    "          url\n" +
    "        }\n" +
    "      }\n" +
    "      priceCopy\n" +
    "      showLeadLinkForApp\n" +
    "    }\n" +
    "    videos {\n" +
    "      resourceId\n" +
    "      posterImage {\n" +
    "        id\n" +
    "      }\n" +
    "      sources {\n" +
    "        url\n" +
    "      }\n" +
    "    }\n" +
    "    rallebex {\n" +
    "      modules {\n" +
    "        mediaContentBlocks {\n" +
    "          title\n" +
    "          description\n" +
    "          mediaContent {\n" +
    "            ... on Image {\n" +
    "              id\n" +
    "            }\n" +
    "            ... on Video_Type {\n" +
    "              resourceId\n" +
    "              posterImage {\n" +
    "                id\n" +
    "              }\n" +
    "              sources {\n" +
    "                url\n" +
    "              }\n" +
    "            }\n" +
    "          }\n" +
    "        }\n" +
    "        isRelatedVideosModule\n" +
    "      }\n" +
    "    }\n" +
    "    visualContent {\n" +
    "      __typename\n" +
    "      ... on visual_content_text {\n" +
    "        title\n" +
    "        value\n" +
    "      }\n" +
    "      ... on visual_content_illustration {\n" +
    "        image {\n" +
    "          id\n" +
    "        }\n" +
    "        imageHeader\n" +
    "      }\n" +
    "    }\n" +
    "    assembly_services: services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {\n" +
    "      ... on handy_service {\n" +
    "        service_type\n" +
    "        price\n" +
    "        sku\n" +
    "        regular_sku\n" +
    "        selected_product_options {\n" +
    "          option_id\n" +
    "          name\n" +
    "        }\n" +
    "        service_provider {\n" +
    "          id\n" +
    "          name\n" +
    "        }\n" +
    "      }\n" +
    "      ... on eldaza_home_services {\n" +
    "        sku\n" +
    "        regular_sku\n" +
    "        price\n" +
    "        service_code\n" +
    "        selected_product_options {\n" +
    "          option_id\n" +
    "          name\n" +
    "        }\n" +
    "        service_provider {\n" +
    "          id\n" +
    "          name\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    warranty_services: services(providers: [WARRANTY]) {\n" +
    "      ... on warranty {\n" +
    "        name\n" +
    "        sku\n" +
    "        length\n" +
    "        price\n" +
    "        service_provider {\n" +
    "          id\n" +
    "          name\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    faqs {\n" +
    "      qaItems {\n" +
    "        totalCount\n" +
    "      }\n" +
    "    }\n" +
    "    ... on Kit_Product_Type {\n" +
    "      ... kitData\n" +
    "    }\n" +
    "    special_sku_type\n" +
    "  }\n" +
    "  samplesAvailability(skus: [\$sku])  {\n" +
    "    hasSamples\n" +
    "  }\n" +
    "}\n"

  /**
   * A fixed value returned alongside the query; nothing in this class derives it from the text
   * above, so any edit to the query leaves it exactly as it is.
   */
  override val hash: String get() = "f38f14d32a9fea0d0da69a233de2823d"

}
