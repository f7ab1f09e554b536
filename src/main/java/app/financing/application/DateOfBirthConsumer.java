/*
 * Pushes a date-of-birth string from an RxJava stream into a date picker model and then asks its
 * bound views to refresh.
 */
package app.financing.application;

import com.eldaza.component.common.datepicker.DatePickerComponent;

import app.databinding25.BindingVariables;
import app.shop.financing.model.FinancingApplicationDataModel;

import io.reactivex.functions.Consumer;

public final class DateOfBirthConsumer implements Consumer<String> {
   public final DatePickerComponent.DatePickerModel datePicker;
   public final FinancingApplicationDataModel dataModel;

   public DateOfBirthConsumer(DatePickerComponent.DatePickerModel datePicker, FinancingApplicationDataModel dataModel) {
      this.datePicker = datePicker;
      this.dataModel = dataModel;
   }

   @Override
   public final void accept(String dob) {
      DatePickerComponent.DatePickerModel datePicker = this.datePicker;
      FinancingApplicationDataModel dataModel = this.dataModel;
      datePicker.setDate(dob);
      // Error mode is decided by the data model's stored date of birth, not by dob itself, so a
      // null getDob() puts the picker in error mode even though a date was just set.
      datePicker.setInErrorMode(dataModel.getDob() == null);
      // Both bound properties are notified only after both setters run, so the view reads the new
      // date and the new error state together.
      datePicker.notifyPropertyChanged(BindingVariables.dobViewModel);
      datePicker.notifyPropertyChanged(BindingVariables.date);
   }
}
