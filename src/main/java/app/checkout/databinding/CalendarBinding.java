/*
 * Holds the single calendar view of a data-bound layout and the delivery calendar view model shown
 * in it; a subclass supplies the binding logic.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.delivery.ui.DeliveryCalendarItem;

public abstract class CalendarBinding extends ViewDataBinding {
  public final MaterialCalendarView calendar;

  public DeliveryCalendarItem mViewModel;

  public CalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
  }
}
