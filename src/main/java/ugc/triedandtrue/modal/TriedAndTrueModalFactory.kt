/*
 * Builds the startup join modal and records how it ends. createStartupModal fills a
 * ModalSheetDialog's argument bundle with an optional icon and four strings. Accepting opens
 * TriedAndTrueFragment and records an accept, and cancelling records a close. Dismissing records a
 * close unless an accept came first.
 */
package ugc.triedandtrue.modal

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.dialog.ModalSheetDialog
import app.cart.dialog.EldazaFragmentManager
import app.permission.primer.TriedAndTruePreferences
import app.resources6.StoreConfig
import app.core.ugc.R
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment

open class TriedAndTrueModalFactory(
    private val triedAndTruePreferencesStore: TriedAndTruePreferences,
    private val resources: Resources,
    private val tracker: TriedAndTrueModalTracker,
    private val storeFeatureProvider: StoreConfig
) {
    companion object {
        /**
         * TriedAndTrueModalManager reads this key by its literal string, so renaming it here alone
         * would let the modal show again.
         */
        private const val TRIED_AND_TRUE_MODAL_PREF_KEY = "triedAndTrueStartupModal"
    }
    /**
     * This flag belongs to the factory, not each dialog, and is never reset. After one accept,
     * later dismissals of any dialog from this factory skip the close record.
     */
    private var isCustomerAcceptedToJoin = false

    fun createStartupModal(
        wfFragmentManager: EldazaFragmentManager,
        transactionId: String
    ): ModalSheetDialog {
        // With the icon feature off, 0 goes in the icon argument instead of a drawable id.
        val icon = if (storeFeatureProvider.isTriedAndTrueIconEnabled) {
            R.drawable.ugc_tried_and_true_modal_icon
        } else {
            0
        }
        val header = resources.getString(R.string.ugc_tried_and_true_modal_header)
        val body = resources.getString(R.string.ugc_tried_and_true_modal_body)
        val positive = resources.getString(R.string.ugc_tried_and_true_modal_positive)
        val negative = resources.getString(R.string.ugc_tried_and_true_modal_negative)

        return ModalSheetDialog().apply {
            arguments = bundleOf(
                "icon" to icon,
                "image_layout_height" to ViewGroup.LayoutParams.WRAP_CONTENT,
                "image_layout_width" to ViewGroup.LayoutParams.WRAP_CONTENT,
                "header_text" to header,
                "body_text" to body,
                "button_text" to positive,
                "action_text" to negative
            )
            setShowCancelText(true)
            setClickListener {
                wfFragmentManager.addFragment(TriedAndTrueFragment())
                recordModalAccept(transactionId)
                // The flag is set before dismiss(). If dismissing runs the listener, it then sees
                // the accept and records no close.
                isCustomerAcceptedToJoin = true
                dismiss()
            }
            setCancelClickListener {
                recordModalClose(transactionId)
                dismiss()
            }

            setOnDismissListener(object : ModalSheetDialog.ModalSheetDismissListener {
                override fun dismiss() {
                    // The check keeps an accepted modal from also being recorded as closed.
                    if (!isCustomerAcceptedToJoin) {
                        recordModalClose(transactionId)
                    }
                }
            })
        }
    }

    fun recordModalAccept(transationId: String) {
        triedAndTruePreferencesStore.putBoolean(
            TRIED_AND_TRUE_MODAL_PREF_KEY,
            true
        )
        tracker.trackModalAccept(transationId)
    }

    /**
     * Writes the same true value as an accept, so a close also stops the modal showing again; only
     * the tracked event differs.
     */
    fun recordModalClose(transationId: String) {
        triedAndTruePreferencesStore.putBoolean(
            TRIED_AND_TRUE_MODAL_PREF_KEY,
            true
        )
        tracker.trackModalClose(transationId)
    }
}
