/*
 * Fetches the funded review notification and then shows either the funded review drawer or, as a
 * fallback, the tried-and-true startup modal. checkAndShowModal subscribes through the network
 * manager. That manager calls back into shouldShowModal, which stores the response, and the
 * resulting boolean comes back to the completion here. The stored response becomes the data model
 * for the modal fragment, which reports its own dismissals through dismissOnAction. The drawer's
 * onDismiss sends the dismiss request and tracks the dismissal only when the fragment has not
 * already done so. The constructor registers this manager with the network manager, so the link
 * exists before any subscription.
 */
package app.ugc.fundedreview

import androidx.fragment.app.FragmentActivity
import app.circlebutton.CircleButtonFactory
import app.drawer.DrawerComponentFragment
import app.core.navigation.extensions.showDrawerFragment
import app.navigation.fragment.layout.ImageSize
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.ugc.R
import ugc.funded.model.FundedReviewDataModel
import ugc.funded.model.FundedReviewOpportunityDataModel as FundedReviewOpportunity
import ugc.triedandtrue.modal.TriedAndTrueModalManager
import app.ui.drawable.JalvoRia
import com.eldaza.models.responses.WFFundedReviewOpportunity
import com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment

open class FundedReviewModalManager constructor(
        private val networkManager: FundedReviewNetworkManager,
        private val triedAndTrueModalManager: TriedAndTrueModalManager
) {

    /**
     * Latest response accepted by shouldShowModal; it is read both when showing the modal and when
     * dismissing it.
     */
    private var wfFundedReviewResponse: WFFundedReviewOpportunity? = null
    /**
     * Set to true when a modal is shown and never reset here, so this manager shows at most one
     * funded modal.
     */
    private var isModalOpen = false
    /**
     * Stays -1 until checkAndShowModal stores the caller's value, which is passed unchanged to the
     * tried-and-true manager.
     */
    private var privacyPolicyLastUpdateDate: Int = -1
    /**
     * Set by the fragment through dismissOnAction. When true, the drawer's onDismiss skips its own
     * dismiss tracking.
     */
    private var isModalDismissedFromFragment = false

    init {
        networkManager.setModalManager(this)
    }

    /**
     * Given to the fragment as a callback. It records whether the fragment dismissed the modal,
     * then sends the dismiss request for the stored response if there is one.
     */
    private fun dismissOnAction(isDismissed: Boolean) {
        isModalDismissedFromFragment = isDismissed
        wfFundedReviewResponse?.let { networkManager.dismissOpportunity(it) }
    }

    private fun showModal(fragmentManager: EldazaFragmentManager, transactionId: String) {
        val fundedReviewResponse = wfFundedReviewResponse
        // Needs a response stored by shouldShowModal. With no response, or with a modal already
        // open, nothing happens.
        if(fundedReviewResponse != null && !isModalOpen) {
            // Set before the FragmentActivity cast below, so it stays true even when that cast
            // fails and nothing is shown.
            isModalOpen = true
            // Each opportunity becomes one entry, including a null one, whose fields are then all
            // null. For example, two opportunities where one is null give two entries.
            val wfFundedReviewDataModel = FundedReviewDataModel(
                fundedReviewResponse.warPageUrl,
                fundedReviewResponse.dismissUrl,
                fundedReviewResponse.totalPotentialEarned,
                ArrayList<FundedReviewOpportunity>().also { results ->
                    fundedReviewResponse.reviewOpportunities?.forEach { response ->
                        results.add(
                            FundedReviewOpportunity(
                                response?.ptrType,
                                response?.imageResourceId,
                                response?.incentiveExpirationDate,
                                response?.productsToReviewId,
                                response?.sku,
                                response?.productName,
                                response?.incentiveAmount,
                            )
                        )
                    }
                }
            )
            // The fragment receives the data, the dismiss callback and the transaction id before
            // the drawer is built around it.
            val modalFragment = FundedReviewModalFragment().also {
                it.fundedReviewData = wfFundedReviewDataModel
                it.dismissOnAction = this::dismissOnAction
                it.setArgTransactionId(transactionId)
            }

            (fragmentManager as? FragmentActivity)?.let { context ->
                showDrawerFragment(
                    drawerComponentFragment = DrawerComponentFragment.createWithoutAccessory(
                        context,
                        modalFragment,
                        {
                            get().leftAccessory = (
                                CircleButtonFactory.createCircleButton(
                                    context.resources
                                        .getString(R.string.ugc_close),
                                    0,
                                    NoOpFunction
                                )
                            )
                            notifyPropertyChanged(JalvoRia.leftAccessory)
                        },
                        {
                            heightMax = ImageSize.Percent(0.7)
                            isDragIndicatorVisible = false
                            // Runs when the drawer closes. It tracks the dismissal only if the
                            // fragment did not report it, then always sends the dismiss request
                            // for the response captured when the modal was built.
                            onDismiss = {
                                if (!isModalDismissedFromFragment) {
                                    modalFragment.trackModalDismissFromListener()
                                }
                                networkManager.dismissOpportunity(fundedReviewResponse)
                            }
                        }
                    ),
                    fragmentManager = fragmentManager
                )
            }
        }
    }

    /**
     * Passes the date stored by checkAndShowModal to the tried-and-true manager, together with the
     * caller's fragment manager and transaction id.
     */
    private fun showTriedAndTrueModal(fragmentManager: EldazaFragmentManager, transactionId: String) {
        triedAndTrueModalManager.showStartupModalIfNeeded(
            privacyPolicyLastUpdateDate,
            fragmentManager,
            transactionId
        )
    }

    /**
     * Called by the network manager for each notification response. A null or empty opportunity
     * list returns false and leaves any earlier stored response in place.
     */
    open fun shouldShowModal(fundedOpportunity: WFFundedReviewOpportunity): Boolean {
        return if(fundedOpportunity.reviewOpportunities.isNullOrEmpty()) {
            false
        } else {
            wfFundedReviewResponse = fundedOpportunity
            true
        }
    }

    /**
     * Stores the date before the asynchronous result arrives. Each call starts a new request, and
     * both outcomes use the same fragment's manager.
     */
    open fun checkAndShowModal(
        fragment: EldazaBaseFragment,
        transactionId: String,
        lastUpdateDate: Int
    ) {
        privacyPolicyLastUpdateDate = lastUpdateDate

        // If the request fails, this completion is never called, so neither modal appears.
        networkManager.subscribeToNotifications { shouldShow ->
            if (shouldShow) {
                showModal(
                    fragmentManager = fragment.eldazaFragmentManager,
                    transactionId = transactionId
                )
            } else {
                showTriedAndTrueModal(
                    fragmentManager = fragment.eldazaFragmentManager,
                    transactionId = transactionId
                )
            }
        }
    }
}
