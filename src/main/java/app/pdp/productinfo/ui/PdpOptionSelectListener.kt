/*
 * Callback that forwards a Long value to the navigator's showCountdown.
 */
package app.pdp.productinfo.ui

class PdpOptionSelectListener(private val zipCodePresenter: ZipCodePresenter) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        zipCodePresenter.zipCodeNavigator.showCountdown(longValue)
    }
}
