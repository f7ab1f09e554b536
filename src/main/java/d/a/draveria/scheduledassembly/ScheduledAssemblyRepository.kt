package d.a.draveria.scheduledassembly

import app.mvp.ViperViewBinder

/**
 * Repository definition of VIPER architecture used in ScheduledAssembly flow
 */
interface ScheduledAssemblyRepository : ViperViewBinder<ScheduledAssemblyInteractor> {
    /**
     * Clear scheduled assembly data from repository.
     */
    fun clear()

    /**
     * Call to save a scheduled assembly window
     *
     * @param startTimestamp scheduled assembly window start timestamp
     * @param endTimestamp scheduled assembly window end timestamp
     * @param serviceProviderId scheduler service provider Id
     * @param reservationKey scheduled service op id.
     */
    fun saveServiceWindow(startTimestamp: String, endTimestamp: String, serviceProviderId: Int,
                          reservationKey: String)
}
