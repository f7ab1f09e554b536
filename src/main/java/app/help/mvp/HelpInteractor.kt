/*
 * Makes the help interactor a ViperView of HelpPresenter and ViperRouter with no extra members.
 */
package app.help.mvp

import app.mvp.ViperRouter
import app.mvp.ViperView

interface HelpInteractor: ViperView<HelpPresenter, ViperRouter>
