/*
 * Callback that SweepstakesHeaderBrick.onButtonClick forwards its button click to.
 */
package app.ugc.purchasereview.sweepstakes

interface SweepstakesListener {
    fun onSweepstakesClick()
}
