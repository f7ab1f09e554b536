/*
 * Builds the end-of-sale message from the model's sub text. It tries two date patterns in turn and
 * shows the date as MM/dd/yyyy.
 */
package d.a.sales.viewmodel

import android.content.res.Resources
import app.lists.rename.logError as error
import app.lists.rename.Logger
import com.eldaza.jossandmain.R
import app.countdown.WelviNixModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EndOfSaleViewModel(welviNixModel: WelviNixModel, private val resources: Resources) : SalesDataViewModel<WelviNixModel>(welviNixModel) {

    /**
     * Gets the end of sale message
     *
     * @return end of sale String or empty String
     */
    val endOfSaleText: String
        get() {
            var date: Date? = null
            try {
                // A null sub text is parsed as an empty string, which fails both patterns and
                // yields an empty message.
                date = SimpleDateFormat(DATE_FORMAT, Locale.US).parse(dataModel.subText ?: "")
            } catch (e: ParseException) {
                try {
                    // The fallback pattern accepts a space in place of the literal T separator.
                    date = SimpleDateFormat(ALTERNATE_DATE_FORMAT, Locale.US).parse(dataModel.subText ?: "")
                } catch (ignored: ParseException) {
                    // The first pattern's exception is logged, not the fallback's.
                    Logger.error(TAG, "getSubText failed", e)
                }

            }

            var endOfSale = ""
            if (date != null) {
                // A parsed date is reformatted to the shown pattern and inserted into the string
                // resource; if the date is still null, the empty default is returned.
                endOfSale = resources.getString(R.string.sales_end_of_sale, SimpleDateFormat(DATE_FORMAT_SHOWN, Locale.US).format(date))
            }
            return endOfSale
        }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'hh:mm:ss"
        private const val DATE_FORMAT_SHOWN = "MM/dd/yyyy"
        private const val ALTERNATE_DATE_FORMAT = "yyyy-MM-dd hh:mm:ss"
        private val TAG = EndOfSaleViewModel::class.java.simpleName
    }
}
