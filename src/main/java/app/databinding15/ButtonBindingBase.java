/*
 * Abstract base that keeps the WFButton given by the subclass, plus a public EmptyDataItem field
 * that ButtonBinding assigns and reads.
 */
package app.databinding15;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.EmptyDataItem;
import com.eldaza.eldaza.common.views.WFButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public final WFButton button;
  public EmptyDataItem mViewModel;

  public ButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
      WFButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }
}
