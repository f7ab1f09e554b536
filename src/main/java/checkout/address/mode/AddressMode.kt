/*
 * Base for the modes that set up the address form. Subclasses supply titles, save button text and
 * tracking names. The base builds the country list from shippable countries and can insert a
 * United States military entry. It extends BaseObservable for data binding and is Serializable.
 */
package checkout.address.mode

import androidx.databinding.BaseObservable
import app.addressbook.model.AddressDataModel
import app.addressbook.model.CountryDataModel
import app.addressbook.model.StateDataModel
import app.locale.LocaleManager

import java.io.Serializable

abstract class AddressMode : BaseObservable(), Serializable {

  abstract val newAddressTitleRes: Int
  /**
   * Lets each mode choose its title by whether the address is new.
   */
  abstract fun getTitleRes(addressDataModel: AddressDataModel): Int
  abstract val saveButtonTextRes: Int
  /**
   * The form's special delivery instructions field: hidden, since no address request carries it.
   */
  open val specialDeliveryInstructionsVisibility: Int
    get() = android.view.View.GONE
  /**
   * -1 here stands for no back title resource, and subclasses override it with a real string.
   */
  open val backTitleRes: Int
    get() = -1

  abstract val pageName: String?
  open val pageSize: Int
    get() = 8
  abstract val newAddressTrackingName: String

  /**
   * Builds a new mutable list on every call, so callers can hold or change the result without
   * affecting later calls.
   */
  open fun getCountryDataModels(localeManager: LocaleManager?): List<CountryDataModel> {
    val wfCountries = localeManager?.localCountries?.shippableCountries
    return ArrayList<CountryDataModel>().apply {
      wfCountries?.forEach { this.add(CountryDataModel(it)) }
    }.also {
      addMilitaryCountryOption(it, localeManager)
    }
  }

  // Inserts the US military (APO/FPO/DPO) option right after the first country
  open fun addMilitaryCountryOption(countryDataModels: MutableList<CountryDataModel>, localeManager: LocaleManager?) {
    // The military entry is made only for the ELDAZA_COM store; a null locale manager counts as
    // another store.
    val usCountry = if (localeManager?.isStore(LocaleManager.Store.ELDAZA_COM) == true)
      CountryDataModel(247, "AA", "United States - APO/FPO/DPO").apply {
        setStateDataModels(arrayListOf(
          StateDataModel(105, "AA"),
          StateDataModel(106, "AE"),
          StateDataModel(107, "AP")
        ))
      }
    else null

    // Inserting at index 1 into an empty list would throw, so an empty list stays empty; with [US,
    // CA] the result is [US, military, CA], and a one-item list gets it appended at the end.
    if (usCountry != null && countryDataModels.isNotEmpty()) {
      countryDataModels.add(US_MILITARY_INDEX_IN_COUNTRY_LIST, usCountry)
    }
  }

  companion object {
    private const val US_MILITARY_INDEX_IN_COUNTRY_LIST = 1
  }

}
