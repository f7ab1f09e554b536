package d.a.draveria.scheduledassembly

import app.assembly.model.AssemblySchedulingViewModel
import app.mvp.ViperPresenter

/**
 * Presenter definition of VIPER architecture used in ScheduledAssembly flow
 */
interface ScheduledAssemblyPresenter : ViperPresenter<ScheduledAssemblyView, ScheduledAssemblyRouter> {
    /**
     * Call to change the list data in view
     */
    fun updateView(scheduledAssemblyDataModel: AssemblySchedulingViewModel)

    /**
     * Trigger save for the selected time slot.
     */
    fun saveScheduledAssembly()
}
