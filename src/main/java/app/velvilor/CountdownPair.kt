package app.velvilor

import app.ui.countdown.CountdownTicker

/**
 * Simple class meant to hold on to a pair of countdowns and only update them together.
 */
class CountdownPair constructor(private val endsInCountdown: CountdownTicker, private val startsInCountdown: CountdownTicker) {
    /**
     * Every method sends the same call to both tickers, ends-in first, so the pair stays in step.
     */
    fun startCountdowns() {
        endsInCountdown.stop()
        startsInCountdown.stop()
    }
    fun stopCountdowns() {
        endsInCountdown.clear()
        startsInCountdown.clear()
    }
    fun getEndsInCountdown() = endsInCountdown
    fun getStartsInCountdown() = startsInCountdown
    fun resetCountdowns() {
        endsInCountdown.resume()
        startsInCountdown.resume()
    }
}
