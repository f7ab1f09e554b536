/*
 * Holds direct references to three views of a character-limit layout, together with the
 * CharLimitViewModel last assigned: a counter text view, a linear layout container and a
 * TextInputSpannable field. The constructor only forwards the binding component, root and local
 * field count to ViewDataBinding and stores the views as given.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.charlimit.CharLimitComponent;
import com.eldaza.component.common.charlimit.TextInputSpannable;

public abstract class CharLimitBinding extends ViewDataBinding {
  public final TextView charsLeftTextview;

  public final LinearLayout inputTextContainer;

  public final TextInputSpannable textInputField;

  public CharLimitComponent.CharLimitViewModel mViewModel;

  public CharLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charsLeftTextview, LinearLayout inputTextContainer,
      TextInputSpannable textInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charsLeftTextview = charsLeftTextview;
    this.inputTextContainer = inputTextContainer;
    this.textInputField = textInputField;
  }
}
