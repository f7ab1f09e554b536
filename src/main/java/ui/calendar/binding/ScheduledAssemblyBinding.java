/*
 * Declares an abstract ViewDataBinding that passes the binding component, root view and local
 * field count to its superclass and exposes the calendar view; ScheduledAssemblyBindingImpl's
 * setVariable stores mViewModel, and its executeBindings then reads it.
 */
package ui.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.assembly.services.CalendarDateItem;

public abstract class ScheduledAssemblyBinding extends ViewDataBinding {

	public final MaterialCalendarView scheduledAssemblyCalendar;

	public CalendarDateItem mViewModel;

	public ScheduledAssemblyBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		MaterialCalendarView scheduledAssemblyCalendar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.scheduledAssemblyCalendar = scheduledAssemblyCalendar;
	}
}
