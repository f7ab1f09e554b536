/*
 * Holds the current scheduling view model and turns calendar and time-slot events into model
 * updates, each followed by a presenter refresh. Construction binds this interactor to the
 * repository. The presenter then registers itself through setPresenter, and setDataModel supplies
 * the model and draws the first view. Saving reads the selected window from the model and hands it
 * to the repository, whose success callback returns through navigateBack to the router.
 */
package d.a.draveria.scheduledassembly

import app.assembly.model.AssemblySchedulingViewModel
import app.assembly.model.AssemblyTimeWindowDataModel
import java.util.Date

/**
 * Interactor implementation of VIPER architecture used in ScheduledAssembly flow
 */
open class ScheduledAssemblyInteractorImpl (private val repository: ScheduledAssemblyRepository) :
        ScheduledAssemblyInteractor {
    /**
     * Set from the presenter's init; while it is null, refreshView still updates the model but
     * draws nothing.
     */
    private var presenter: ScheduledAssemblyPresenter? = null
    private var router: ScheduledAssemblyRouter? = null
    /**
     * Null until setDataModel runs; every event handler and the save do nothing while it is null.
     */
    private var dataModel: AssemblySchedulingViewModel? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: ScheduledAssemblyPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ScheduledAssemblyRouter?) {
        this.router = router
    }

    override fun reset() {
        repository.clear()
    }

    override fun setDataModel(dataModel: AssemblySchedulingViewModel) {
        this.dataModel = dataModel
        refreshView()
    }

    /**
     * Once the router is dropped, a save that succeeds after the view is gone no longer navigates.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun onDateSelected(date: Date) {
        dataModel?.setSelectedDate(date)

        // refreshView recomputes availableTimes for the new date first, so the slot picked below
        // comes from that date's list rather than the previous one.
        refreshView()

        //Select first time available for selected date
        dataModel?.availableTimes?.firstOrNull()?.apply {
            dataModel?.selectAssemblyWindow(this)
        }
    }

    override fun onDateDeselected(date: Date) {
        dataModel?.setCurrentDate(date)
    }

    override fun onItemSelected(scheduledAssemblyWindowDataModel: AssemblyTimeWindowDataModel) {
        dataModel?.selectAssemblyWindow(scheduledAssemblyWindowDataModel)

        refreshView()
    }

    /**
     * Recomputes the available times before handing the model to the presenter, so the drawn list
     * matches the current selection.
     */
    fun refreshView() {
        dataModel?.let {
            it.updateAvailableTimes()
            presenter?.updateView(it)
        }
    }

    override fun saveScheduledAssembly() {
        dataModel?.let {
            val startTimestamp = it.selectedWindowStart
            val endTimestamp = it.selectedWindowEnd

            // If either end of the window is unset, for example before any time slot was chosen,
            // the save is skipped without feedback.
            if(startTimestamp != null && endTimestamp != null) {
                val serviceProviderId = it.serviceProviderId
                // opId is sent in string form as the reservation key.
                val reservationKey = it.opId.toString()
                repository.saveServiceWindow(startTimestamp, endTimestamp, serviceProviderId, reservationKey)
            }
        }
    }

    override fun navigateBack() {
        router?.goBack()
    }
}
