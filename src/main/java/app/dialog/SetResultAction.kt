package app.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class SetResultAction(
    private val fragment: DialogButtonFragment
) : Function0<Unit> {
    override fun invoke() {
        // The flag is set before the result is posted and before the dialog is dismissed.
        fragment.positiveButtonClicked = true
        // The result goes out under the dialog config's request key, with the positive button's
        // toString() stored under "selected_button".
        fragment.setFragmentResult(
            fragment.dialogConfig.requestKey,
            bundleOf(
                "selected_button" to DialogButtonFragment.DialogResultButton.PositiveButton.toString()
            )
        )
        fragment.dismiss()
    }
}
