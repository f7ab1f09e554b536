/*
 * Turns a cross-sell GraphQL response into VisuallySimilarProductsDataModel items. Every value
 * read from an item is required, and a null value throws ParsingException, which aborts the whole
 * parse instead of skipping that item. A null anywhere on the path from the response down to the
 * items list throws the empty-path error. An empty items list yields an empty result.
 */
package app.recommendations.similar.parse

import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse

class VisuallySimilarParser {
    companion object {
        private const val TAG: String = "a"
        /**
         * The response carries no favorite state, so each parsed item starts unfavorited.
         */
        private const val IS_FAVORITE_DEFAULT: Boolean = false
        private const val ERROR_MSG_EMPTY_PATH: String = "Empty response path"
        private const val ERROR_MSG_NULL_SKU: String = "Null sku"
        private const val ERROR_MSG_NULL_NAME: String = "Null name"
        private const val ERROR_MSG_NULL_IMAGE_ID: String = "Null image id"
        private const val ERROR_MSG_NULL_SALE_PRICE: String = "Null sale price"
        private const val ERROR_MSG_NULL_EVERYDAY_PRICE: String = "Null everyday price"
        private const val ERROR_MSG_NULL_RATING : String = "Null rating"
        private const val ERROR_MSG_NULL_MANUFACTURER: String = "Null manufacturer name"
        private const val ERROR_MSG_NULL_STAR_RATINGS : String = "Null star ratings"
        private const val ERROR_MSG_NULL_URL : String = "Null url"
    }

    fun parse(response: WFResponse<OOSVisuallySimilarCrossSellResponse>?): List<VisuallySimilarProductDataModel> {
        val returnValue = response
                ?.response
                ?.data?.product?.relatedItemsCrossSell
                ?.items
                ?.map { item ->
                    val sku = item.sku ?: throw ParsingException(TAG, ERROR_MSG_NULL_SKU)
                    val name = item.name ?: throw ParsingException(TAG, ERROR_MSG_NULL_NAME)
                    // The image id passes through Int before becoming the photo id string, so the
                    // stored id is the string form of an integer.
                    val imageId = item.leadImage?.id?.toInt()?.toString() ?: throw ParsingException(TAG, ERROR_MSG_NULL_IMAGE_ID)
                    val salePrice = item.price?.everydayPrice ?: throw ParsingException(TAG, ERROR_MSG_NULL_SALE_PRICE)
                    // the list price is also used as the model's price
                    val listPrice = item.price?.listPrice ?: throw ParsingException(TAG, ERROR_MSG_NULL_EVERYDAY_PRICE)
                    // rating becomes a Float and numStarRatings a String; the inline Elvis throws
                    // here behave like the ones above, so one null value fails the whole list.
                    VisuallySimilarProductDataModel(
                            sku = sku,
                            name = name,
                            photoIreId = imageId,
                            salePrice = salePrice,
                            listPrice = listPrice,
                            rating = item.averageOverallRating?.toFloat() ?: throw ParsingException(TAG, ERROR_MSG_NULL_RATING),
                            isFavorited = IS_FAVORITE_DEFAULT,
                            manufacturerName = item.manufacturer?.name ?: throw ParsingException(TAG, ERROR_MSG_NULL_MANUFACTURER),
                            price = listPrice,
                            numStarRatings = item.numStarRatings?.toString() ?: throw ParsingException(TAG, ERROR_MSG_NULL_STAR_RATINGS),
                            productUrl = item.url ?: throw ParsingException(TAG, ERROR_MSG_NULL_URL)
                    )
                }

        return returnValue
                ?: throw ParsingException(TAG, ERROR_MSG_EMPTY_PATH)
    }

}
