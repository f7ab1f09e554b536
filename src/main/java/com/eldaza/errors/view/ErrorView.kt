/*
 * Shows an error screen with an image, a title, a message and a reload button, and logs display
 * and reload-tap events when a tracking id is set. The layout is inflated once in init and its
 * child views are cached. Setting `variant`, directly or through `setErrorViewContent`, picks the
 * image and the event names. `setReloadButtonCallback` stores the action the button runs, and a
 * reload tap logs its event before running that action.
 */
package com.eldaza.errors.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.injection.views.ViewInjectors
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.loading.ButtonV2Factory
import app.dialog.data.DialogData
import app.res.layout.DrawableIds
import app.res.layout.ErrorUiIds
import app.res.layout.LayoutRes
import app.res.layout.UiStringIds
import com.eldaza.component.foundational.button.ButtonV2Component
import javax.inject.Inject

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Starts as Uninitialized, which leaves the inflated image untouched. Tracking reads this
     * value, so an Uninitialized view logs the generic event names.
     */
    var variant: Variant = Variant.Uninitialized
        set(value) {
            field = value
            // NoImageError only hides the image. A later LoadError or ConnectionError shows it
            // again through setImage.
            when (variant) {
                Variant.LoadError -> setImage(DrawableIds.error_ui_spot_hero_error)
                Variant.ConnectionError -> setImage(DrawableIds.error_ui_ic_accent_no_wifi)
                Variant.NoImageError -> imageView.visibility = View.GONE
                else -> {
                }
            }
        }

    /**
     * Defaults to a no-op, so a tap before setReloadButtonCallback does nothing. It is only
     * replaced through setReloadButtonCallback.
     */
    var buttonCallback: () -> Unit = {}
        private set

    /**
     * While this is null, no display or reload event is sent.
     */
    private var trackingId: String? = null

    /**
     * Only used when trackingId is non-null. It is not injected in the layout editor.
     */
    @Inject lateinit var trackingManager: TrackingManager

    private var reloadButton: ButtonV2Component? = null
    private var imageView: ImageView
    private var errorTitle: TextView
    private var errorMessage: TextView

    init {
        val view = View.inflate(context, LayoutRes.error_ui_error_view, this)
        // Each `!!` throws during construction if the inflated layout lacks that id. The reload
        // button is looked up without `!!` and may be absent.
        imageView = view.findViewById<ImageView>(ErrorUiIds.error_view_image)!!
        errorTitle = view.findViewById<TextView>(ErrorUiIds.error_view_heading)!!
        errorMessage = view.findViewById<TextView>(ErrorUiIds.error_view_message)!!
        setReloadButton(view)

        // No injection while rendered in the layout editor
        if (!isInEditMode) ViewInjectors.injectView(this)
    }

    private fun setImage(resId: Int) {
        imageView.setImageResource(resId)
        // The tag records which drawable is currently shown.
        imageView.tag = resId
        imageView.visibility = View.VISIBLE
    }

    fun setErrorViewContent(payload: DialogData) {
        // Only InfoDialogData gets the no-wifi image. Every other payload type hides the image.
        when (payload) {
            is DialogData.InfoDialogData -> variant = Variant.ConnectionError
            is DialogData.BasicDialogData -> variant = Variant.NoImageError
            is DialogData.StatusDialogData -> variant = Variant.NoImageError
            else -> variant = Variant.NoImageError
        }
        errorTitle.text = payload.title
        errorMessage.text = payload.message
    }

    private fun setReloadButton(view: View) {
        reloadButton = view.findViewById<ButtonV2Component>(ErrorUiIds.error_view_reload_button)?.apply {
            componentViewModel = ButtonV2Factory.createPrimaryStandardButton {
                title = context.getString(UiStringIds.error_ui_reload)
                // This lambda reads the property when the animation ends, not when the button is
                // built, so a callback set after init still runs.
                onAnimationEnd = { buttonCallback() }
            }
        }
    }

    fun setReloadButtonCallback(callback: () -> Unit) {
        // The wrapper logs the tap before the caller's action runs.
        buttonCallback = {
            trackReloadTap()
            callback()
        }
    }

    fun setTrackingTransactionId(id: String?) {
        trackingId = id
    }

    private fun trackReloadTap() {
        trackingId?.let {
            val eventName = when (variant) {
                Variant.ConnectionError -> "APP_ERRORSCREEN_RELOAD_CONNECTIONERROR"
                else -> "APP_ERRORSCREEN_RELOAD_GENERICERROR"
            }
            trackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, TAG, null, it)
            // The event is passed a second time under the same name that was just tracked.
            trackingManager.addImmediateEventType(eventName)
        }
    }

    /**
     * Android calls this when this view or an ancestor changes visibility. A display event is sent
     * each time it becomes VISIBLE, so repeated showing logs repeated events.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> {
                trackingId?.let {
                    val eventName = when (variant) {
                        Variant.ConnectionError -> "APP_ERRORSCREEN_CONNECTIONERROR"
                        else -> "APP_ERRORSCREEN_GENERICERROR"
                    }
                    trackingManager.trackEventWithPayload(eventName, TrackingAction.DISPLAY, TAG, null, it)
                }
            }
        }
    }

    enum class Variant {
        Uninitialized, LoadError, ConnectionError, NoImageError }

    companion object {
        private val TAG: String = ErrorView::class.java.simpleName
    }
}
