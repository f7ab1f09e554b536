package ui.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.assembly.AvailableDaysFilter;
import app.assembly.services.CalendarDateItem;
import ui.binding2.JalvoRia;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a CalendarDateItem view model to the calendar and to a text view that shows or hides by
 * status.
 */
public class ScheduledAssemblyBindingImpl extends ScheduledAssemblyBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with all bits set. The constructor's invalidateAll then replaces this with 2, which still falls
	 * in mask 3, so the first executeBindings pass binds everything.
	 */
	private long mDirtyFlags = -1L;

	private final LinearLayout mboundView0;

	private final TextComponent mboundView2;

	private AvailableDaysFilter mAvailableDaysFilter;

	public ScheduledAssemblyBindingImpl(
		DataBindingComponent bindingComponent,
		View root
	) {
		// mapBindings receives 3 slots: 0 is the root LinearLayout, 1 the calendar, 2 the TextComponent.
		this(
			bindingComponent,
			root,
			ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
		);
	}

	private ScheduledAssemblyBindingImpl(
		DataBindingComponent bindingComponent,
		View root,
		Object[] bindings
	) {
		// 1 is the local field count. Only slot 0, the view model, is tracked.
		super(
			bindingComponent,
			root,
			1,
			(MaterialCalendarView) bindings[1]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (TextComponent) bindings[2];
		this.mboundView2.setTag(null);
		this.scheduledAssemblyCalendar.setTag(null);
		// Points the root's dataBinding tag back at this binding.
		root.setTag(R.id.dataBinding, this);
		// Called last, after every view field is set.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, then binds outside it. A change that lands
		// meanwhile sets fresh bits for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Stays 0, which is View.VISIBLE, when viewModel is null.
		int viewModelStatusVisibilityInt = 0;
		CalendarDateItem viewModel = mViewModel;

		// Mask 3 covers bit 1, set when the view model changes, and bit 2, set by invalidateAll.
		if ((dirtyFlags & 3L) != 0) {
			if (viewModel != null) {
				// read viewModel.dataModel.serviceProviderId == 6
				viewModelStatusVisibilityInt = viewModel.getDataModel().getServiceProviderId() == 6 ? View.GONE : View.VISIBLE;
			}
		}

		if ((dirtyFlags & 3L) != 0) {
			mboundView2.setVisibility(viewModelStatusVisibilityInt);
		}
		if ((dirtyFlags & 3L) != 0 && viewModel != null) {
			MaterialCalendarView calendarView = this.scheduledAssemblyCalendar;
			// limit the calendar to the allowed date range
			calendarView.state().edit()
					.setMinimumDate(viewModel.getDataModel().getMinimumDate())
					.setMaximumDate(viewModel.getDataModel().getMaximumDate())
					.commit();
			calendarView.setCurrentDate(viewModel.getDataModel().getCurrentDate());
			calendarView.setSelectedDate(viewModel.getDataModel().getSelectedDate());
			// replace the day decorator and refresh the pager's decorators
			if (mAvailableDaysFilter != null) {
				calendarView.removeDecorator(mAvailableDaysFilter);
			}
			mAvailableDaysFilter = new AvailableDaysFilter(viewModel.getDataModel().getAvailableDates());
			calendarView.addDecorator(mAvailableDaysFilter);
			// The lambdas capture this pass's viewModel. A later setVariable call affects them only after
			// the next rebind.
			calendarView.setOnDateChangedListener((widget, date, selected) -> viewModel.onDateSelected(widget, date, selected));
			calendarView.setOnMonthChangedListener((widget, date) -> viewModel.onDateClicked(widget, date));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending bit 1 is replaced by 2. Both fall in mask 3.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(
		int localFieldId,
		Object object,
		int fieldId
	) {
		// Slot 0 is the one setVariable registers. Any other slot returns false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((CalendarDateItem) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(
		CalendarDateItem viewModel,
		int fieldId
	) {
		// Only a whole-object change marks the binding dirty. Notifications for single fields
		// return false and do not trigger a rebind.
		if (fieldId == JalvoRia._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(
		int variableId,
		Object variable
	) {
		// Returns false for any variable id other than viewModel, and leaves the state unchanged.
		boolean variableSet = true;
		if (JalvoRia.viewModel == variableId) {
			updateRegistration(0, (CalendarDateItem) variable);
			// Assigned before the dirty bit is set, so the pass that follows reads the new model.
			this.mViewModel = (CalendarDateItem) variable;
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(JalvoRia.viewModel);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
