/*
 * Converts a browse request between Bundle arguments and the query and model objects built from
 * it. saveToBundle writes the type's enum name, the param and an optional event type under fixed
 * private keys. parseArguments reads those keys back into a triple whose parts match the
 * parameters of createBasicRequest and createRequestModel. The object holds no state beyond these
 * key constants.
 */
package app.browse.request

import android.os.Bundle
import app.browse.model.BrowseRequest
import app.browse.model.BrowseRequest.RequestType
import app.browse.model.CategoryRequest
import app.browse.model.KeywordRequest
import app.browse.model.DalteVelRequest
import app.browse.model.SelvenorRequest
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.BrandQuery
import app.browse.selvenor.CloseoutQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.EventQuery.EventType
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.SearchQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.telemetry.breadcrumb.Breadcrumb
import app.telemetry.facade.AnalyticsFacade
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter

object BrowseRequestFactory {
    private const val BROWSE_REQUEST_TYPE = "browse_request_type"
    private const val BROWSE_REQUEST_PARAM = "browse_request_param"
    private const val BROWSE_EVENT_TYPE = "browse_event_type"

    /**
     * Used by parseArguments as the default when the param is missing, so a param actually stored
     * as "0" is treated the same way and also leaves a breadcrumb.
     */
    const val ERROR_BROWSE_REQUEST_PARAM = "0"

    /**
     * SELVENOR_CATEGORY, SELVENOR_CLASS, DALTEVEL and DAILY_SALES parse the param with toLong, so a non-numeric
     * param throws NumberFormatException. A missing event type falls back to EventType.EVENT.
     * CATEGORY and ERROR yield no query.
     */
    fun createBasicRequest(basicRequestParam: String, type: RequestType, eventType: EventType?): BaseQuery? {
        return when(type) {
            RequestType.SELVENOR_CATEGORY, RequestType.SELVENOR_CLASS -> SelvenorCategoryRequest(basicRequestParam.toLong())
            RequestType.KEYWORD -> KeywordQuery(basicRequestParam)
            RequestType.DALTEVEL -> DaltevelQuery(basicRequestParam.toLong())
            RequestType.DAILY_SALES -> EventQuery(basicRequestParam.toLong(), eventType ?: EventType.EVENT)
            RequestType.CLOSEOUT -> CloseoutQuery()
            RequestType.BRAND -> BrandQuery(basicRequestParam)
            RequestType.SEARCH -> SearchQuery(basicRequestParam)
            RequestType.CATEGORY, RequestType.ERROR -> null
        }
    }

    /**
     * A missing param and a missing type are handled independently: a bundle with a type but no
     * param still returns that type, with "0" as the param.
     */
    fun parseArguments(arguments: Bundle, message: String, info: ContextualInfo<*>): Triple<String, RequestType, EventType?> {
        val basicRequestParam = arguments.getString(BROWSE_REQUEST_PARAM) ?: ERROR_BROWSE_REQUEST_PARAM
        val isError = basicRequestParam == ERROR_BROWSE_REQUEST_PARAM
        if (isError) {
            // Missing request param: record a breadcrumb with the caller's context
            AnalyticsFacade.leaveBreadcrumb(LogFrameworkStarter, Breadcrumb(info, message))
        }
        // valueOf needs the exact enum name that saveToBundle writes, and throws
        // IllegalArgumentException for any other string. Only a missing entry falls back to ERROR.
        val virtualRequestType = arguments.getString(BROWSE_REQUEST_TYPE)?.let { RequestType.valueOf(it) } ?: RequestType.ERROR

        // A stored value that is not an EventType becomes null through the safe cast rather than
        // throwing.
        val eventType = arguments.getSerializable(BROWSE_EVENT_TYPE)?.let { it as? EventType  }
        return Triple(basicRequestParam,virtualRequestType,eventType)
    }

    /**
     * Only SELVENOR_CATEGORY, SELVENOR_CLASS, KEYWORD, DALTEVEL and CATEGORY build a model, a different set
     * from createBasicRequest.
     */
    fun createRequestModel(basicRequestParam: String, type: RequestType): BrowseRequest? {
        return when (type) {
            RequestType.SELVENOR_CATEGORY -> SelvenorRequest(categoryId = basicRequestParam.toLong())
            // The id is passed positionally here, to the first constructor parameter, unlike the
            // named categoryId above.
            RequestType.SELVENOR_CLASS -> SelvenorRequest(basicRequestParam.toLong())
            RequestType.KEYWORD -> KeywordRequest(basicRequestParam,"")
            RequestType.DALTEVEL -> DalteVelRequest(basicRequestParam)
            RequestType.CATEGORY -> CategoryRequest(basicRequestParam)
            RequestType.DAILY_SALES, RequestType.ERROR, RequestType.CLOSEOUT, RequestType.BRAND, RequestType.SEARCH -> null
        }
    }

    fun saveToBundle(basicRequestParam: String, requestType: RequestType, bundle: Bundle, eventType: EventType?){
        bundle.putString(BROWSE_REQUEST_TYPE, requestType.name)
        bundle.putString(BROWSE_REQUEST_PARAM, basicRequestParam)
        // When eventType is null, no entry is written. For example, saving ("42", DAILY_SALES,
        // null) parses back to ("42", DAILY_SALES, null), and createBasicRequest then builds
        // EventQuery(42, EVENT).
        eventType?.let { bundle.putSerializable(BROWSE_EVENT_TYPE, it) }
    }
}
