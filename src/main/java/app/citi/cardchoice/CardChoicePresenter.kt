/*
 * Contract for the card choice presenter: it renders a data model and handles leaving the screen.
 */
package app.citi.cardchoice

import app.citi.cardchoice.model.CardChoiceDataModel
import app.mvp.ViperPresenter

interface CardChoicePresenter : ViperPresenter<CardChoiceView, CardChoiceRouter> {
    fun onViewExit()
    fun presentDataModel(dataModel: CardChoiceDataModel)
}
