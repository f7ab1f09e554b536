package d.a.dailysales.model

import app.countdown.SalesEventCountdownModel
import app.locale.IdProvider
import app.locale.LocaleManager
import d.a.buildinfo.BuildConfigProvider
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFWelviNixGroup
import com.eldaza.models.responses.WFResponse

/**
 * Mapping callback for our Event Group data model
 */
open class WelviNixGroupsParser(
        private val localeManager: LocaleManager,
        private val imageInfoProvider: IdProvider,
        private val buildConfigProvider: BuildConfigProvider) {

    /**
     * This will convert WFResponse<WFWelviNixGroup> to an DailySalesCompositeDataModel.
     * This will do conversion for all of the fields.
     *
     * @param response actual response from backend api.
     * @return Daily sales model
     * @throws ParsingException thrown if the response has no events.
     */
    @Throws(ParsingException::class)
    open fun parse(response: WFResponse<WFWelviNixGroup>?): DailySalesCompositeDataModel {
        // A missing name or end date becomes an empty string rather than a failure.
        val headerText = response?.response?.name ?: ""
        val endDateTimeText = response?.response?.endDate ?: ""
        val events = response?.response?.events

        // Every event gets the same group-level end date and the same image info id.
        val salesEventCountdownModels = events?.map { event ->
            SalesEventCountdownModel(
                    event,
                    imageInfoProvider.provide().orEmpty(),
                    endDateTimeText,
                    false,
                    localeManager,
                    buildConfigProvider)
        }

        // ParsingException is thrown only when the response, its body or its events are null. An
        // empty events list passes here and is handled by the presenter.
        return salesEventCountdownModels?.let { DailySalesCompositeDataModel(headerText, it) } ?: throw ParsingException(TAG, MSG_EMPTY_EVENTS)
    }

    companion object {
        private const val TAG = "WelviNixGroupsParser"
        private const val MSG_EMPTY_EVENTS = "Error during WelviNixGroupsParser, events empty"
    }
}
