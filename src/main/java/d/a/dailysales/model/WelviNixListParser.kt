/*
 * Builds the daily-sales composite model from a WelviNix list response: a fixed localized title
 * plus one countdown model per event. Missing data at any nesting level raises ParsingException
 * instead of returning a partial model.
 */
package d.a.dailysales.model

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.locale.IdProvider as ImageInfoProvider
import app.locale.LocaleManager
import com.eldaza.jossandmain.R
import app.countdown.SalesEventCountdownModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse

/**
 * Parses a [WFWelviNixList] response into a [DailySalesCompositeDataModel].
 */
open class WelviNixListParser(
    private val localeManager: LocaleManager,
    private val imageInfoProvider: ImageInfoProvider,
    private val buildConfigProvider: BuildConfigProvider,
    private val resources: Resources
) {
    /**
     * Maps the events of the nested response to [SalesEventCountdownModel]s and throws
     * [ParsingException] when they are missing.
     */
    @Throws(ParsingException::class)
    open fun parse(response: WFResponse<WFWelviNixList>?): DailySalesCompositeDataModel {
        val title = resources.getString(R.string.sales_up_to_70_off_period_limited_time_deals)
        // A null response, a null inner response or a null events list reaches the elvis and
        // throws. An empty events list maps to an empty model list and does not throw.
        val model = response?.response?.events
            ?.map {
                SalesEventCountdownModel(
                    it,
                    imageInfoProvider.provide().orEmpty(),
                    "",
                    false,
                    localeManager,
                    buildConfigProvider
                )
            }
            ?: throw ParsingException(TAG, MSG_EMPTY_EVENTS)

        return DailySalesCompositeDataModel(title, model)
    }

    companion object {
        private const val TAG = "WelviNixListParser"
        /**
         * Both values are const, so the template is resolved from TAG at compile time.
         */
        private const val MSG_EMPTY_EVENTS = "Error during $TAG, events empty"
    }
}
