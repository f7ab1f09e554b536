/*
 * Turns deep link resolution results into screens or external app launches. showDestination sends
 * universal links out of the app, first to a browser and otherwise to a chooser of other apps.
 * showResult shows the destination's fragments by launch strategy, then asks the repository to
 * resolve tracking short links. showFragment routes through showResolution, so showResult runs
 * only once the login stream reports a logged-in user. Both showDestination and showResult report
 * the end of resolution to the tracker, and compositeDisposable holds the login subscriptions.
 */
package app.deeplink2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.auth.LoginStateProvider
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.dialog.EldazaFragmentManager
import app.lists.rename.log
import app.login.session.LoginPathType as LoginPath
import app.tracking.TrackingAction
import app.navigation.fragment.showWithDefaults
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.LaunchStrategy as FundedReviewLaunchStrategy
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.main.TabbedMainFragment
import io.reactivex.disposables.CompositeDisposable
import java.net.URI
import java.util.regex.Pattern
import logging.frontend.LogFrameworkStarter

public class DeepLinkRouter(
    private val loginStateProvider: LoginStateProvider,
    private val eldazaFragmentManager: EldazaFragmentManager,
    private val tracker: DeeplinkView2,
    private val repository: RoutesRepository,
    private val context: Context,
    private val toastManager: DeeplinkTracker,
    private val intentStaticMethodWrapper: DeeplinkPlaceholder
) : DeeplinkView {

    /**
     * Each showResolution call adds one login-state subscription here, and the shown code never
     * removes one.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDismiss() {
        eldazaFragmentManager.popBackStack()
    }

    /**
     * The url is currentUrl, or originalUrl when currentUrl is empty. The debug toast gets the
     * error message, this url and an empty strategy tag.
     */
    override fun showDestination(destination: DeepLinkResolution) {
        val url = destination.deeplinkInput.currentUrl.takeIf { it.isNotEmpty() }
            ?: destination.deeplinkInput.originalUrl
        toastManager.logEvent(destination.errorMessage, url, "")
        // The source becomes MWEB only when an external activity or chooser is actually started. A
        // failed external route is therefore still reported as APP to onDeeplinkResolved.
        var source: ScribeSource = ScribeSource.APP
        // An empty url, or one that is not a universal link, is only logged, with no external
        // launch, but still reaches onDeeplinkResolved below.
        if (url.isNotEmpty() && DeepLinkUrlMatcher.isUniversalLink(url)) {
            tracker.trackScreen(url)
            // The outcome only chooses the log message; both outcomes are routed externally in the
            // same way.
            if (destination.deepLinkResolutionResult == DeepLinkOutcome.HANDLED) {
                LogFrameworkStarter.log(
                    TAG,
                    "Deeplink routed externally: $url"
                )
            } else {
                LogFrameworkStarter.log(
                    TAG,
                    "Unhandled Deeplink URL: $url"
                )
            }

            // Intent for the user's browser app
            val internalIntent: Intent? = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )?.apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on a plain
                // Context rather than an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            }
            // Launching is attempted only when the package manager lists at least one matching
            // activity, so startActivity is not called with an intent nobody can handle.
            val isIntentValid: Boolean = internalIntent != null &&
                context.packageManager.queryIntentActivities(internalIntent, 0).isNotEmpty()

            if (isIntentValid) {
                source = ScribeSource.MWEB
                context.startActivity(internalIntent)
                logDeeplinkOpened(destination.deeplinkInput, source)
            } else {
                LogFrameworkStarter.log(
                    TAG,
                    "No valid APP_BROWSER targets for external routing, trying fallback: $url"
                )
                val inputDeepLink = destination.deeplinkInput
                // The fallback is a plain ACTION_VIEW intent for the same url. If
                // handleNoAppBrowserTargets returns false, nothing is launched and the source
                // stays APP.
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (handleNoAppBrowserTargets(intent = appIntent)) {
                    source = ScribeSource.MWEB
                    logDeeplinkOpened(deeplinkInput = inputDeepLink, destinationPlatform = source)
                } else {
                    LogFrameworkStarter.log(
                        TAG,
                        "Unable to route to MWeb via handleNoAppBrowserTargets: $url"
                    )
                }
            }
            // The toolbar is reset after every universal-link attempt, whether or not anything was
            // launched.
            eldazaFragmentManager.resetToolbar()
        } else {
            LogFrameworkStarter.log(
                TAG,
                "Unable to route to MWeb: $url"
            )
        }
        // Reached once on every call, whatever branch was taken above.
        tracker.onDeeplinkResolved(
            deeplinkInput = destination.deeplinkInput,
            result = destination.deepLinkResolutionResult,
            destinationPlatform = source
        )
    }

    /** Opens a chooser of the other apps that can view the url, when more than one app resolves it */
    private fun handleNoAppBrowserTargets(intent: Intent): Boolean {
        // The chooser is used only when more than one activity resolves the intent. For example,
        // with two resolvers (this app and one other) it opens a chooser and returns true; with
        // exactly one resolver it returns false, even if that one is another app.
        val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
        if (resolveInfos.size > 1) {
            // A copy of the intent with ACTION_INVALID as its action is the chooser's base intent,
            // and the real ACTION_VIEW targets come through EXTRA_INITIAL_INTENTS below.
            val invalidIntent = Intent(intent)
            invalidIntent.action = ACTION_INVALID
            val chooserIntent = Intent.createChooser(invalidIntent, null)
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Resolvers from this app's own package are dropped, and each remaining one becomes an
            // explicit copy of the intent. For example, three resolvers including this app give
            // two initial intents. True is still returned when every resolver belongs to this app
            // and the list is empty.
            val initialIntents = resolveInfos
                .filter { it.activityInfo.packageName != context.packageName }
                .map { resolveInfo ->
                    val activityInfo: ActivityInfo = resolveInfo.activityInfo
                    Intent(intent).apply {
                        component = ComponentName(activityInfo.packageName, activityInfo.name)
                    }
                }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
            context.startActivity(chooserIntent)
            return true
        }
        return false
    }

    override fun showResolution(
        listener: RoutesRepository.DeeplinkCallback,
        deeplinkInput: DeeplinkInput
    ) {
        // The flag is local to each call and captured by the subscriber, so each subscription
        // shows the prompt at most once.
        var enterEmailShown = false
        // Every logged-in emission calls onFallback again. Only the first logged-out emission
        // shows the prompt.
        compositeDisposable.add(loginStateProvider.loginStateStream().subscribe(
            { loginStatus ->
                if (loginStatus.isLoggedIn) {
                    listener.onFallback(deeplinkInput)
                } else if (!loginStatus.isLoggedIn && !enterEmailShown) {
                    // The login state may be emitted repeatedly; the prompt is shown only once
                    enterEmailShown = true
                    // The login prompt opens as a modal with the DEEPLINK login path. A later
                    // logged-in emission on the same stream then calls onFallback. Stream errors
                    // go to DeepLinkRouterErrorHandler with this input.
                    eldazaFragmentManager.showAsModal(
                        EnterEmailFragment.newInstance(loginPath = LoginPath.DEEPLINK)
                    )
                }
            },
            DeepLinkRouterErrorHandler(deeplinkInput)
        ))
    }

    override fun showResult(destination: DeeplinkDestination) {
        // The open event uses TrackingAction.OTHER as the screen name when none is set, and the
        // input's referralId as the strategy tag, which becomes the refid field.
        tracker.trackEvent(
            deeplinkUrl = destination.deeplinkInput.currentUrl,
            trackingScreenName = destination.trackingScreenName
                ?: TrackingAction.OTHER.toString(),
            deeplinkStrategyTag = destination.deeplinkInput.referralId
        )
        tracker.onDeeplinkResolved(
            deeplinkInput = destination.deeplinkInput,
            result = destination.deepLinkResolutionResult,
            destinationPlatform = ScribeSource.APP
        )
        // A null selectedTab leaves the toolbar height unchanged; otherwise its Int value is
        // passed as the height.
        val height = destination.selectedTab?.toInt()
        height?.let {
            eldazaFragmentManager.setToolbarHeight(height)
        }
        val fragments = destination.fragments

        // Launches are shown in list order. Each one goes through the fragment-manager call its
        // strategy maps to, and all of them get the input's previousTracker.
        for (launch in fragments) {
            val input = destination.deeplinkInput
            when (launch.launchStrategy) {
                FundedReviewLaunchStrategy.CHANGE_FRAGMENT -> {
                    eldazaFragmentManager.showWithDefaults(
                        fragment = launch.fragment,
                        tracker = input.previousTracker
                    )
                }
                FundedReviewLaunchStrategy.AS_MODAL -> {
                    eldazaFragmentManager.openContent(
                        fragment = launch.fragment,
                        tracker = input.previousTracker
                    )
                }
                FundedReviewLaunchStrategy.FROM_BOTTOM -> {
                    eldazaFragmentManager.replaceContent(
                        fragment = launch.fragment,
                        tracker = input.previousTracker
                    )
                }
                FundedReviewLaunchStrategy.AS_FULLSCREEN -> {
                    eldazaFragmentManager.updateContent(
                        baseFragment = launch.fragment,
                        tracker = input.previousTracker
                    )
                }
            }
        }

        logDeeplinkOpened(deeplinkInput = destination.deeplinkInput, destinationPlatform = ScribeSource.APP)

        // A malformed currentUrl, or one without a hierarchical path, is not treated as a short
        // link. By this point the fragments have already been shown.
        val shortLinkPath = try {
            URI.create(destination.deeplinkInput.currentUrl).path
        } catch (e: IllegalArgumentException) {
            null
        }
        // find() matches "/t" followed by a slash or the end of the path, anywhere in the path.
        // For example, "/t/abc", "/x/t" and "/t" match, while "/tv" does not.
        val shortLinkPatternMatch =
            shortLinkPath != null && TRACKING_ENDPOINT_PATTERN.matcher(shortLinkPath).find()

        if (shortLinkPatternMatch) {
            // The full currentUrl is passed to the repository, not just the path, and the result
            // is not used here.
            repository.resolveShortLink(destination.deeplinkInput.currentUrl)
        }
    }

    override fun showError(errorMessage: String) {
        // Only shows the message as a snackbar; there is no navigation and no tracking.
        eldazaFragmentManager.showSnackbar(
            SnackbarConfig(
                message = errorMessage,
                duration = -1
            )
        )
    }

    override fun showFragment(destination: DeeplinkDestination) {
        // Each logged-in emission removes the host passed as a new TabbedMainFragment instance and
        // runs showResult again. Repeated logged-in emissions therefore show the fragments and
        // send the tracking events again.
        showResolution(
            listener = object : RoutesRepository.DeeplinkCallback {
                override fun onFallback(deeplinkInput: DeeplinkInput) {
                    eldazaFragmentManager.removeHost(TabbedMainFragment())
                    showResult(destination = destination)
                }
            }, deeplinkInput = destination.deeplinkInput)
    }

    /**
     * Only writes a log line: the original url, the origin's name and the destination platform's
     * scribeKey.
     */
    fun logDeeplinkOpened(
        deeplinkInput: DeeplinkInput,
        destinationPlatform: ScribeSource
    ) {
        LogFrameworkStarter.log(
            TAG,
            "Deeplink to ${deeplinkInput.originalUrl} was opened from a(n) ${deeplinkInput.origin.name} link and going to ${destinationPlatform.scribeKey}"
        )
    }

    companion object {
        /**
         * Action set on the chooser's base intent in handleNoAppBrowserTargets.
         */
        private const val ACTION_INVALID = "WF_INVALID_ACTION"
        const val PACKAGE_NAME = "com.eldaza.navigation.deeplink"
        private val TRACKING_ENDPOINT_PATTERN: Pattern = Pattern.compile("/t(?:/|\\?|\\z)")
        private const val TAG = "DeepLinkRouter"
    }
}
