/*
 * Bundles four optional responses into one data model and derives a single update time from them.
 * getTimestamp picks the first available dateUpdated in a fixed priority order, trims its fraction
 * to milliseconds and parses it with a fixed pattern. A missing or unparseable value yields 0.
 */
package app.brarefen.model

import app.databinding26.model.BaseDataModel
import app.lists.rename.Logger
import listservice.model.CustomerListsResponse
import d.a.v2.responses.BrandItem
import d.a.v2.responses.ListProductsResponse
import d.a.v2.responses.STLPhoto
import logging.frontend.LogFrameworkStarter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class BrareFenProductDataModel(val customerListsResponse: CustomerListsResponse? = null,
                                     val listsProductsGraphQLResponse: ListProductsResponse? = null,
                                     val stlPhoto: STLPhoto? = null,
                                     val brands: BrandItem? = null) : BaseDataModel() {

    /**
     * Update time of the first response that has one, in milliseconds; 0 if it is missing or can't be parsed.
     */
    fun getTimestamp(): Long {

        // Priority order is products response, then photo, then brands; a later source is used
        // only when every earlier one is null or has a null dateUpdated.
        var dateStr: String? = listsProductsGraphQLResponse?.dateUpdated
            ?: stlPhoto?.dateUpdated
            ?: brands?.dateUpdated
        if (dateStr == null) {
            return 0L
        }
        try {
            val date = SimpleDateFormat(TIMESTAMP_ISO, Locale.getDefault())
                .parse(dateStr.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                ?: throw ParseException("Can't parse $dateStr", 0)
            return date.time
        } catch (e: ParseException) {
            Logger.error(TAG, "Invalid dateformat: $dateStr", e)
            return 0L
        }
    }

    companion object {
        private val TAG = "BrareFenProductDataModel"
        /**
         * Date and time are separated by a space, with six fraction digits and then an ISO zone
         * offset after another space.
         */
        private val TIMESTAMP_ISO = "yyyy-MM-dd HH:mm:ss.SSSSSS X"
        private val serialVersionUID = -4623547062932235794L
    }
}
