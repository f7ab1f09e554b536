/*
 * Holds the single text component that shows when a timer event ends, with a public field for the
 * timer view model.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimerEndsBinding extends ViewDataBinding {

  public com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel mViewModel;

  public TimerEndsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.eldaza.component.foundational.text.TextComponent eventEnds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEnds = eventEnds;
  }
  public final com.eldaza.component.foundational.text.TextComponent eventEnds;

}
