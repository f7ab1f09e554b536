package app.locale

import com.google.gson.reflect.TypeToken
import com.eldaza.models.responses.WFResponse

/**
 * [TypeToken] subclass for retrieving the Country JSON from [LocaleManagerImpl.loadJsonFromAsset].
 *
 */
internal class LocalCountriesType : TypeToken<WFResponse<CountryLists?>?>()
