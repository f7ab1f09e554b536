package d.a.b5.t.limitedtime

import d.a.buildinfo.BuildConfigProvider
import app.countdown.SalesEventCountdownModel
import app.locale.IdProvider
import app.locale.LocaleManager
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse

open class SalesEventMapper constructor(
    private val imageInfoProvider: IdProvider,
    private val localeManager: LocaleManager,
    private val buildConfigProvider: BuildConfigProvider) {
    /**
     * A null response, body or event list yields an empty list. Otherwise each event maps to one
     * countdown model, and provide() is called once per event.
     */
    fun toSalesEventModels(response: WFResponse<WFWelviNixList>?): List<SalesEventCountdownModel> {
        val events = response?.response?.events
        return events?.map {
            SalesEventCountdownModel(it, imageInfoProvider.provide().orEmpty(), "", false, localeManager, buildConfigProvider)
        } ?: emptyList()
    }
}
