package app.oblavik

import app.mvp.ViperRouter

/**
 * Router for the change industry flow.
 */
interface OblaVikRouter : ViperRouter {
    /**
     * Called after the industry change has been published.
     */
    fun navigateToNextStep()
}
