/*
 * Abstract base for the date picker layout binding. It forwards its arguments to ViewDataBinding
 * and holds the bound picker view and the view model that a subclass sets.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.common.datepicker.DatePickerComponent;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public final DatePickerComponent eventComponent;

   public DatePickerBaseBinding(Object bindingComponent, View root, int localFieldCount, DatePickerComponent eventComponent) {
        super(bindingComponent, root, localFieldCount);
        this.eventComponent = eventComponent;
    }
}
