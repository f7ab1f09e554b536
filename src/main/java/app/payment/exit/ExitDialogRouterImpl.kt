/*
 * Carries out router calls on the fragment, popping its back stack before dismissing it.
 */
package app.payment.exit

class ExitDialogRouterImpl(private val dialog: ExitDialogFragment) : ExitDialogRouter {

    override fun dismiss() {
        dialog.dismiss()
    }

    override fun popBackStackAndDismiss() {
        dialog.eldazaFragmentManager.popBackStack()
        dialog.dismiss()
    }
}
