/*
 * Captures a balance at creation and hands that value to whichever presenter it later runs
 * against.
 */
package app.account

class UpdateAccountBalanceAction(private val balance: Double) : (AccountPresenter) -> Unit {
    override fun invoke(presenter: AccountPresenter) {
        presenter.updateAccountBalance(balance)
    }
}
