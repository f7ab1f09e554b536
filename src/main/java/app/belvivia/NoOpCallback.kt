/*
 * Do-nothing callback; INSTANCE is the shared default click action for GravityCarousel.
 */
package app.belvivia

class NoOpCallback : () -> Unit {
    override fun invoke() {
        //ignore
    }

    companion object {
        val INSTANCE = NoOpCallback()
    }
}
