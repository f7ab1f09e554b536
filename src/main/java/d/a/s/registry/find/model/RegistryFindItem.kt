/*
 * View model for one registry search result that binds a name, an event date shown as month and
 * year, and an image id as text. The date formats use the device's default locale, so month names
 * follow it.
 */
package d.a.s.registry.find.model

import app.databinding26.model.BaseDataModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RegistryFindItem(
    val name: String,
    private val date: String?,
    private val imageIreId: Int,
    val registryId: Int) : BaseDataModel() {

  private val monthDateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
  private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

  /**
   * Parses the date as "yyyy-MM-dd" and formats it as "MMM yyyy". If the date is null or empty, or
   * fails to parse, it is returned unchanged, and a parse failure is also logged.
   */
  val monthYearDate : String?
    get() {
      if (!date.isNullOrEmpty()) {
        try {
          inputDateFormat.parse(date)?.let {
            return monthDateFormat.format(it)
          }
        } catch (e: ParseException) {
          logError(LogFrameworkStarter, TAG, "date parse failed", NetworkErrorMapper.wrapError(TAG, PACKAGE, "date parse failed", e))
        }
      }
      return date
    }

  /**
   * Gives the integer image id as a string for binding.
   */
  val imageIreIdText : String
    get() {
      return imageIreId.toString()
    }

  companion object {
    private const val TAG = "RegistryFindItemDataModel"
    private const val PACKAGE = "com.eldaza.registry.find.datamodel"
  }
}
