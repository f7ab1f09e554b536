/*
 * Router contract for navigating to a chosen sales event.
 */
package app.dailysales.home

import app.mvp.ViperRouter
import app.countdown.SalesEventCountdownModel

interface DailySalesRouter : ViperRouter {
  fun navigateToEvent(event: SalesEventCountdownModel)
}
