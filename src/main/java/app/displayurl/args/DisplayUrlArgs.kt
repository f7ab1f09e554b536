/*
 * Read-only argument holder for a display-url screen. Only url is required, and every other option
 * defaults to null or false. @JvmOverloads generates Java constructors that drop trailing
 * defaults, so Java callers can pass any leading prefix of the parameters. Four flags are private
 * fields exposed through is-prefixed functions; the rest are public vals. The class is open, so it
 * can be subclassed.
 */
package app.displayurl.args

import app.displayurl.TaskCompletedListener
import app.perf.metric.PerformanceScreen

open class DisplayUrlArgs @JvmOverloads constructor(url: String, screenName: PerformanceScreen? = null, showDoneButton: Boolean = false, showPrintButton: Boolean = false, isEldazaCreditCard: Boolean = false, isBrowserProduct: Boolean = false, taskCompletedListener: TaskCompletedListener? = null, isTrackingEnabledOnBackPress: Boolean = false, fromScreen: String? = null, isHtml: Boolean = false, domStorageEnabled: Boolean = false, showEndChat: Boolean = false, isModal: Boolean = false, shouldKeepContentAfterError: Boolean = false) {
    val fromScreen: String?
    private  val domStorageEnabled: Boolean
    /**
     * Kept private because a public val named isHtml would produce a JVM getter isHtml() that
     * clashes with the function below.
     */
    private  val isHtml: Boolean
    val isBrowserProduct: Boolean
    private  val showDoneButton: Boolean
    private  val showEndChat: Boolean
    val showPrintButton: Boolean
    val isTrackingEnabledOnBackPress: Boolean
    val isEldazaCreditCard: Boolean
    val screenName: PerformanceScreen?
    val taskCompletedListener: TaskCompletedListener?
    val url: String
    val isModal: Boolean
    val shouldKeepContentAfterError: Boolean

    /**
     * Every field is assigned exactly once here, which is what lets them stay vals declared
     * without initializers.
     */
    init {
        this.url = url
        this.screenName = screenName
        this.showDoneButton = showDoneButton
        this.showPrintButton = showPrintButton
        this.isEldazaCreditCard = isEldazaCreditCard
        this.isBrowserProduct = isBrowserProduct
        this.taskCompletedListener = taskCompletedListener
        this.isTrackingEnabledOnBackPress = isTrackingEnabledOnBackPress
        this.fromScreen = fromScreen
        this.isHtml = isHtml
        this.domStorageEnabled = domStorageEnabled
        this.showEndChat = showEndChat
        this.isModal = isModal
        this.shouldKeepContentAfterError = shouldKeepContentAfterError
    }

    /**
     * Exposes the private flag, which is false unless the caller passed true.
     */
    fun isDomStorageEnabled(): Boolean {
        return this.domStorageEnabled
    }

    fun isHtml(): Boolean {
        return this.isHtml
    }

    fun isShowDoneButton(): Boolean {
        return this.showDoneButton
    }

    fun isShowEndChat(): Boolean {
        return this.showEndChat
    }
}
