/*
 * Drives a debug bug-report screen by joining a DebugMenuView to a BugReportView model. attachView
 * must run first: it wires the view's callbacks into the model, uploads the visited screen, and
 * turns the JSON reply into an issue-type-to-backlog map that is pushed back to the view.
 * createTicket checks the inputs, submits through the model, and reports the new ticket id with
 * the server name, or reloads the view and logs on failure. Both requests share one
 * CompositeDisposable, and detachView disposes it while swapping the view callbacks for no-ops.
 */
package app.lorroria.ui

import android.content.res.Resources
import app.lists.rename.Logger
import app.logging.context.ContextualInfo
import app.network.Environment2
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.debugoptions.lorroria.logging.LorroRiaContextualInfoData
import com.eldaza.eldaza.models.extensions.SelectedImageExt
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import org.json.JSONObject

class LorroRiaPresenter constructor(
    private val model: BugReportView,
    private val resources: Resources,
    private val environment: Environment2,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * Stays null until attachView runs, so the view calls guarded by ?. do nothing before that.
     */
    private var view: DebugMenuView? = null
    /**
     * Once detachView disposes this, RxJava disposes anything added later straight away, so later
     * loads or submissions on this presenter never deliver.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled only by loadIssueTypes. A later load overwrites matching keys but keeps keys the new
     * reply lacks.
     */
    private val issueTypeToBacklog = mutableMapOf<String, String>()

    /**
     * Attach the passed in view, set up its listeners and load the issue types for its recent screen
     */
    internal fun attachView(view: DebugMenuView) {
        this.view = view
        view.onFileSelected = model::addImage
        view.onSeveritySelected = model::showMessage
        // Both type and backlog callbacks apply the same mapping: the issue type becomes the title
        // and the backlog becomes the description.
        view.onTypeIssueSelected = { backlog, issueType ->
            model.showTitle(issueType)
            model.setDescription(backlog)
        }
        view.onBackLogSelected = { backlog, issueType ->
            model.showTitle(issueType)
            model.setDescription(backlog)
        }
        model.uploadAttachment(view.getVisitedScreen())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                // Results arrive on observeOn. On failure the map stays empty and the view gets no
                // values.
                loadIssueTypes(view, it)
            }) { onIssueTypesError(it) }.addTo(compositeDisposable)
    }

    /**
     * Replace the listeners of the passed in view with no-ops and dispose the subscriptions
     */
    internal fun detachView(view: DebugMenuView) {
        view.onTypeIssueSelected = NoOpBacklogCallback.NO_OP_BACKLOG
        view.onFileSelected = NoOpImageHandler
        view.onBackLogSelected = NoOpBacklogCallback.NO_OP_ISSUE_TYPE
        view.onSeveritySelected = NoOpStringHandler
        compositeDisposable.dispose()
    }

    private fun loadIssueTypes(view: DebugMenuView, responseBody: ResponseBody) {
        // Expects {"response":{"issueTypeToBacklog":{type: backlog, ...}}}. In RxJava 2, a
        // JSONException thrown here inside onNext is sent to onIssueTypesError.
        val responseObject = JSONObject(responseBody.string())
        val response = responseObject.getJSONObject("response")
        val types = response.getJSONObject("issueTypeToBacklog")
        types.keys().forEach {
            val backLog = types.getString(it)
            issueTypeToBacklog[it] = backLog
        }
        view.setDebugValues(issueTypeToBacklog)
    }

    private fun onIssueTypesError(error: Throwable) {
        Logger.error(ContextualInfo(LorroRiaContextualInfoData.CreateJiraTicket), TAG, "getTicketConfig failed", error)
    }

    /**
     * Store the ticket name and details when neither is blank, show the input error state otherwise
     * and create the ticket unless a creation is already in progress.
     */
    fun createTicket(ticketName: String, ticketDetails: String, loadingViewModel: LoadingButtonComponent.LoadingButtonViewModel) {
        // Example: name "Crash" with details "  " counts as empty, so nothing is stored or
        // submitted.
        val areInputsEmpty = (ticketName.isBlank() || ticketDetails.isBlank())
        if (!areInputsEmpty) {
            val title = resources.getString(R.string.bug_hunter_prefix_bug_hunting_title, ticketName)
            model.showSnackbar(title)
            model.showError(ticketDetails)
        }

        // Passes true only when either input is blank.
        view?.setDebugEnabled(areInputsEmpty)

        if (!areInputsEmpty && !loadingViewModel.isAnimatedViewVisible()) {
            loadingViewModel.bringAnimatedViewToFront()
            val subscribe = model.observeSubmit()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    onTicketCreated(it)
                }) { onTicketCreateError(it) }
            subscribe.addTo(compositeDisposable)
        }
    }

    private fun onTicketCreated(responseBody: ResponseBody) {
        // Needs {"response":{"ticketId":...}}. A parse failure here is sent to
        // onTicketCreateError.
        val response = JSONObject(responseBody.string()).getJSONObject("response")
        val ticketId = response.getString("ticketId")
        // Example: isDev true with devServer "QA" gives "Development QA". Otherwise the server is
        // "Production".
        val serverName = if (environment.isDev) {
            "Development " + environment.devServer
        } else {
            "Production"
        }
        view?.putDebugValue(ticketId, serverName)
        view?.clearDebugValues()
    }

    private fun onTicketCreateError(error: Throwable) {
        // The view is reloaded before the error is logged.
        view?.reloadDebugValues()
        Logger.error(ContextualInfo(LorroRiaContextualInfoData.CreateJiraTicket), TAG, "Creating ticket failed", error)
    }

    /**
     * The no-op handlers below replace the view callbacks on detach, so a detached view no longer
     * reaches the model.
     */
    private object NoOpStringHandler : Function1<String, Unit> {
        override fun invoke(ignored: String) {}
    }

    private object NoOpImageHandler : Function1<SelectedImageExt, Unit> {
        override fun invoke(ignored: SelectedImageExt) {}
    }

    private class NoOpBacklogCallback : Function2<String, String, Unit> {
        override fun invoke(ignored1: String, ignored2: String) {}

        companion object {
            /**
             * Two separate instances of the same no-op class.
             */
            val NO_OP_BACKLOG = NoOpBacklogCallback()
            val NO_OP_ISSUE_TYPE = NoOpBacklogCallback()
        }
    }

    companion object {
        private const val TAG = "a"
    }
}
