/*
 * Describes one GraphQL request for the cross-sell items of a product, identified by SKU. The
 * query text is fixed and declares the SKU as its only variable, and a fixed hash string travels
 * with it. Both query and hash are computed getters that return constants, so sku is the only
 * state that varies between instances. Under Java serialization, only the sku field is written,
 * because getter-only properties have no backing field.
 */
package app.pdp.promo.crosssell

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Implements the query and hash members of GraphQlRequest. Serializable adds no methods, and the
 * one stored field is a String, which is itself serializable.
 */
class WayDayCrossSellQuery : GraphQlRequest, Serializable {

    /**
     * Set only by the constructor, and never reassigned within this class.
     */
    private var sku: String

    /**
     * This is the only constructor, so every instance needs a SKU. The value is stored without any
     * validation.
     */
    constructor(sku: String) {
        this.sku = sku
    }

    /**
     * The backslash before each dollar sign stops Kotlin from reading $sku as a string template,
     * so the text contains a literal $sku variable. The product is looked up by that variable, and
     * its cross_sell result is returned under the alias wayday_flash_sales, with a fixed enum
     * argument. The aliases anchorSku and optionConnection rename fields in the response, so a
     * parser must use those names. related_item_meta_data is selected twice with different
     * subfields, and GraphQL merges the two selections into one object per item.
     */
    override val query: String
        get() = "query WayDayCrossSellQuery(\$sku: String) {\n" +
                "    product(sku: \$sku) {\n" +
                "        wayday_flash_sales: cross_sell(\n" +
                "            feature: VELVILOR\n" +
                "        ) {\n" +
                "            seed_sku\n" +
                "            items {\n" +
                "                related_item_meta_data {\n" +
                "                    anchorSku: anchor_sku\n" +
                "\n" +
                "                }\n" +
                "                banner_type\n" +
                "                promo_text\n" +
                "                three_d_info {\n" +
                "                    model {\n" +
                "                        url\n" +
                "                    }\n" +
                "                }\n" +
                "                matchedOptions\n" +
                "                forced_quantity_multiplier\n" +
                "                default_quantity\n" +
                "                sku\n" +
                "                name\n" +
                "                manufacturer {\n" +
                "                    name\n" +
                "                }\n" +
                "                inventory {\n" +
                "                    stockStatus\n" +
                "                }\n" +
                "                default_options\n" +
                "                optionConnection: options {\n" +
                "                    optionCategories {\n" +
                "                        name\n" +
                "                        id\n" +
                "                        typeId\n" +
                "                        materialType\n" +
                "                        showOptionThumbnails\n" +
                "                        options {\n" +
                "                            id\n" +
                "                            name\n" +
                "                            upchargePrice {\n" +
                "                                customerPrice\n" +
                "                                specialSkuPerBoxOptionCost\n" +
                "                                everydayPrice\n" +
                "                            }\n" +
                "                            images {\n" +
                "                                image {\n" +
                "                                    id\n" +
                "                                    image_type\n" +
                "                                    product_image_type\n" +
                "                                    width\n" +
                "                                    height\n" +
                "                                }\n" +
                "                            }\n" +
                "                            thumbnailImage {\n" +
                "                                id\n" +
                "                                image_type\n" +
                "                                product_image_type\n" +
                "                                width\n" +
                "                                height\n" +
                "                            }\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "                customer_reviews {\n" +
                "                    rating_count\n" +
                "                    average_rating_value\n" +
                "                }\n" +
                "                unitPrice {\n" +
                "                    customerPrice\n" +
                "                    everydayPrice\n" +
                "                    listPrice\n" +
                "                    currency\n" +
                "                    saleType\n" +
                "                }\n" +
                "                related_item_meta_data {\n" +
                "                    source_type\n" +
                "                    class_name\n" +
                "                    related_class {\n" +
                "                        related_class_id\n" +
                "                    }\n" +
                "                }\n" +
                "                minimum_order_quantity\n" +
                "                selected_image_id\n" +
                "                b_suppl_or_manu_discontinued\n" +
                "                has_trade_price\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"

    /**
     * Returns a fixed 32-character hex string. Nothing here derives it from the query text, so
     * editing the query does not change this value.
     */
    override val hash: String
        get() = "bba165e4d57baa30ac164944e42b42a9"

}
