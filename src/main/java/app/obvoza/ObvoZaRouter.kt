package app.obvoza

import app.mvp.ViperRouter

/**
 * Implemented by Router
 */
interface ObvoZaRouter : ViperRouter {

    /**
     * Navigates back
     */
    fun goBack()
}
