/*
 * Builds the GraphQL request that fetches related-item cross-sell products for a seed sku. For
 * each item it asks for the fields the related-product models read: name, lead image, option
 * categories with their prices, quantity rules, master class, unit price and rating. The request
 * goes out as a fixed query text and hash through the GraphQlRequest interface. It is
 * Serializable, so it can be stored or passed along with its sku.
 */
package app.cart.relateditems.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The sku is held as a private field; the query text itself refers to the GraphQL variable $sku.
 */
class RelatedItemsCrossSellQuery(private var sku: String) : GraphQlRequest, Serializable {
    /**
     * The \$ escapes stop Kotlin string templating, so the literal $sku variable reaches the
     * server. The aliases relatedItemsCrossSell and optionConnection rename cross_sell and options
     * in the response. cross_sell is restricted to the RELATED_ITEMS feature. The getter rebuilds
     * the string on each access.
     */
    override val query: String get() {
        return "query RelatedItemsCrossSellQuery(\$sku: String!) {\n" +
                "  product(sku: \$sku) {\n" +
                "    relatedItemsCrossSell: cross_sell(feature: RELATED_ITEMS) {\n" +
                "      seed_sku\n" +
                "      items {\n" +
                "        sku\n" +
                "        name\n" +
                "        leadImage {\n" +
                "          id\n" +
                "        }\n" +
                "        optionConnection: options {\n" +
                "          optionCategories {\n" +
                "            id\n" +
                "            name\n" +
                "            materialType\n" +
                "            options {\n" +
                "              id\n" +
                "              name\n" +
                "              thumbnailImage {\n" +
                "                id\n" +
                "              }\n" +
                "              totalConfiguredUnitPrice {\n" +
                "                customerPrice\n" +
                "              }\n" +
                "              upchargePrice {\n" +
                "                customerPrice\n" +
                "                everydayPrice\n" +
                "                currency\n" +
                "                appliedDiscount {\n" +
                "                  everydayDiscount {\n" +
                "                    amount\n" +
                "                    percent\n" +
                "                  }\n" +
                "                  listDiscount {\n" +
                "                    percent\n" +
                "                    amount\n" +
                "                  }\n" +
                "                  appliedDiscountType\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        three_d_info {\n" +
                "          model {\n" +
                "            files {\n" +
                "              url\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        quantity {\n" +
                "          defaultQuantity\n" +
                "          minimumOrderQuantity\n" +
                "          forcedQuantityMultiplier\n" +
                "        }\n" +
                "        master_class {\n" +
                "          id\n" +
                "          name\n" +
                "        }\n" +
                "        related_item_meta_data {\n" +
                "          source_type\n" +
                "          related_class {\n" +
                "            related_class_id\n" +
                "          }\n" +
                "        }\n" +
                "        manufacturer {\n" +
                "          shortName\n" +
                "        }\n" +
                "        unitPrice {\n" +
                "          customerPrice\n" +
                "          everydayPrice\n" +
                "          listPrice\n" +
                "          currency\n" +
                "          saleType\n" +
                "        }\n" +
                "        average_overall_rating\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"
    }

    /**
     * A constant returned for every instance, whatever sku it holds.
     */
    override val hash: String get() {
        return "93b15fb9ec8874447b72876516f3f792"
    }
}
