/*
 * Declares the views of a help section with a call-us row and an FAQ description, plus the
 * FaqItemHolder variable the implementing binding reads when it fills them. The constructor only
 * stores the views it is handed; finding them and applying values is left to the subclass.
 */
package d.a.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import registry.create.ui.FaqItemHolder;

public abstract class CallUsHelpBinding extends ViewDataBinding {
  public final LinearLayout callUs;

  public final ImageView callUsButton;

  public final WFTextView description;

  public final RelativeLayout helpSection;

  public final WFTextView label;

  public final WFTextView needHelp;

  public FaqItemHolder mViewModel;

  public CallUsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callUs, ImageView callUsButton, WFTextView description,
      RelativeLayout helpSection, WFTextView label, WFTextView needHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUs = callUs;
    this.callUsButton = callUsButton;
    this.description = description;
    this.helpSection = helpSection;
    this.label = label;
    this.needHelp = needHelp;
  }
}
