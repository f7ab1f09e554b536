/*
 * Shows notification preference entries as a list of tappable link-card rows, plus a logged-out
 * dialog that is shown again after the fragment is recreated. Each of the three add callbacks from
 * NotificationsView appends one row through a shared builder, in the order they are called.
 * showUnAuthorizedMessage shows the dialog and records its message in an activity-scoped
 * NotificationsViewState. Dismissing the dialog clears that record, and restoreUnAuthorizedMessage
 * reopens the dialog only while the record is still set.
 */
package com.eldaza.notifications

import androidx.lifecycle.ViewModelProvider
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.card.link.LinkCard
import app.productcard.DimenIds as Dimens
import app.databinding7.ResourceStrings
import app.dialog.DialogFactory
import app.mvp.RetainedPresenterFragment
import app.network.Environment2 as Environment
import app.notifications.NotificationsPresenter
import app.notifications.NotificationsRouter
import app.notifications.NotificationsView
import app.notifications.NotificationsViewState
import app.ui.components.extensions.ComponentExtensionsKt.createDefaultInstance
import javax.inject.Inject

internal open class NotificationsFragment : RetainedPresenterFragment<NotificationsPresenter, NotificationsRouter, NotificationsViewState>(), NotificationsView {

    @Inject
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    @Inject
    lateinit var environment: Environment

    /**
     * The three add methods differ only in label and listener, since all use the same row builder.
     */
    override fun addPushNotification(label: String, listener: () -> Unit) {
        createViewSelectableListItem(label, listener)
    }

    override fun addTextMessages(label: String, listener: () -> Unit) {
        createViewSelectableListItem(label, listener)
    }

    override fun addEmailSubscriptions(label: String, listener: () -> Unit) {
        createViewSelectableListItem(label, listener)
    }

    private fun createViewSelectableListItem(label: String, listener: () -> Unit) {
        // Padding is built from the two_dp and no_dp dimension ids and is applied to the brick
        // before createBrick is called.
        val configuration = brickPaddingFactory.createPadding(Dimens.two_dp, Dimens.no_dp)

        // addLast appends each new row after the existing ones in dataManager.
        dataManager.addLast(BrickFactory(
            createDefaultInstance().apply {
                // Each row is flat, shows an arrow and runs listener when clicked.
                elevate = false
                shouldShowArrow = true
                text = label
                linkCardClickListener = listener
            }
        ).apply {
            setPadding(configuration)
        }.createBrick())
    }

    override fun restoreUnAuthorizedMessage() {
        // The view state is scoped to the activity, so it is the same instance
        // showUnAuthorizedMessage wrote to; with no activity attached nothing is restored.
        activity?.let { activity ->
            val viewModel = ViewModelProvider(activity).get(NotificationsViewState::class.java)
            if (viewModel.isShowingModal) {
                // The stored string resource id is passed back, so the reopened dialog shows the
                // same message.
                showUnAuthorizedMessage(viewModel.unauthorizedMessageTitle)
            }
        }
    }

    /**
     * message is a string resource id for the body, and the title is always the logged-out alert
     * string.
     */
    override fun showUnAuthorizedMessage(message: Int) {
        context?.let {
            DialogFactory.createBodyDialog(
                it,
                ResourceStrings.notificationpreferences_logged_out_alert,
                message
            ).also {
                // The dialog's action only dismisses it, which fires the dismiss listener below.
                it.action = { it.dismiss() }
                // Clearing the flag on dismiss stops restoreUnAuthorizedMessage from reopening a
                // dialog the user already closed.
                it.setOnDismissListener {
                    activity?.let {
                        ViewModelProvider(it).get(NotificationsViewState::class.java)
                    }?.run {
                        isShowingModal = false
                    }
                }
                it.show()
            }
        }

        // This state is written after the dialog is shown, and it is written whether or not a
        // context was available.
        activity?.let {
            ViewModelProvider(it).get(NotificationsViewState::class.java).apply {
                isShowingModal = true
                unauthorizedMessageTitle = message
            }
        }
    }

    companion object {

        const val TAG = "NotificationsFragment"

        /**
         * The title is set on the new fragment before it is attached.
         */
        fun newInstance(title: String) = NotificationsFragment().apply { this.title = title }
    }
}
