/*
 * Joins ViperView, typed on this presenter and router, with DalvoToInteractions.
 */
package app.dalvoto

import app.basket.dalvoto.view.DalvoToViewModel.DalvoToInteractions
import app.mvp.ViperView

interface DalvoToInteractor : ViperView<DalvoToPresenter, DalvoToRouter>, DalvoToInteractions
