/*
 * The wedding details interactor loads the registry, stores an event date, saves the two pairs of
 * names and releases its work; it is also a ViperView tied to the presenter and router types.
 */
package app.registry.settings.view

import app.mvp.ViperView

internal interface WeddingDetailsInteractor :
    ViperView<WeddingDetailsPresenter, WeddingDetailsRouter> {

    fun loadRegistry()
    fun setEventDate(year: Int, month: Int, day: Int)
    fun dispose()
    fun saveRegistryDetails(
        firstName: String,
        lastName: String,
        partnerFirstName: String,
        partnerLastName: String
    )
}
