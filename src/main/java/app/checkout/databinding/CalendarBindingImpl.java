/*
 * Binds a delivery calendar view model to a MaterialCalendarView. Setting the view model, or an
 * all-fields change on it, marks a dirty flag. The next rebind pass then copies the date bounds
 * and the current and selected dates onto the calendar, installs a selection listener that
 * forwards to the view model, and swaps in a new decorator built from the window dates. Flag 0x1
 * means the view model changed and 0x2 means everything must rebind; either one runs the whole
 * calendar update.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.eldaza.jossandmain.R;

import app.shop.calendar.AvailableDaysDecorator;
import app.cart.basket.ViewIds;
import app.delivery.ui.DeliveryCalendarItem;
import app.delivery.window.DeliverySchedule;

public class CalendarBindingImpl extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's views into an array of size 1; with no included layouts
        // and no id-only views, slot 0 is the calendar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives one observable slot, slot 0, which setVariable uses for the view
        // model.
        super(bindingComponent, root, 1
            , (MaterialCalendarView) bindings[0]
            );
        // Clears the marker tag that mapBindings read to find this view.
        this.calendar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Forces the first full bind and replaces the all-ones initial dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 on its own already selects the full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the state untouched and
        // returns false.
        if (ViewIds.viewModel == variableId) {
            DeliveryCalendarItem viewModel = (DeliveryCalendarItem) variable;
            // Registers the model in observable slot 0, so its change notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeliveryCalendarItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeliveryCalendarItem ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a single-property notification
        // returns false and causes no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a change made while this pass runs
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryCalendarItem viewModel = mViewModel;
        // 0x3 covers both flags. For example, after construction dirtyFlags is 0x2, and 0x2 & 0x3
        // = 2, so the update runs.
        if ((dirtyFlags & 0x3L) != 0) {
            MaterialCalendarView calendarView = this.calendar;
            calendarView.state().edit()
                    .setMinimumDate(viewModel.getDataModel().getMinimumDate())
                    .setMaximumDate(viewModel.getDataModel().getMaximumDate())
                    .commit();
            calendarView.setCurrentDate(viewModel.getDataModel().getCurrentDate());
            calendarView.setSelectedDate(viewModel.getDataModel().getCurrentSelectedDate());
            // The lambda captures this pass's viewModel. A later model reaches it only after the
            // next bind replaces the listener.
            calendarView.setOnDateChangedListener((widget, date, selected) -> {
                if (selected) {
                    viewModel.onDateSelected(widget, date);
                } else {
                    viewModel.onDateUnselected(widget, date, false);
                }
            });
            // Days outside the schedule's delivery windows are decorated (disabled); adding the
            // decorator refreshes the calendar's month pages.
            if (mAvailableDaysDecorator != null) {
                // Removing the previous decorator before adding the new one keeps decorators from
                // piling up across passes.
                calendarView.removeDecorator(mAvailableDaysDecorator);
            }
            mAvailableDaysDecorator = new AvailableDaysDecorator(viewModel.getDataModel().getWindowDates());
            calendarView.addDecorator(mAvailableDaysDecorator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The last decorator added to the calendar, kept so the next pass can remove it; null before
     * the first pass.
     */
    private AvailableDaysDecorator mAvailableDaysDecorator;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all (set by N1)
    flag mapping end*/
}
