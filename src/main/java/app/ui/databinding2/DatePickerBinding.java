/*
 * Abstract data-binding base for a date picker layout. It holds final references to the container,
 * label, value, error, underline and picker-icon views, plus the bound DatePickerModel.
 * DatePickerBindingImpl finds the views and passes them into the constructor, and it does all of
 * the value pushing, so this class only stores them.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.datepicker.DatePickerComponent;

public abstract class DatePickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintContainerDate;
    @NonNull
    public final AppCompatTextView tvDatePickerError;
    @NonNull
    public final AppCompatTextView tvDatePickerLabel;
    @NonNull
    public final AppCompatTextView tvDateValue;
    @NonNull
    public final View underline;
    @NonNull
    public final ImageView viewDatePicker;
    /**
     * Written by setVariable in DatePickerBindingImpl and read once per executeBindings pass. It
     * may be null, and then the views receive default values.
     */
    public DatePickerComponent.DatePickerModel mViewModel;

    public DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintContainerDate
        , AppCompatTextView tvDatePickerError
        , AppCompatTextView tvDatePickerLabel
        , AppCompatTextView tvDateValue
        , View underline
        , ImageView viewDatePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainerDate = constraintContainerDate;
        this.tvDatePickerError = tvDatePickerError;
        this.tvDatePickerLabel = tvDatePickerLabel;
        this.tvDateValue = tvDateValue;
        this.underline = underline;
        this.viewDatePicker = viewDatePicker;
    }

}
