package d.a.draveria.scheduledassembly

import app.mvp.ViperRouter

/**
 * Router definition of VIPER architecture used in ScheduledAssembly flow
 */
interface ScheduledAssemblyRouter: ViperRouter {
    /**
     * Navigate back.
     */
    fun goBack()
}
