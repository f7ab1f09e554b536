/*
 * Redraws component overlays after scrolling settles in each created activity, and can report
 * component coverage in a toast. onActivityCreated attaches a scroll listener to the content view
 * that feeds one shared subject. Each activity gets its own debounced subscription, which walks
 * the tree with both overlay decorators on the main scheduler. When the coverage flag is set, a
 * second walk counts components against plain views, and the result is added to
 * historicalPercents. That list is kept across activities until a ClearableActivity runs its clear
 * action. onActivityDestroyed undoes both the listener and the subscription.
 */
package app.overlay

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.Toast
import app.startup.ActivityLifecycleListener
import ui.feedback.ToastHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class CoverageOverlayManager(private val threadCompute: Scheduler,
                             private val threadMain: Scheduler) : ActivityLifecycleListener {

    private var toast = ToastHelper()
    private var debugPreferences: OverlayPreferences? = null
    private val globalLayoutListeners: MutableMap<Activity, OnScrollChangedListener> = mutableMapOf()
    private val subject: PublishSubject<Unit> = PublishSubject.create()
    private val disposables: MutableMap<Activity, Disposable> = mutableMapOf()
    private var historicalPercents: MutableList<Double> = mutableListOf()

    private fun Double.roundTwoDecimals(): Double {
        return "%.2f".format(Locale.US, this).toDouble()
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)

        // When the Activity is cleared, reset all percentages.
        if (activity is ClearableActivity) {
            // Empties the history shared by all activities, so later averages start fresh.
            activity.registerClearAction { historicalPercents.clear() }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Replaced on every created activity, so all subscriptions read flags through the most
        // recent one.
        debugPreferences = OverlayPreferences(activity)
        val parent: ViewGroup = activity.findViewById(android.R.id.content)
        // An activity already tracked keeps its existing listener and subscription instead of
        // getting a second pair.
        if (globalLayoutListeners.containsKey(activity)) {
            return
        }

        // Since the subject is shared, a scroll in any activity emits to every activity's
        // subscription.
        val listener = OnScrollChangedListener { subject.onNext(Unit) }
        // Debounce drops bursts: the walk runs only once no scroll event has arrived for 100 ms.
        val disposable = subject.debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(threadCompute)
            .observeOn(threadMain)
            .subscribe {
                val decorators = ViewTreeWalker(FallbackOverlayDecorator(), ComponentOverlayDecorator())
                decorators.walk(parent, AlwaysContinuePredicate)

                // Show the coverage percentage if the flag is enabled.
                if (debugPreferences?.isCoverageByViewEnabled() == true) {
                    val counter = CountingVisitor()
                    // Unlike the decorator walk, this one does not descend into component
                    // wrappers, toolbars or bottom navigation.
                    ViewTreeWalker(counter).walk(parent, OverlayableGroupPredicate)
                    val componentSize = counter.componentSize
                    val totalViewSize = counter.viewSize + counter.componentSize
                    // E.g. 3 components among 9 plain views gives 3 / 12 * 100 = 25.0; an empty
                    // tree yields 0.0 rather than dividing by zero.
                    val currentPercentCoverage = if (totalViewSize > 0) componentSize.toDouble() / totalViewSize * 100 else 0.0
                    historicalPercents.add(currentPercentCoverage)
                    // Averages every recorded value since the last clear, e.g. 25.0 and 50.0 give
                    // 37.5.
                    val cumulativePercentage = historicalPercents.average().roundTwoDecimals()
                    // First non-zero entry; if every entry is 0.0 this is null and the toast
                    // prints "null%".
                    val initialPercentage = historicalPercents.firstOrNull { it != 0.0 }?.roundTwoDecimals()

                    toast.show(
                        activity, """
                    Above fold = ${initialPercentage}%
                    Cumulative = ${cumulativePercentage}%
        
                    By View: $componentSize Comp of $totalViewSize View
                    ** Current = ${currentPercentCoverage.roundTwoDecimals()}%""".trimIndent(),
                        Toast.LENGTH_LONG
                    )
                }
            }

        // Add listeners to the ViewTree.
        disposables[activity] = disposable
        parent.viewTreeObserver.addOnScrollChangedListener(listener)
        globalLayoutListeners[activity] = listener
    }

    override fun onActivityDestroyed(activity: Activity) {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)

        // Remove listeners from the ViewTree.
        val globalLayoutListener = globalLayoutListeners[activity]
        if (globalLayoutListener != null) {
            parent.viewTreeObserver.removeOnScrollChangedListener(globalLayoutListener)
            globalLayoutListeners.remove(activity)
        }
        // remove returns null for an activity never tracked, so dispose is skipped.
        disposables.remove(activity)?.dispose()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        super.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    interface ClearableActivity {
        fun registerClearAction(doClear: () -> Unit)
    }
}
