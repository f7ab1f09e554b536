/*
 * Holds the single order-date text component and a TitleViewModel field for a ViewDataBinding
 * subclass; the constructor stores the view and passes the slot count upward.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.e3.h.viewmodel.TitleViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class OrderDateBinding2 extends ViewDataBinding {

  public TitleViewModel mViewModel;

  public final TextComponent orderDate;

  public OrderDateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextComponent orderDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
  }
}
