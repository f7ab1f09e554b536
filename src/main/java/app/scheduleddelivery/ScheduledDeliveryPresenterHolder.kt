/*
 * PresenterViewModel that holds the DeliveryWindowsPresenter instance by its
 * DeliveryWindowsPresenter type.
 */
package app.scheduleddelivery

import app.mvp.PresenterViewModel

class ScheduledDeliveryPresenterHolder : PresenterViewModel<DeliveryWindowsPresenter>()
