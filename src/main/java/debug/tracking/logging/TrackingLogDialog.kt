/*
 * Shows the collected tracking logs in a dialog without a title. onCreate inflates the binding and
 * gives it a TrackingLogSection that wraps an adapter over the store's live log list. It also
 * wires Clear All to empty the store and close the dialog.
 */
package debug.tracking.logging

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import debug.R
import debug.databinding.DebugTrackingLoggingContentBinding

class TrackingLogDialog(
    context: Context,
    private val trackingLogging: ScribeTrackingLogStore
) : AppCompatDialog(context, 0) {

    init {
        // This must run before setContentView in onCreate, because window features can't be
        // requested after content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.inflate<DebugTrackingLoggingContentBinding>(
                layoutInflater,
                R.layout.debug_tracking_logging_content,
                null,
                false
            )
        binding.viewModel = TrackingLogSection(
            TrackingLogAdapter(
                trackingLogging.getLogs(),
                context
            ),
            context.resources,
            object : TrackingLogSection.TrackingLogInteractions {
                // Clearing before dismissing leaves the store empty for the next dialog, which
                // builds its own adapter.
                override fun onClearAll() {
                    trackingLogging.clear()
                    dismiss()
                }
            }
        )
        setContentView(binding.root)
    }

    /** Held by the layout's binding (`DebugTrackingLoggingBindingImpl`), which inlines the list's adapter setting. */
    companion object
}
