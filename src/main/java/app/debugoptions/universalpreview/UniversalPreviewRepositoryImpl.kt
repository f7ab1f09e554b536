/*
 * Talks to the preview-date endpoints and turns their answers into screen state for the
 * interactor. Each public call starts an Rx request that runs on subscribeOn, delivers on
 * observeOn and is tracked in one CompositeDisposable, so clear() cancels all pending requests.
 * bindView must come before any response arrives, since every handler that reports back uses the
 * lateinit interactor. Fetching rebuilds a UniversalPreviewDataModel around the injected calendar
 * and may then apply a pending date and time from UniversalPreviewPreferences, while setting and
 * clearing each report a boolean result.
 */
package app.debugoptions.universalpreview

import android.content.res.Resources
import app.universal.preview.model.TextInputDataModel
import app.universal.preview.model.UniversalPreviewDataModel
import app.universal.preview.setdate.UniversalPreviewSetDate
import app.errors.network.NetworkErrorMapper
import app.mvp.ViperView
import app.resources.R
import app.tracking.TransactionToken
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewRequests
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.ClearPreviewDate
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.SetPreviewDate
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.WFGetPreviewDate
import app.lists.rename.logError as error
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter as Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UniversalPreviewRepositoryImpl(
    private val requests: UniversalPreviewRequests,
    private val trackingInfo: TransactionToken,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val calendar: Calendar,
    private val resources: Resources,
    private val universalPreviewPreferences: UniversalPreviewPreferences
) : UniversalPreviewRepository {
    /**
     * Holds every request subscription; clear() empties it but leaves it usable, so later requests
     * can still be added.
     */
    private val compositeDisposable = CompositeDisposable()
    private val contextualInfo = ContextualInfo(DebugOptionsContextualInfoData.UniversalPreview)

    /**
     * Assigned only by handleGetDateResponse; setPreviewDate takes its model as a parameter and
     * does not read this field.
     */
    private lateinit var universalPreviewDataModel: UniversalPreviewDataModel
    private lateinit var interactor: UniversalPreviewInteractor

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun fetchPreviewDate() {
        // Unwraps response.response before handing off; a failure is only logged and the
        // interactor gets no update.
        requests.getDate(trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { response -> response.response }
            .subscribe(
                { handleGetDateResponse(it) },
                { this@UniversalPreviewRepositoryImpl.handleSetDateFailure(it) })
            .addTo(compositeDisposable)
    }

    override fun clearPreviewDate() {
        // sessionCleared is forwarded as the result, and on error the interactor receives false.
        requests.clearDate(trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { response -> response.response }
            .subscribe(
                { handleClearDateResponse(it) },
                { handleClearDateError(it) })
            .addTo(compositeDisposable)
    }

    override fun setPreviewDate(universalPreviewDataModel: UniversalPreviewDataModel) {
        // The model's instant is formatted with DATE_FORMAT, so the server receives US/Eastern
        // local time with its offset, whatever the device's zone.
        requests.setDate(
            UniversalPreviewSetDate(
                DATE_FORMAT.format(universalPreviewDataModel.calendar.time)
            ),
            trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { response -> response.response }
            .subscribe({ handleSetDateResponse(it) }, { this@UniversalPreviewRepositoryImpl.handleSetDateError(it) })
            .addTo(compositeDisposable)
    }

    override fun bindView(view: UniversalPreviewInteractor) {
        interactor = view as UniversalPreviewInteractor
    }

    private fun handleClearDateError(throwable: Throwable) {
        NetworkErrorMapper.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "clearPreviewDateTime failed",
            throwable
        ).let { Logger.error(contextualInfo, TAG, "clearPreviewDateTime failed", it) }
        interactor.onResultReceived(false)
    }

    private fun handleClearDateResponse(clearPreviewDate: ClearPreviewDate) {
        interactor.onResultReceived(clearPreviewDate.sessionCleared)
    }

    private fun handleGetDateResponse(date: WFGetPreviewDate) {
        val formatter = UniversalPreviewDataModel
        val calendar = calendar
        val resources = resources

        // The injected calendar is mutated and reused across fetches; when the preview is inactive
        // or parsing fails, it keeps whatever time it held before.
        if (date.isActive) {
            try {
                calendar.time = date.parsePreviewDate()
            } catch (e: ParseException) {
                Logger.error(
                    formatter.contextualInfo,
                    formatter.logTag,
                    "Unable to parse the date.  Preview is active.",
                    e
                )
            }

        }

        // showReset follows isActive, and both text fields are formatted from the same calendar,
        // so the shown date and time describe one instant.
        universalPreviewDataModel = UniversalPreviewDataModel(
            calendar = calendar,
            showReset = date.isActive,
            dateDataModel = TextInputDataModel(
                resources.getString(R.string.debugoptions_universal_preview_select_date),
                formatter.formatDate(calendar),
                R.drawable.debug_calendar_icon
            ),
            timeDataModel = TextInputDataModel(
                resources.getString(R.string.debugoptions_universal_preview_select_time),
                formatter.TIME_FORMAT.format(calendar.time),
                R.drawable.debugoptions_clock_icon
            ),
            resetButtonText = resources.getString(R.string.debug_options_reset)
        )

        // The interactor receives the model before the external-config values below are applied;
        // the later setDate and setTime calls act on this same model object.
        interactor.updateDataModel(universalPreviewDataModel)

        if (universalPreviewPreferences.isExternalConfigDateFlag()) {
            val date = universalPreviewPreferences.getPreviewDate()
            val time = universalPreviewPreferences.getPreviewTime()
            // Date is stored as MMddyyyy, time as HHmm
            if (date != null && date.length == 8) {
                // Only the length is checked: characters 4-7 give the year, 0-1 give the month
                // minus one because Calendar months start at 0, and 2-3 give the day; non-digit
                // characters would make toInt throw.
                universalPreviewDataModel.setDate(date.substring(4, date.length).toInt(), date.substring(0, 2).toInt() - 1, date.substring(2, 4).toInt())
            }
            if (time != null && time.length == 4) {
                // For "0930" this sets hour 9 and minute 30.
                universalPreviewDataModel.setTime(time.substring(0, 2).toInt(), time.substring(2, time.length).toInt())
            }
            // Runs whenever the flag is set, even if neither stored value had a valid length.
            universalPreviewPreferences.clearAll()
        }
    }

    private fun handleSetDateFailure(throwable: Throwable) {
        NetworkErrorMapper.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "setPreviewDateTime failed",
            throwable
        ).let { Logger.error(contextualInfo, TAG, "setPreviewDateTime failed", it) }
    }

    private fun handleSetDateResponse(previewDate: SetPreviewDate) {
        // previewDateSet is passed straight through as the result.
        interactor.onResultReceived(previewDate.previewDateSet)
    }

    private fun handleSetDateError(throwable: Throwable) {
        NetworkErrorMapper.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "setPreviewDateTime failed",
            throwable
        ).let { Logger.error(contextualInfo, TAG, "setPreviewDateTime failed", it) }
        // Unlike a failed fetch, a failed set also reports false to the interactor.
        interactor.onResultReceived(false)
    }

    companion object {
        private const val TAG = "v"
        private val PACKAGE_NAME = UniversalPreviewRepositoryImpl::class.java.`package`?.name

        /**
         * Locale.US keeps the digits ASCII, and the fixed US/Eastern zone makes the Z suffix an
         * offset such as -0500 or -0400, depending on daylight time.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("US/Eastern")
        }
    }
}
