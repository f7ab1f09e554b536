/*
 * Base binding for a layout with one sorry-text TextComponent; it holds that view and the
 * SorryTextModel whose text the subclass shows in it.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.SorryTextModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SorryTextBaseBinding extends ViewDataBinding {
  public final TextComponent sorryText;
  public SorryTextModel mViewModel;


  public SorryTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent sorryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sorryText = sorryText;
  }

}
