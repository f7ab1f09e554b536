/*
 * Turns a product detail schema and a GraphQL product response into the values the warranty screen
 * binds to. Provider description, sub-description and image come from the schema's warranty
 * details, or DEFAULT_LABEL when those details are null. Value props and FAQs come only from the
 * first service in the GraphQL response. While copying each FAQ answer, the curly-brace link
 * placeholder is replaced with the link text wrapped in a coloured font tag. All values are set
 * once in init, so a new model is needed for new data.
 */
package d.a.b6.warranty.data

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.graphql.GraphQLResponseData

class WarrantyDetailsModel(wfProductDetailViewSchema: WFProductDetailViewSchema, graphQLResponseData: GraphQLResponseData) : BaseDataModel() {
    val descriptionText: String?
    val descriptionSubText: String?
    val image: String?
    var valueProps: List<String>?
        private set
    /**
     * Filled only in init. It stays empty when there are no services or the first service has no
     * class content or FAQs.
     */
    val faqs: MutableList<WarrantyFaq2> = mutableListOf()

    init {
        val warrantyData = wfProductDetailViewSchema.productObject.wfWarrantyDetails

        this.descriptionText = if (warrantyData != null) warrantyData.warrantyProviders.description else DEFAULT_LABEL
        this.descriptionSubText = if (warrantyData != null) warrantyData.warrantyProviders.subDescription else DEFAULT_LABEL
        this.image = if (warrantyData != null) warrantyData.warrantyProviders.imageId else DEFAULT_LABEL

        faqs.clear()
        this.valueProps = null

        // A null or empty services list skips all of this, which leaves valueProps null and faqs
        // empty.
        graphQLResponseData.product.services?.let { services ->
            if (services.isNotEmpty()) {
                services[0].serviceClassContent?.let { serviceClassContent ->
                    valueProps = serviceClassContent.valueProps
                    // For example, answer "Read {terms}." with link name "terms" and link text
                    // "our terms" becomes "Read <font color='#7f187f'>our terms</font>.". A null
                    // answer stays null. A null link name makes the search text the literal
                    // "{null}".
                    serviceClassContent.warrantyFaqs?.forEach { warrantyFaq ->
                        faqs.add(
                            WarrantyFaq2(
                                warrantyFaq.question,
                                // Highlights the "{linkName}" placeholder in the answer with the link text
                                warrantyFaq.answer?.replace(
                                    "{${warrantyFaq.interpolatedLinkName}}",
                                    "<font color='#7f187f'>${warrantyFaq.interpolatedLinkText}</font>"
                                ),
                                warrantyFaq.interpolatedLinkDestination
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_LABEL = ""
    }
}
