/*
 * Connects the scheduling view to the interactor. It registers itself with the interactor on
 * construction and forwards the router on attach. It rebuilds the calendar and time-slot items
 * whenever the interactor pushes an updated model. Detaching drops the view and the router, while
 * destroy clears pending repository work through the interactor.
 */
package d.a.draveria.scheduledassembly

import app.assembly.services.CalendarDateItem
import app.assembly.services.SimpleActionItem
import app.assembly.model.AssemblySchedulingViewModel

/**
 * Presenter implementation of VIPER architecture used in ScheduledAssembly flow
 */
class ScheduledAssemblyPresenterImpl(private val interactor: ScheduledAssemblyInteractor) :
        ScheduledAssemblyPresenter {
    private var view : ScheduledAssemblyView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ScheduledAssemblyView, router: ScheduledAssemblyRouter) {
        this.view = view
        interactor.setRouter(router)

        // Only an empty view supplies a model, so reattaching a view that already shows items
        // keeps the current selection.
        if (view.isEmpty()) {
            val scheduledAssemblyDataModel = view.getScheduledAssemblyDataModel()
            if (scheduledAssemblyDataModel != null) {
                interactor.setDataModel(scheduledAssemblyDataModel)
            }
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.reset()
    }

    override fun updateView(scheduledAssemblyDataModel: AssemblySchedulingViewModel) {
        view?.let { view ->
            val calendarDateItem = CalendarDateItem(
                    scheduledAssemblyDataModel,
                    interactor)
            // Each update adds one calendar item and then one item per available time; a null
            // availableTimes gives an empty list.
            view.addCalendarView(calendarDateItem)

            val items = mutableListOf<SimpleActionItem>()
            scheduledAssemblyDataModel.availableTimes?.forEach {
                items.add(SimpleActionItem(it, interactor))
            }

            view.addAvailableTimeViews(items)
            view.updateBricks()
        }
    }

    override fun saveScheduledAssembly() {
        interactor.saveScheduledAssembly()
    }
}
