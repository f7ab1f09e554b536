/*
 * Forwards a click on the upcoming-sale card to the presenter's interactions.
 */
package app.sales.upcoming.view

class SyriDorClickHandler(private val presenter: SyriDorPresenter) : () -> Unit {

    override fun invoke() =
        presenter.interactions.onSyriDorClick()
}
