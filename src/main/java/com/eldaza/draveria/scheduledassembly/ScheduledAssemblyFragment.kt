/*
 * Builds the scheduled-assembly screen as a recycler of bricks managed by dataManager. View
 * callbacks stage bricks in a local list: available times are appended, the calendar goes to the
 * front, and updateBricks hands the batch to dataManager and then empties the list. The save
 * button asks the presenter to save, and a back press notifies the refresh listener before the
 * normal back handling.
 */
package com.eldaza.draveria.scheduledassembly

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assembly.AssemblyRefreshListener
import app.assembly.ComponentIds
import app.assembly.LayoutIds
import app.assembly.ResourceIds
import app.assembly.model.AssemblySchedulingViewModel
import d.a.draveria.scheduledassembly.ScheduledAssemblyPresenter
import d.a.draveria.scheduledassembly.ScheduledAssemblyPresenterBase
import d.a.draveria.scheduledassembly.ScheduledAssemblyRouter
import d.a.draveria.scheduledassembly.ScheduledAssemblyView
import app.assembly.services.CalendarDateItem
import app.assembly.services.SimpleActionItem
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.mvp.RetainedPresenterFragment
import com.eldaza.component.foundational.text.TextComponent

class ScheduledAssemblyFragment :
    RetainedPresenterFragment<ScheduledAssemblyPresenter, ScheduledAssemblyRouter, ScheduledAssemblyPresenterBase>(),
    ScheduledAssemblyView {
    /**
     * Held for the presenter through getScheduledAssemblyDataModel. It stays null until
     * setScheduledAssemblyDataModel supplies it.
     */
    private var scheduledAssemblyDataModel: AssemblySchedulingViewModel? = null
    /**
     * Staging list between the add calls and updateBricks. It is emptied after each hand-off, so
     * every batch starts empty.
     */
    private val bricks: MutableList<Brick> = mutableListOf()
    /**
     * Exposed to Java as a plain field with no accessors. When it is null, a back press notifies
     * nobody.
     */
    @JvmField
    var listener: AssemblyRefreshListener? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.assembly_services_scheduled_fragment, container, false)
        // Hands the recycler to dataManager, which later receives the staged bricks from
        // updateBricks.
        dataManager.setRecyclerView(view.findViewById<RecyclerView>(ResourceIds.scheduled_assembly_recycler_view))
        // If the layout has no save button, the safe call skips the click listener and the screen
        // cannot save.
        view.findViewById<TextComponent>(ResourceIds.scheduled_assembly_save_button)?.setOnClickListener {
            presenter.saveScheduledAssembly()
        }
        return view
    }

    override fun getScheduledAssemblyDataModel(): AssemblySchedulingViewModel? {
        return scheduledAssemblyDataModel
    }

    fun setScheduledAssemblyDataModel(scheduledAssemblyDataModel: AssemblySchedulingViewModel?) {
        this.scheduledAssemblyDataModel = scheduledAssemblyDataModel
    }

    /**
     * Builds one brick per item, in input order, and appends them after whatever is already
     * staged.
     */
    override fun addAvailableTimeViews(viewModels: List<SimpleActionItem>) {
        bricks.addAll(viewModels
            .map { model ->
                Brick2.BrickBuilder(LayoutIds.assembly_services_available_time_brick)
                    .apply { putViewModel(ComponentIds.viewModel, model) }.build()
            })
    }

    override fun addCalendarView(viewModel: CalendarDateItem) {
        // Inserting at index 0 keeps the calendar first. For example, three time items followed by
        // a calendar give the order calendar, t1, t2, t3.
        bricks.add(0, Brick2.BrickBuilder(LayoutIds.draveria_domain_calendar_brick)
            .apply { putViewModel(ComponentIds.viewModel, viewModel) }.build())
    }

    override fun updateBricks() {
        // Clearing afterwards means any later add calls start a new batch from an empty list.
        dataManager.setBricks(bricks)
        bricks.clear()
    }

    override fun onBackPressed() {
        listener?.onClose()
        super.onBackPressed()
    }

    companion object
}
