/*
 * Shows a tried-and-true violation modal sheet at most once per controller. Each call stores the
 * back-navigation callback. It returns early unless showModal is true, no modal was shown yet and
 * the checker is enabled. The sheet gets localized heading, body and action texts. The primary
 * action opens the review-purchases fragment for the current transaction id, and the secondary
 * action shows the homepage deeplink. Dismissal navigates back only when neither action was
 * chosen.
 */
package ugc.triedandtrue.violation

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls as DeeplinkGenerator
import app.libra.LibraRepository
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.resources2.ReviewPurchasesFactory
import app.resources2.UgcStringResources
import app.tracking.WfTrackingManager
import javax.inject.Inject

class ViolationModalController @Inject constructor(
    private val resources: Resources,
    private val manager: TriedAndTrueChecker,
    private val nativeDeeplinkGenerator: DeeplinkGenerator,
    private val wfTrackingManager: WfTrackingManager,
    private val libraRepository: LibraRepository
) {
    /**
     * Never reset, so later calls on the same controller never show a second modal.
     */
    private var isModalShown: Boolean = false
    /**
     * Replaced on every call, even when no modal is shown, so dismissal runs the most recently
     * supplied callback.
     */
    private var navigateBack: (() -> Unit)? = null
    // Cleared once a modal action was chosen; dismissing the modal then does not navigate back.
    private var shouldGoBack: Boolean = true

    fun showViolationModal(wfFragmentManager: EldazaFragmentManager, showModal: Boolean, navigateBack: () -> Unit) {
        val isEnabled = manager.isEnabled
        // Stored before the early-return check.
        this.navigateBack = navigateBack
        if (!showModal || this.isModalShown || !isEnabled) {
            return
        }
        isModalShown = true

        val heading = resources.getString(UgcStringResources.ugc_tried_and_true_violation_modal_header)
        val body = resources.getString(UgcStringResources.ugc_tried_and_true_violation_modal_body)
        val positive = resources.getString(UgcStringResources.ugc_tried_and_true_violation_modal_positive)
        val negative = resources.getString(UgcStringResources.ugc_tried_and_true_violation_modal_negative)
        val sheetFragment = ModalSheetFragment()
        sheetFragment.arguments = bundleOf(
            "icon" to 0,
            "image_layout_height" to ViewGroup.LayoutParams.WRAP_CONTENT,
            "image_layout_width" to ViewGroup.LayoutParams.WRAP_CONTENT,
            "header_text" to heading,
            "body_text" to body,
            "primary_action_text" to positive,
            "secondary_action_text" to negative,
            "show_secondary_action" to true
        )
        sheetFragment.setModalSheetActionListener(object : ModalSheetActionListener() {
            override fun onPrimaryAction() {
                shouldGoBack = false
                // A null transaction id is passed as an empty string.
                wfFragmentManager.addFragment(ReviewPurchasesFactory(libraRepository).createFragment(wfTrackingManager.transactionId.orEmpty(), null))
            }

            override fun onSecondaryAction() {
                shouldGoBack = false
                wfFragmentManager.showTitle(nativeDeeplinkGenerator.homepageDeeplink)
            }

            override fun onDismissed() {
                // shouldGoBack is never set back to true, so after either action a dismissal skips
                // navigation.
                if (shouldGoBack) {
                    this@ViolationModalController.navigateBack?.invoke()
                }
            }
        })

        sheetFragment.setOutsideTouchDisabled(true)
        wfFragmentManager.showDialogCallback(sheetFragment)
    }

}
