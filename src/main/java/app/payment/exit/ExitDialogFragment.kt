/*
 * Shows the exit confirmation as an AlertDialog whose content is a data-binding layout. The
 * binding is created in onCreateDialog and later receives the view model through bindViewModel.
 */
package app.payment.exit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.mvp.BasePresenterScreen as TrackedPresenterFragment
import app.payment.R
import app.ui.binding.DialogBinding
import app.payment.exit.viewmodel.ExitDialogViewModel

open class ExitDialogFragment : TrackedPresenterFragment<ExitDialogPresenter, ExitDialogRouter, ExitDialogScreen>(),
    ExitDialogView {

    /**
     * Null until onCreateDialog inflates the layout, so a bindViewModel call made before then is
     * dropped without effect.
     */
    private var binding: DialogBinding? = null

    override fun bindViewModel(viewModel: ExitDialogViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent and not attached, because AlertDialog.Builder takes the root
        // view itself through setView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.credit_card_exit_application_dialog,
            null,
            false,
        )
        return AlertDialog.Builder(requireContext())
            .setView(binding?.root)
            .create()
    }

    // A dialog: back dismisses it without the screen handling the press.
    override fun handleBackPress(): Boolean = false

    companion object
}
