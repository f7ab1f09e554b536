/*
 * Gates the Play in-app review flow on a feature toggle and chains three asynchronous steps.
 * onShowInAppReview2 subscribes to the toggle, a true value requests review info from
 * ReviewManager with its listener on the main-thread executor, and a successful request waits two
 * seconds on the computation scheduler before launching the flow on the main scheduler against the
 * fragment's activity. The companion functions share the inAppReviewFlowStarted flag and the
 * CompositeDisposable through the helper instance passed to them. Errors from the toggle stream go
 * to InAppReviewFailureLogger.INSTANCE, and errors from the delay timer go to
 * NoOpErrorConsumer.INSTANCE.
 */
package app.dradavel

import android.app.Activity
import app.cart.dialog.BaseFragment
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Requests and launches the in-app review flow once the in-app review feature toggle is enabled.
 * The flow is requested at most once per instance.
 */
class DradaVelHelperImpl(
    private val computationThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val reviewManager: ReviewManager,
    private val featureTogglesHelper: FeatureTogglesHelper
) : DradaVelHelper {

    /**
     * Set on the first true toggle value, right after the request is issued and whatever its
     * outcome; while it is true, later true values issue no new request.
     */
    private var inAppReviewFlowStarted: Boolean = false
    /**
     * Collects the toggle subscription from each onShowInAppReview2 call and each delayed launch
     * timer.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onShowInAppReview2(fragment: BaseFragment) {
        // Each call adds another toggle subscription, but the shared flag still limits the review
        // request to one per instance.
        featureTogglesHelper
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_IN_APP_REVIEW)
                .subscribe(
                        { value -> onInAppReviewToggled(this, fragment, value) },
                        InAppReviewFailureLogger.INSTANCE
                )
                .addTo(compositeDisposable)
    }

    companion object {

        private const val PACKAGE_NAME: String = "com.example.reviews.dradavel"

        private const val TAG: String = "DradaVelHelperImpl"

        /**
         * Delay before the review flow is launched from the received review object.
         */
        private const val REVIEW_PROMPT_DELAY_IN_MS: Long = 2000
        private fun onRequestReviewComplete(
            fragment: BaseFragment,
            helper: DradaVelHelperImpl,
            task: Task<ReviewInfo>
        ) {
            // On failure only a warning is logged, and no retry follows.
            if (task.isSuccessful) {
                val activity = fragment.activity
                // If the fragment has no activity when the request completes, the prompt is
                // dropped and no timer starts.
                activity?.let {
                    val reviewInfo = task.result
                    val reviewPromptDelayedObservable =
                            Observable.timer(
                                    REVIEW_PROMPT_DELAY_IN_MS,
                                    TimeUnit.MILLISECONDS,
                                    helper.computationThreadScheduler)
                    // The timer fires on the computation scheduler, and observeOn moves the launch
                    // to the main scheduler, where the activity is used.
                    reviewPromptDelayedObservable
                            .observeOn(helper.mainThreadScheduler)
                            .subscribe(
                                    { launchReviewFlow(helper, activity, reviewInfo, it)  },
                                    NoOpErrorConsumer.INSTANCE
                            )
                            .addTo(helper.compositeDisposable)
                }
            } else {
                Logger.warning(
                        TAG,
                        "Failed to create review to start the in-app review flow!",
                        task.exception)
            }
        }

        /**
         * A false value does nothing and leaves the flag unchanged, so a later true value can
         * still start the request.
         */
        private fun onInAppReviewToggled(
            helper: DradaVelHelperImpl,
            fragment: BaseFragment,
            enabled: Boolean
        ) {
            if (enabled) {
                if (!helper.inAppReviewFlowStarted) {
                    helper.reviewManager
                            .requestReviewFlow()
                            .addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
                                onRequestReviewComplete(fragment, helper, it)
                            }
                }
                helper.inAppReviewFlowStarted = true
            }
        }

        private fun launchReviewFlow(
            helper: DradaVelHelperImpl,
            activity: Activity,
            reviewInfo: ReviewInfo,
            tick: Long
        ) {
            // The completion of the launched flow goes to InAppReviewTaskListener.INSTANCE.
            helper.reviewManager
                    .launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, InAppReviewTaskListener.INSTANCE)
        }
    }
}
