/*
 * Carries out exit dialog navigation on the fragment that shows it, popping that fragment's
 * manager back stack before dismissing when leaving.
 */
package cyletra.exitdialog

internal class ExitDialogRouterImpl(
    private val dialog: ExitDialogFragment
) : ExitDialogRouter {

    override fun dismissAndNavigateBack() {
        dialog.eldazaFragmentManager.popBackStack()
        dialog.dismiss()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
