/*
 * Extends ViperPresenter for HelpView with one callback through which the interactor hands over an
 * ImageDataModel.
 */
package app.help.mvp

import app.image.model.ImageDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface HelpPresenter: ViperPresenter<HelpView, ViperRouter> {
    fun presentHelp(dataModel: ImageDataModel)
}
