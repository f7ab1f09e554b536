/*
 * Wraps a single CountdownTicker and exposes it as a public read-only property.
 */
package app.ids

import app.ui.countdown.CountdownTicker

class ObveZaCountDown(
    val countDownInteractor: CountdownTicker
)
