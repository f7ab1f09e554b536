package d.a.draveria.scheduledassembly

import app.assembly.services.CalendarDateItem
import app.assembly.services.SimpleActionItem
import app.assembly.model.AssemblySchedulingViewModel
import app.mvp.ViperView

/**
 * Interactor definition of VIPER architecture used in ScheduledAssembly flow
 */
interface ScheduledAssemblyInteractor :
        ViperView<ScheduledAssemblyPresenter, ScheduledAssemblyRouter>,
        CalendarDateItem.DateInteractions, SimpleActionItem.Interactions {

    /**
     * Clear Scheduled Assembly data from repository.
     */
    fun reset()

    /**
     * Set the timeslot view model to be used for scheduled assembly screen
     * @param scheduledAssemblyDataModel
     */
    fun setDataModel(scheduledAssemblyDataModel: AssemblySchedulingViewModel)

    /**
     * Save scheduled assembly time window.
     */
    fun saveScheduledAssembly()

    /**
     * Navigate back.
     */
    fun navigateBack()
}
