/*
 * Builds a GraphQL request for one product. The query text declares a required sku variable and an
 * optional list of option strings. It asks for stock, images, name, prices and inventory per
 * option combination, two cross-sell lists, reviews with a rating histogram, manufacturer,
 * measurements, dimensions and specifications, videos, media content blocks and FAQ counts. The
 * class exposes the query text and a fixed hash through GraphQlRequest properties and keeps the
 * sku and options it was built with as private state. Being Serializable, an instance can be
 * written with Java serialization, and only those two fields are written.
 */
package app.product.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Both constructor values are stored as private var fields. The query text names $sku and $options
 * only as GraphQL variables and does not embed these values. For Java serialization to succeed,
 * the runtime list passed as options must also be serializable; a list class that is not makes
 * writing the object throw NotSerializableException.
 */
class ProductQuery(
    private var sku: String,
    private var options: List<String>,
) : GraphQlRequest, Serializable {
    /**
     * A getter with no backing field, so it adds nothing to the serialized form and every read
     * returns an equal string. Each dollar sign is escaped with a backslash so Kotlin keeps $sku
     * and $options as literal GraphQL variables instead of splicing in the sku field's value.
     * String! makes sku mandatory, while [String] lets options be null. The two cross_sell
     * selections need aliases, because GraphQL rejects one response key holding the same field
     * with different arguments. The inline fragments on Image and Video_Type pick fields by each
     * media item's concrete type, and short_name: shortName renames the manufacturer field in the
     * response.
     */
    override val query: String
        get() =
            "query ProductQuery(\$sku: String!, \$options: [String]) {\n" +
                "  clearance {\n" +
                "    product(sku: \$sku) {\n" +
                "      inventory {\n" +
                "        stockStatus\n" +
                "      }\n" +
                "      images: imageTray {\n" +
                "            id\n" +
                "            product_image_type\n" +
                "            name\n" +
                "      }\n" +
                "      name\n" +
                "      sku\n" +
                "      sale_banner\n" +
                "      special_sku_type\n" +
                "      optionCombinations(options: \$options) {\n" +
                "        id\n" +
                "        options {\n" +
                "          category\n" +
                "          name\n" +
                "          option_id\n" +
                "        }\n" +
                "        unitPrice {\n" +
                "          customerPrice\n" +
                "          everydayPrice\n" +
                "          appliedDiscount {\n" +
                "            everydayDiscount {\n" +
                "              percent\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        itemPrice {\n" +
                "          customerPrice\n" +
                "          everydayPrice\n" +
                "        }\n" +
                "        inventory {\n" +
                "          available_quantity\n" +
                "          display_quantity\n" +
                "        }\n" +
                "      }\n" +
                "      wayday_flash_sales: cross_sell(feature: WAYDAY) {\n" +
                "        description\n" +
                "        name\n" +
                "        items {\n" +
                "          sku\n" +
                "          name\n" +
                "          manufacturer {\n" +
                "            short_name: shortName\n" +
                "          }\n" +
                "          average_overall_rating\n" +
                "          num_star_ratings\n" +
                "        }\n" +
                "      }\n" +
                "      compare_similar_items: cross_sell(feature: COMPARE_SIMILAR_ITEMS) {\n" +
                "        description\n" +
                "        name\n" +
                "        items {\n" +
                "          sku\n" +
                "          name\n" +
                "          manufacturer {\n" +
                "            short_name: shortName\n" +
                "          }\n" +
                "          average_overall_rating\n" +
                "          num_star_ratings\n" +
                "        }\n" +
                "      }\n" +
                "      customer_reviews {\n" +
                "        sku\n" +
                "        average_rating_value\n" +
                "        rating_count\n" +
                "        histogram_stats {\n" +
                "          rating\n" +
                "          count\n" +
                "        }\n" +
                "        reviews {\n" +
                "          review_id\n" +
                "          rating\n" +
                "          date\n" +
                "          has_verified_buyer_status\n" +
                "          reviewer_name\n" +
                "          reviewer_location\n" +
                "          product_comments\n" +
                "          has_customer_photos\n" +
                "          language_code\n" +
                "          reviewer_badge_id\n" +
                "          reviewer_badge_text\n" +
                "          customer_photos {\n" +
                "            src\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      manufacturer {\n" +
                "        details\n" +
                "        name\n" +
                "        shortName\n" +
                "      }\n" +
                "      display_info {\n" +
                "        measurements {\n" +
                "          title\n" +
                "          tags {\n" +
                "            title\n" +
                "            description\n" +
                "            value\n" +
                "            units\n" +
                "            unitString\n" +
                "            customName\n" +
                "            section\n" +
                "            isAdminOnly\n" +
                "          }\n" +
                "        }\n" +
                "        dimensions {\n" +
                "          units\n" +
                "          minWidth\n" +
                "          maxWidth\n" +
                "          minHeight\n" +
                "          maxHeight\n" +
                "          minDepth\n" +
                "          maxDepth\n" +
                "          weight\n" +
                "        }\n" +
                "        specifications {\n" +
                "          title\n" +
                "          specifications {\n" +
                "            title\n" +
                "            description\n" +
                "            value\n" +
                "            units\n" +
                "            unitString\n" +
                "            customName\n" +
                "            section\n" +
                "            isAdminOnly\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      videos {\n" +
                "        resourceId\n" +
                "        posterImage {\n" +
                "          id\n" +
                "        }\n" +
                "        sources {\n" +
                "          url\n" +
                "        }\n" +
                "      }\n" +
                "      rallebex {\n" +
                "        modules {\n" +
                "          mediaContentBlocks {\n" +
                "            title\n" +
                "            description\n" +
                "            mediaContent {\n" +
                "              ... on Image {\n" +
                "                id\n" +
                "              }\n" +
                "              ... on Video_Type {\n" +
                "                resourceId\n" +
                "                posterImage {\n" +
                "                  id\n" +
                "                }\n" +
                "                sources {\n" +
                "                  url\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "          isRelatedVideosModule\n" +
                "        }\n" +
                "      }\n" +
                "      faqs {\n" +
                "         qaItems {\n" +
                "             totalCount\n" +
                "         }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"

    /**
     * Returns the same literal on every read, and nothing in this class derives it from query, so
     * editing the query text leaves this value unchanged. Like query, it is a getter with no
     * backing field, so it is not part of the serialized state.
     */
    override val hash: String
        get() = "65e5a02427b99a06c5d47c35837976d1"
}
