/*
 * Abstract base holding the four component views of the sale event card and the SaleEventBrick it
 * shows; EventCardBindingImpl supplies the views and does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.SaleEventBrick;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;

public abstract class EventCardBindingBase2 extends ViewDataBinding {
  public final TextComponent badgeText;

  public final TimerComponent countdown;

  public final TextComponent eventName;

  public final ImageComponent image;

  /**
   * Assigned by the subclass's setVariable and read at the start of each executeBindings.
   */
  public SaleEventBrick mViewModel;

  public EventCardBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, TextComponent badgeText,
      TimerComponent countdown, TextComponent eventName, ImageComponent image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.countdown = countdown;
    this.eventName = eventName;
    this.image = image;
  }
}
