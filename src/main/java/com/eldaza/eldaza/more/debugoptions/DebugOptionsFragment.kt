/*
 * Acts as the view side of the debug menu: the presenter calls the `DebugMenuDialogs` methods here
 * to add bricks, copy text, open a mail chooser and show confirm, text-entry and message dialogs.
 * While the fragment is resumed, a `DebugMenuReceiver` forwards each received `WFStartup` to the
 * presenter; the receiver is registered in `onResume` and unregistered in `onPause`. `newInstance`
 * sets the title, the transaction id and an optional config map. The map is handed to the
 * presenter on the first `onStart` and then discarded.
 */
package com.eldaza.eldaza.more.debugoptions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import com.eldaza.startup.WFStartup
import app.debugmenu.DebugMenuCallbacks
import app.debugmenu.DebugMenuDialogs
import app.debugmenu.DebugMenuView
import app.debugmenu.DebugOptionsPresenter2 as DebugOptionsPresenter
import app.mvp.RetainedPresenterFragment
import app.dialog.dismiss.EnterTextDialog
import app.dialog.dismiss.ViewModelDismissListener
import ui.textdialog.presenter.TextConfirmAdapter
import ui.textdialog.presenter.TextDialogPresenter as TextDialogViewModel
import app.dialog.message.DialogDismissListener
import app.dialog.message.DismissAndFinishAction
import app.dialog.message.MessageDialog
import app.product.interaction.ProductCardPresenter as ProductCardViewModel
import app.dialog.confirm.ConfirmDialog
import app.product.basic.BasicProductCardPresenter as OkCancelViewModel
import app.productcard.adapters.ComponentViewModel
import app.auth.CustomerStore
import app.ui.ids3.BrickFactory
import app.databinding26.padding.BrickPaddingFactory
import app.resources.ids3.DebugMenuReceiver
import app.modules.debugmenu.R
import java.util.HashMap

/**
 * Fragment that displays the debug options.
 */
open class DebugOptionsFragment : RetainedPresenterFragment<DebugMenuView, DebugMenuCallbacks, DebugOptionsPresenter>(), DebugMenuDialogs {

    /**
     * Must be assigned before the first `onResume`, or the lateinit access throws.
     */
    open lateinit var debugMenuReceiver: DebugMenuReceiver

    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Held only until the next `onStart`, which passes it to the presenter and clears it.
     */
    private var appConfigMap: HashMap<String, String>? = null

    override fun addUIComponent(viewModelPair: Pair<ComponentViewModel, String>) {
        // The pair's view model is wrapped in a brick, and the brick is appended to `dataManager`.
        val brickViewHolderView = BrickFactory(viewModelPair.first).createBrick()
        brickViewHolderView.addTo(dataManager)
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    override fun copyToClipBoard(stringToBeCopied: String) {
        // Needs an attached context; with none, the safe call yields null and the cast to a
        // non-null `ClipboardManager` throws.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copyToClipBoard", stringToBeCopied)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    override fun notifyAdminUserToChangeCountry(okCancelViewModel: OkCancelViewModel) {
        ConfirmDialog.create(context, okCancelViewModel).show()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in `onResume`, so startup broadcasts reach the presenter only
        // while the fragment is resumed.
        debugMenuReceiver.unregister(activity)
    }

    override fun onResume() {
        super.onResume()

        eldazaFragmentManager?.hideKeyboard()

        // A new listener is registered on each resume, after the one from the previous pause has
        // been unregistered.
        debugMenuReceiver.register(activity, object : DebugMenuReceiver.DebugMenuListener {
            override fun onStartupReceived(wfStartup: WFStartup) {
                presenter?.applyStartup(wfStartup)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Nulling the map after use means a later restart does not apply the same values again.
        // For example, a map given to `newInstance` is applied once, on the first start only.
        appConfigMap?.let {
            presenter.updateValues(it)
        }
        appConfigMap = null
    }

    override fun sendMail(body: String, subject: String, customerProvider: CustomerStore) {
        // An unregistered customer gets an empty recipient, so the mail composer opens with no
        // address filled in.
        val userEmail = if (customerProvider.customer.isRegistered) customerProvider.customer.emailAddress else ""
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", userEmail, null))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        val chooser = Intent.createChooser(intent, "Send mail...")
        // The chooser starts only if some activity handles the `mailto` intent. The `!!` throws
        // when the fragment has no context.
        if (intent.resolveActivity(context?.packageManager!!) != null) {
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(chooser)
        }
    }

    override fun showCrashAppConfirmationDialog(okCancelViewModel: OkCancelViewModel) {
        ConfirmDialog.create(context, okCancelViewModel).show()
    }

    override fun showEnterTextConfirmationDialog(viewModel: TextDialogViewModel) {
        // A detached fragment shows no dialog.
        context?.let { nonNullContext ->
            val data = viewModel.dataModel

            val dialog = EnterTextDialog(
                    nonNullContext,
                    data.title,
                    data.message,
                    data.okText,
                    data.cancelText,
                    data.hint,
                    TextConfirmAdapter(viewModel)
            )
            // When the dialog is dismissed, the view model is notified through this listener.
            dialog.setOnDismissListener(ViewModelDismissListener(viewModel))

            dialog.show()
        }
    }

    override fun showMinimumVersionDialog(viewModel: ProductCardViewModel) {
        // Title and message come from `requireDataModel`, which is read once for each value.
        val messageDialog = MessageDialog(
                context,
                viewModel.requireDataModel().title,
                viewModel.requireDataModel().message
        )
        // Both the dialog's action and its dismiss listener are tied to the same view model.
        messageDialog.action = DismissAndFinishAction(messageDialog, viewModel)
        messageDialog.setOnDismissListener(DialogDismissListener(viewModel))
        messageDialog.show()
    }

    companion object {

        /**
         * Creates a new instance of the [DebugOptionsFragment].
         * @param resources the [Resources] object used to set the title of the fragment
         * @param transactionId the transaction id of the fragment
         * @param appConfigMap values handed to the presenter when the fragment starts
         * @return a new [DebugOptionsFragment]
         */
        fun newInstance(resources: Resources, transactionId: String, appConfigMap: HashMap<String, String>?): DebugOptionsFragment {
            // Title, transaction id and config map are set on the instance directly before the
            // fragment is returned.
            val debugOptionsFragment = DebugOptionsFragment()
            debugOptionsFragment.setTitle(resources.getString(R.string.debug_options))
            debugOptionsFragment.transactionId = transactionId
            debugOptionsFragment.appConfigMap = appConfigMap
            return debugOptionsFragment
        }
    }
}
