/*
 * Dialog fragment that shows the bug hunter chooser list, with clicks handled by
 * TransactionDialogClickListener, and carries an optional transaction id in its arguments. Create
 * it through newInstance so that the arguments exist.
 */
package app.lorroria.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import app.di.providers.inject
import javax.inject.Inject

class TransactionScreen : AppCompatDialogFragment() {

    @Inject
    lateinit var tracker: TransactionTracker

    @Inject
    lateinit var router: TransactionRouter

    /**
     * requireArguments throws if the fragment has no arguments. A null id stored by newInstance
     * reads back as null.
     */
    val transactionId: String?
        get() = requireArguments().getString(TRANSACTION_ID)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.bug_hunter_mode)
            setItems(R.array.bug_hunter_chooser, TransactionDialogClickListener(this@TransactionScreen))
        }.create()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so tracker and router are set from attach onward.
        inject(this)
        super.onAttach(context)
    }

    companion object {

        private const val TRANSACTION_ID = "TRANSACTION_ID"

        fun newInstance(transactionId: String?): TransactionScreen {
            return TransactionScreen().apply {
                setArguments(bundleOf(TRANSACTION_ID to transactionId))
            }
        }
    }
}
