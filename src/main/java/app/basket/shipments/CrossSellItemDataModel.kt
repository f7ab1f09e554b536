/*
 * Turns one product response into display fields for a cross-sell item: name, manufacturer text,
 * rating, price, SKU and image id. The constructor splits the product name at the first '>' into a
 * product name and trimmed trailing text. It then reads the product's manufacturer and calls
 * formatManufacturerName, which overwrites manufacturerName. Construction requires customerReviews
 * to be non-null.
 */
package app.basket.shipments

import android.content.res.Resources
import app.basket.R
import app.databinding26.model.BaseDataModel
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CrossSellItemDataModel(product: GraphQLProductResponse, resources: Resources, private val stringUtil: HtmlTextFormatter) : BaseDataModel()
{
    var productName: String? = null
        private set
    var manufacturerName: String? = null
        private set
    val ratingValue: Float
    val customerPrice: String
    val sku: String?
    val ratingsCount: Int
    var imageIreId: String
        private set

    private val wfProduct: WFProduct

    init
    {
        val name = product.name
        this.sku = product.sku

        // Throws a NullPointerException when the product has no customer reviews.
        val reviewGroup = product.customerReviews!!
        this.ratingValue = reviewGroup.averageRatingValue
        this.ratingsCount = reviewGroup.ratingCount

        this.customerPrice = product.unitPrice.customerPrice.toString()

        // A null or empty name leaves productName null.
        if (name != null && name.isNotEmpty())
        {
            // For "Oak Desk> Acme ", productName becomes "Oak Desk" and the text after the first
            // '>' trims to "Acme".
            val htmlDelimIndex = name.indexOf(HTML_DELIMITER)
            if (htmlDelimIndex != -1)
            {
                productName = name.substring(0, htmlDelimIndex)

                // Text after the delimiter, trimmed of leading and trailing whitespace
                val extractedString = name.substring(htmlDelimIndex + 1, name.length)
                var first = 0
                var last = extractedString.length - 1
                var startedText = false
                var iterating = true
                // Moves first forward past characters at or below the space character, then, once
                // text starts, moves last back the same way. An all-whitespace tail ends with
                // first beyond last and gives an empty result.
                while (iterating && first <= last)
                {
                    val element = if (!startedText) extractedString[first] else extractedString[last]
                    val isWhitespace = element <= ' '
                    if (!startedText)
                    {
                        if (!isWhitespace)
                        {
                            startedText = true
                        }
                        else
                        {
                            first++
                        }
                    }
                    else
                    {
                        if (!isWhitespace)
                        {
                            iterating = false
                        }
                        else
                        {
                            last--
                        }
                    }
                }
                this.manufacturerName = extractedString.subSequence(first, last + 1).toString()
            }
            else
            {
                productName = name
            }
        }

        // Falls back to selectedImageId when the lead image or its id is null.
        imageIreId = product.leadImage?.id?.toString() ?: product.selectedImageId.toString()

        val manufacturer = product.manufacturer
        // Prefers the manufacturer's name, then its short name; every branch replaces the
        // manufacturerName taken from the product name above.
        if (manufacturer?.name != null)
        {
            formatManufacturerName(manufacturer.name, resources)
        }
        else if (manufacturer?.shortName != null)
        {
            formatManufacturerName(manufacturer.shortName, resources)
        }
        else
        {
            formatManufacturerName("", resources);
        }

        this.wfProduct = product.toWFProduct(product)
    }

    /**
     * Sets manufacturerName to the formatted resource string for a non-empty name, and to an empty
     * string otherwise.
     */
    fun formatManufacturerName(manufacturerName: String?, resources: Resources)
    {
        if (manufacturerName != null && manufacturerName.length > 0)
        {
            this.manufacturerName = resources.getString(R.string.cart_by_manufacturer_format, manufacturerName)
        }
        else
        {
            this.manufacturerName = ""
        }
    }

    companion object
    {
        private const val HTML_DELIMITER = ">"
    }
}
