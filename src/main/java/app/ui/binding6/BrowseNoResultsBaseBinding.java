/*
 * Base type for the no-results browse layout's binding. It holds final references to the root
 * LinearLayout and six TextComponent views, plus the current ContactSupportModel, so callers can
 * reach the views without looking them up. The concrete subclass supplies the views and fills in
 * mViewModel when a view model is set.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.ContactSupportModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class BrowseNoResultsBaseBinding extends ViewDataBinding {
  public final LinearLayout browseNoResultsBrick;
  public final TextComponent callingExperts;
  public final TextComponent checkSpelling;
  public final TextComponent emailingUs;
  public final TextComponent returnToHomepage;
  public final TextComponent sorryText;
  public final TextComponent tryText;
  /**
   * Set by the subclass's setVariable; null until a model is bound.
   */
  public ContactSupportModel mViewModel;


  public BrowseNoResultsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout browseNoResultsBrick, TextComponent callingExperts, TextComponent checkSpelling, TextComponent emailingUs, TextComponent returnToHomepage, TextComponent sorryText, TextComponent tryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseNoResultsBrick = browseNoResultsBrick;
    this.callingExperts = callingExperts;
    this.checkSpelling = checkSpelling;
    this.emailingUs = emailingUs;
    this.returnToHomepage = returnToHomepage;
    this.sorryText = sorryText;
    this.tryText = tryText;
  }

}
