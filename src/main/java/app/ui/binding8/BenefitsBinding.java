/*
 * Holds eight view references for a layout: three benefit lines, a title, continue and no-thanks
 * buttons, a guideline and a header image. It also holds the ContinueAndNoThanksViewModel slot
 * that a subclass binds.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.b2b.welcome.ContinueAndNoThanksViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class BenefitsBinding extends ViewDataBinding {
  public final WFTextView benefit1;

  public final WFTextView benefit2;

  public final WFTextView benefit3;

  public final WFTextView benefitTitle;

  public final ButtonComponent continueButton;

  public final Guideline guideline1;

  public final ImageView headerImage;

  public final ActionTextComponent noThanksButton;

  /**
   * Not final, because it stays null until the subclass's setVariable assigns it. executeBindings
   * reads it from here.
   */
  public ContinueAndNoThanksViewModel mViewModel;

  public BenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView benefit1, WFTextView benefit2, WFTextView benefit3, WFTextView benefitTitle,
      ButtonComponent continueButton, Guideline guideline1, ImageView headerImage,
      ActionTextComponent noThanksButton) {
    // The binding component, root view and observed local field count go to the super constructor
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefitTitle = benefitTitle;
    this.continueButton = continueButton;
    this.guideline1 = guideline1;
    this.headerImage = headerImage;
    this.noThanksButton = noThanksButton;
  }
}
