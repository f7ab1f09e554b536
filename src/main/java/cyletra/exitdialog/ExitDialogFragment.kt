/*
 * Shows the exit confirmation as an alert dialog whose content is an inflated data-binding layout.
 * The view model arrives later through setViewModel and is written into that binding. So it only
 * takes effect once onCreateDialog has run; before that the binding is null and the call does
 * nothing.
 */
package cyletra.exitdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.cyletra.R
import app.ui.binding9.DialogBinding
import app.mvp.BasePresenterScreen as TrackedPresenterFragment

internal open class ExitDialogFragment : TrackedPresenterFragment<ExitDialogPresenter, ExitDialogRouter, ExitDialogPresenterHost>(), ExitDialogView {

    private var binding: DialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent; the dialog builder then takes the root as its whole view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.cyletra_exit_application_dialog,
            null,
            false
        )
        return AlertDialog.Builder(requireContext())
            .setView(binding?.root)
            .create()
    }

    // A dialog: back dismisses it without the screen handling the press.
    override fun handleBackPress(): Boolean = false

    override fun setViewModel(viewModel: ExitDialogViewModel) {
        binding?.setViewModel(viewModel)
    }

    companion object {
    }
}
