/*
 * Supplies a fixed GraphQL request for a product's samples, made of query text and a hash that are
 * constants shared by every instance. The query takes one required sku variable. It returns the
 * product's name, stock status, its own sample and the single-sample price. For each option
 * category it also returns each option's id, name, material metadata and sample. The sampleFields
 * fragment is defined once and spread into both the product's sample and each option's sample, so
 * a field added there appears in both places.
 */
package app.sample.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SampleProductQuery(private var sku: String) : GraphQlRequest,
    Serializable {
    override val query: String
        get() = QUERY_STRING

    override val hash: String
        get() = QUERY_HASH

    companion object {
        private const val QUERY_HASH = "e4f0ef90e7b02579f3449ba78278538d"
        /**
         * The \$ escapes stop Kotlin from reading \$sku as a string template, so the GraphQL
         * variable stays literal in the text. The aliases optionConnection and materialMetadata
         * rename options and swatch in the response.
         */
        private const val QUERY_STRING =
            "fragment sampleFields on Sample_Product_Type {\n" +
                    "  sku\n" +
                    "  name\n" +
                    "  inventory {\n" +
                    "    stockStatus\n" +
                    "  }\n" +
                    "  options {\n" +
                    "    options {\n" +
                    "      name\n" +
                    "    }\n" +
                    "  }\n" +
                    "  sampleImageId\n" +
                    "  sampleOptionId\n" +
                    "  pricing {\n" +
                    "    customerPrice {\n" +
                    "      unitPrice {\n" +
                    "        value\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n\n" +
                    "query samples(\$sku: String!) {\n" +
                    "  product(sku: \$sku) {\n" +
                    "    name\n" +
                    "    inventory {\n" +
                    "      stockStatus\n" +
                    "    }\n" +
                    "    sample {\n" +
                    "      ...sampleFields\n" +
                    "    }\n" +
                    "    samplesMetadata {\n" +
                    "        singleSamplePrice\n" +
                    "    }\n" +
                    "    optionConnection: options {\n" +
                    "      optionCategories {\n" +
                    "        id\n" +
                    "        options {\n" +
                    "          id\n" +
                    "          name\n" +
                    "          materialMetadata: swatch {\n" +
                    "            material_family\n" +
                    "            cleaning_code_description\n" +
                    "            material_composition\n" +
                    "            material_description\n" +
                    "          }\n" +
                    "          sample {\n" +
                    "            ...sampleFields\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n"
    }
}
