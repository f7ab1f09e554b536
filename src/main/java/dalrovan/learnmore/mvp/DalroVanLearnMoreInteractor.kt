/*
 * Supplies learn-more text to its presenter when requestGroupGiftData is called.
 */
package dalrovan.learnmore.mvp

import app.mvp.ViperRouter
import app.mvp.ViperView

interface DalroVanLearnMoreInteractor :
    ViperView<DalroVanLearnMorePresenter, ViperRouter> {

    fun requestGroupGiftData()
}
