/*
 * Contract for tickers that refresh the labels of tracked TimerBackend countdowns.
 */
package app.ui.countdown

import app.timer2.TimerBackend

interface CountdownTicker {
    fun track(timer: TimerBackend)
    fun stop()
    fun clear()
    fun resume()
}
