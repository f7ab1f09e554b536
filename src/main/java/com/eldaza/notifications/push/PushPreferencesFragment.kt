/*
 * Shows the push notification preferences screen as the PushPrefsView for PushPrefsPresenter.
 * Toggle and header rows are collected in the bricks list and only reach the screen when
 * updateBricks hands that list to dataManager. Because each add call appends, clean must empty the
 * list before rows are rebuilt, or they repeat. addSpace is the exception and writes straight to
 * dataManager. Both the disabled-notifications dialog and the network error dialog leave the
 * screen with onBackPressed when they close.
 */
package com.eldaza.notifications.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.brick.carousel.SpaceBrickAdapter
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.brick3.TextBrick
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.toggle.ToggleFactory
import app.design.token.Spacing
import app.dialog.confirm.ConfirmDialog
import app.dialog.DialogFactory.createDialog
import app.network.Environment2
import app.notifications.push.PushPrefsPresenter
import app.notifications.push.PushPrefsPresenterFactory
import app.notifications.push.PushPrefsView
import app.core.resources.ResourceDimens
import app.databinding7.ResourceStrings
import app.ar.util.createTextComponentBAfterReset
import com.eldaza.notifications.push.deeplinkstrategy.DeepLinkPushPreferences
import java.util.LinkedList
import javax.inject.Inject

class PushPreferencesFragment : RetainedPresenterFragment<PushPrefsPresenter, ViperRouter, PushPrefsPresenterFactory>(), PushPrefsView {
    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    @Inject
    internal lateinit var deepLinkPushPreferences: DeepLinkPushPreferences

    /**
     * Staging list for rows; its contents are shown only through updateBricks and emptied by
     * clean.
     */
    private val bricks: LinkedList<Brick> = LinkedList()

    @Inject
    lateinit var environment: Environment2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner means it follows the current view's lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(deepLinkPushPreferences)
    }

    /**
     * The package goes in both the string-keyed extras and Settings.EXTRA_APP_PACKAGE, with the
     * uid under app_uid, so the settings screen can find this app; startActivity throws if the
     * fragment is not attached.
     */
    fun goToNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        startActivity(intent)
    }

    /**
     * Builds a toggle row whose listener receives the new checked state; it is only stored in
     * bricks until updateBricks runs.
     */
    override fun addSectionBrickWithDetails(viewId: Int, title: String, details: String, isChecked: Boolean, listener: (Boolean) -> Unit) {
        val brickPadding = brickPaddingFactory.createFromDimens(ResourceDimens.one_dp, ResourceDimens.no_dp)
        val toggleBrickViewModel = ToggleFactory.createDefault()
        toggleBrickViewModel.text = title
        toggleBrickViewModel.subtext = details
        toggleBrickViewModel.checked = isChecked
        toggleBrickViewModel.setToggleCheckListener(listener)
        val brickFactory = BrickFactory(toggleBrickViewModel)
        brickFactory.setPadding(brickPadding)
        val toggleBrick = brickFactory.createBrick()
        bricks.add(toggleBrick)
    }

    /**
     * Only headerTextViewModel.displayText is taken from the model; the eight spacing values are
     * passed to createExtended in order.
     */
    override fun addSectionViewHeader(viewId: Int, headerTextViewModel: TextBrick) {
        val textComponent = createTextComponentBAfterReset(
            TextComponentFactory
        )
        textComponent.text = headerTextViewModel.displayText
        val brickFactory = BrickFactory(textComponent)
        val padding = brickPaddingFactory.createExtended(
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_view_inset).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_view_inset).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_view_inset).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_view_inset).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_default_half).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_vertical_title_content_break).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_default_half).value,
            Spacing.CustomSpacing(ResourceDimens.standard_margin_named_vertical_section_break).value
        )
        brickFactory.setPadding(padding)
        val brick = brickFactory.createBrick()
        bricks.add(brick)
    }

    /**
     * A count of zero or less adds nothing; each spacer goes directly to dataManager, so clean
     * does not remove it.
     */
    override fun addSpace(count: Int) {
        for (i in 0 until count) {

            val spaceBrick = SpaceBrickAdapter(brickPaddingFactory.create(Spacing.Spacing0.value, Spacing.Spacing0.value, Spacing.Spacing0.value, Spacing.Spacing1500.value))
            dataManager.addBrick(spaceBrick)
        }
    }

    /**
     * Returns false when the fragment has no context, i.e. is not attached.
     */
    override fun checkIsNotificationsEnabled(): Boolean {
        return context?.let {
            NotificationManagerCompat.from(it).areNotificationsEnabled()
        } ?: false
    }

    /**
     * The action and cancel paths both call dismiss, and an outside touch also dismisses, so every
     * way out reaches the dismiss listener and navigates back; the action opens system settings
     * first.
     */
    override fun showNotificationsDisablesMessage() {
        val confirmDialog = ConfirmDialog(activity, getString(ResourceStrings.notificationpreferences_push_notifications), getString(ResourceStrings.notificationpreferences_enable_push_notifications), getString(ResourceStrings.notificationpreferences_go_to_settings), getString(ResourceStrings.notificationpreferences_cancel))
        confirmDialog.setCanceledOnTouchOutside(true)
        confirmDialog.setAction {
            confirmDialog.dismiss()
            goToNotificationSettings(confirmDialog.context)
        }
        confirmDialog.setCancelAction { confirmDialog.dismiss() }
        confirmDialog.setOnDismissListener { requireActivity().onBackPressed() }
        confirmDialog.show()
    }

    /**
     * With no eldazaFragmentManager the message is not shown.
     */
    override fun showUnsubscribedMessage() {
        val messageToDisplay = getString(ResourceStrings.notificationpreferences_push_unsubscribed_message)
        val sdc = SnackbarConfig(messageToDisplay)
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager!!.showSnackbar(sdc)
        }
    }

    override fun updateBricks() {
        dataManager.updateBricks(bricks)
    }
    override fun clean() {
        bricks.clear()
    }

    /**
     * Shows nothing when detached; the action calls cancel, so both it and an outside touch reach
     * the cancel listener and navigate back.
     */
    override fun showNetworkError() {
        context?.let {
            val errorDialog = createDialog(
                it,
                requireContext().getString(ResourceStrings.notificationpreferences_unexpected_error_occurred)
            )
            errorDialog.setCanceledOnTouchOutside(true)
            errorDialog.action = { errorDialog.cancel() }
            errorDialog.setOnCancelListener { requireActivity().onBackPressed() }
            errorDialog.show()
        }
    }
    companion object {
        const val TAG: String = "PushPreferencesFragment"

        /**
         * Sets title on a fresh instance before it is returned.
         */
        fun newInstance(title: String) = PushPreferencesFragment().apply { this.title = title }
        const val VIEW_MY_ELDAZA_APP = 0
        const val VIEW_ALERTS_AND_REMINDERS = 1
        const val VIEW_MY_ORDERS = 2
        const val VIEW_APP_UPDATES = 4
        const val VIEW_SALES_AND_EVENTS = 5
        const val VIEW_MY_WATCH_LIST = 6
        const val VIEW_TOP_EVENTS = 7
        const val VIEW_DEAL_OF_THE_DAY = 8
    }
}
