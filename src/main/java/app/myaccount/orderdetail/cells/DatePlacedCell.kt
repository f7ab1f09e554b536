/*
 * Builds the regular-weight, default-colour text that says when an order was placed, from the
 * order date string in its DateDataModel. buildDatePlacedText parses that string with one pattern,
 * formats it again as abbreviated month, day and year, and inserts the result into a localized
 * "date placed" string resource. Equality and hashing depend only on the data model, so two cells
 * over equal models compare equal.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.core.myaccount.R
import app.orders.model.DateDataModel
import com.eldaza.component.foundational.text.TextComponent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DatePlacedCell(
    dateDataModel: DateDataModel,
    private val resources: Resources
) : BaseViewModel<DateDataModel>(dateDataModel) {

    fun buildDatePlacedText(): TextComponent.TextViewModel {
        val dateFont = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )

        val orderDate = dataModel.orderDate
        // Parsing uses the device's default locale, so the stored string is read against
        // yyyy-MM-dd hh:mm:ss as that locale interprets it.
        val orderDateFormat = SimpleDateFormat(UTC, Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException by itself when the start of the text can't
        // be parsed; the elvis branch only covers a null return and reports error offset 0.
        val date = orderDateFormat.parse(orderDate) ?: throw ParseException("Can't parse $orderDate", 0)
        val formatter = SimpleDateFormat(MMM_DD_YYYY, Locale.getDefault())
        // The output has an abbreviated month name in the default locale, a two-digit day, a comma
        // and a four-digit year.
        val orderedDate = formatter.format(date)

        dateFont.text = resources.getString(R.string.myaccount_date_placed_colon_date, orderedDate)
        return dateFont
    }

    override fun equals(other: Any?): Boolean {
        // Only the wrapped data model is compared; resources take no part in equality.
        return other is DatePlacedCell && dataModel == other.dataModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    companion object {
        private const val UTC = "yyyy-MM-dd hh:mm:ss"
        private const val MMM_DD_YYYY = "MMM dd, yyyy"
    }
}
