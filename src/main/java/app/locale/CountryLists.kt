package app.locale

import com.eldaza.models.responses.WFCountry
import com.google.gson.annotations.SerializedName

/**
 * A response object containing both shippable and billable countries
 */
class CountryLists {

    /**
     * The snake_case key is primary; camelCase is also accepted when parsing.
     */
    @SerializedName(value = "shippable_countries", alternate = ["shippableCountries"])
    var shippableCountries = listOf<WFCountry>()

    /**
     * Initialised from shippableCountries' starting empty list, not linked to later assignments.
     */
    @SerializedName(value = "billable_countries", alternate = ["billableCountries"])
    var billableCountries = shippableCountries
}
