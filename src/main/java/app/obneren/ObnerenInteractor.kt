/*
 * Decides whether the chat button is shown and drives a chat session from start to end. The init
 * block subscribes to two feature toggles, to conversation start and dismiss events and to login
 * changes; each event updates a flag or the key-value cache, then calls the presenter or
 * repository. The cached start time, channel, origin, conversation id and queue id are the state
 * that shouldShowFab, tracking and the repository calls share.
 */
package app.obneren

import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.conversation.ConversationInfo
import app.conversation.ConversationView
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logWarning as warning
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.network.NetworkConfig2
import com.eldaza.models.responses.graphql.ObnerenResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Business logic for Obneren.
 */
internal class ObnerenInteractor(
  private val tracker: ObnerenTracker,
  private val repository: ObnerenRepository,
  private val featureTogglesHelper: FeatureTogglesHelper,
  private val obnerenStateProvider: ConversationView,
  private val obnerenStateCache: ObnerenStateCache,
  private val customerProvider: CustomerStore,
  private val networkConfig: NetworkConfig2,
  loginStateProvider: LoginStateProvider,
  private val observeOn: Scheduler,
  private val subscribeOn: Scheduler
) : ObnerenInteractor2 {

  /**
   * Holds every subscription made in init so endSession can dispose them together; anything added
   * after disposal is disposed at once.
   */
  private val compositeDisposable = CompositeDisposable()

  private var presenter: ObnerenPresenter? = null
  private var router: ObnerenNavigator? = null

  /**
   * Set by the test-mode toggle; when true, the button counts as available whatever the service
   * reports, and the subject is appended to the chat url.
   */
  private var obnerenTestModeEnabled = false
  /**
   * Taken from the last service response; while null, startConversation builds the url itself.
   */
  private var obnerenWebviewUrl: String? = null

  init {
    // The interactor is registered with the repository before any request below is made.
    repository.bindView(this)

    compositeDisposable.add(
      featureTogglesHelper
        .getToggleValueAsObservable(FeatureToggleKey.OBNEREN_TEST_MODE)
        .observeOn(observeOn)
        .subscribeOn(subscribeOn)
        .subscribe({ onTestModeToggle(it) }, ObnerenTestModeErrorHandler.INSTANCE)
    )

    compositeDisposable.add(
      featureTogglesHelper
        .getToggleValueAsObservable(FeatureToggleKey.ENABLE_APP_OBNEREN_WEBVIEW)
        .observeOn(observeOn)
        .subscribeOn(subscribeOn)
        .subscribe({ onWebviewToggle(it) }, ToggleErrorHandler.INSTANCE)
    )

    compositeDisposable.add(
      obnerenStateProvider.observeConversation()!!.subscribe( { conversation ->
        onConversationStarted(conversation!!)
      }, { error ->
        onConversationError(error)
      })
    )

    compositeDisposable.add(
      obnerenStateProvider.observeDismiss()!!
        .subscribe({ onObnerenStateEnded(it) }, ConversationEndErrorHandler.INSTANCE)
    )

    compositeDisposable.add(
      loginStateProvider.loginStateStream().subscribe( { onLoginStateChanged(it) }, LoginStateErrorHandler.INSTANCE)
    )

    // On startup a conversation under two hours old is resumed by re-requesting the service with
    // the cached channel and origin; if either is missing, the button is set visible without a
    // request.
    if (shouldShowFab()) {
      val origin = obnerenStateCache.getConversationOrigin()
      val channel = obnerenStateCache.getStringOrDefault("obnerenConversationChannel", null)
      if (origin != null && channel != null) {
        repository.requestObnerenService(channel, origin)
      } else {
        presenter?.setFabVisibility(true)
      }
    } else {
      presenter?.setFabVisibility(false)
    }

  }

  private fun trackLaunch() {
    tracker.trackEvent("Messaging_Launch", getTrackingParams())
  }

  private fun onObnerenStateEnded(unit: Unit?) {
    // An empty origin is used when none is cached, and local state is cleared only in the fetch
    // callback.
    repository.fetchConversationData(ConversationEngine.OBNEREN, customerProvider.customer, obnerenStateCache.getConversationOrigin() ?: "") {
      endConversation()
    }
  }

  private fun onConversationError(error: Throwable) {
    warning(
      LogFrameworkStarter,
      TAG,
      "error observing obneren conversation start",
      NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error observing obneren conversation start", error)
    )
    presenter?.setFabVisibility(false)
  }

  private fun onWebviewToggle(enableWebview: Boolean) {
    // A true value leaves visibility unchanged.
    if (!enableWebview) {
      presenter?.setFabVisibility(false)
    }
  }

  private fun onTestModeToggle(obnerenTestModeEnabled: Boolean) {
    this.obnerenTestModeEnabled = obnerenTestModeEnabled
  }

  private fun onLoginStateChanged(loginState: LoginState) {
    // The emitted state is not read; visibility is recomputed from the current customer id and the
    // cached start time.
    presenter?.setFabVisibility(shouldShowFab())
  }

  private fun onConversationStarted(conversation: ConversationInfo) {
    // Storing the start time makes shouldShowFab true for the next two hours for a customer with
    // an id.
    obnerenStateCache.putLong("obnerenConversationStartTimeKey", Calendar.getInstance().timeInMillis)
    obnerenStateCache.putString("obnerenConversationChannel", conversation.conversationChannel.channel)
    obnerenStateCache.putString("obnerenConversationOrigin", conversation.conversationOrigin.origin)
    repository.requestObnerenService(conversation.conversationChannel.channel, conversation.conversationOrigin.origin)

    // The origin is read back from the cache; when non-null, the launch is tracked only after the
    // conversation data fetch calls back.
    obnerenStateCache.getConversationOrigin()?.let { origin ->
      repository.fetchConversationData(ConversationEngine.TWILIO, customerProvider.customer, origin) {
        trackLaunch()
      }
    }
  }

  private fun endConversation() {
    obnerenStateCache.getStringOrDefault("obnerenConversationId", null)?.let { conversationId ->
      repository.endConversation(ConversationEngine.TWILIO, conversationId)
    }

    // A start time of 0 makes shouldShowFab false; channel and origin stay cached.
    obnerenStateCache.putLong("obnerenConversationStartTimeKey", 0L)
    obnerenStateCache.putString("obnerenConversationId", null)
    obnerenStateCache.putString("obnerenConversationQueueId", null)
    presenter?.setFabVisibility(false)
    tracker.trackEvent("Messaging_End", getTrackingParams())
  }

  override fun startConversation() {
    // A url from the last service response wins; otherwise one is built from the network config
    // key.
    var url = obnerenWebviewUrl ?: obnerenStateProvider.formatMessage(networkConfig.key)
    if (obnerenTestModeEnabled) {
      url = url + obnerenStateProvider.subject
    }

    tracker.trackEvent("Messaging_FAB", getTrackingParams())
    // The event is tracked even when router is null after onViewDestroyed; the !! throws if
    // neither source gave a url.
    router?.openChatWindow(url!!)
  }

  fun getTrackingParams(): Map<String, String> {
    // Missing entries become empty strings, so all three keys are always present.
    return mapOf(
      CONVERSATION_ID to obnerenStateCache.getStringOrDefault("obnerenConversationId", null).orEmpty(),
      ORIGIN_ID to obnerenStateCache.getConversationOrigin().orEmpty(),
      CONVERSATION_QUEUE_ID to obnerenStateCache.getStringOrDefault("obnerenConversationQueueId", null).orEmpty()
    )
  }

  override fun setPresenter(viperPresenter: ObnerenPresenter) {
    presenter = viperPresenter
  }

  override fun setRouter(viperRouter: ObnerenNavigator) {
    router = viperRouter
  }

  override fun endSession() {
    repository.clear()
    compositeDisposable.dispose()
  }

  override fun onViewDestroyed() {
    // Only the router is dropped; the presenter and subscriptions stay live until endSession.
    router = null
  }

  override fun shouldShowFab(): Boolean {
    // Example: a conversation started 90 minutes ago gives 5,400,000 ms < 7,200,000 ms, so true;
    // after 3 hours, or with an empty customer id, false.
    return customerProvider.customer.customerId != "" && obnerenStateCache.getLong("obnerenConversationStartTimeKey", 0L) != 0L &&
           Calendar.getInstance().timeInMillis - obnerenStateCache.getLong("obnerenConversationStartTimeKey", 0L) < OBNEREN_CONVERSATION_TIME_LIMIT_MS
  }

  override fun onConversationResponse(obneren: ObnerenResponse) {
    val obnerenResponse = obneren.data?.obneren
    obnerenWebviewUrl = obnerenResponse?.appWebViewLoadUrl
    // Outside test mode the service must report available and explicitly not at capacity, so a
    // missing response or null fields count as unavailable; shouldShowFab must hold as well.
    val isAvailable = obnerenTestModeEnabled || (obnerenResponse?.isServiceAvailable == true && obnerenResponse.isAtCapacity == false)
    presenter?.setFabVisibility(shouldShowFab() && isAvailable)
  }

  companion object {
    private const val CONVERSATION_ID = "conversationId"
    private const val CONVERSATION_QUEUE_ID = "conversationQueueId"
    private const val ORIGIN_ID = "originId"
    private const val PACKAGE_NAME = "com.eldaza.obneren"
    private const val TAG = "ObnerenInteractor"
    private val OBNEREN_CONVERSATION_TIME_LIMIT_MS = TimeUnit.HOURS.toMillis(2)
  }
}
