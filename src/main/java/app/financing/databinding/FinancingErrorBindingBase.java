/*
 * Abstract base for the error layout binding: it holds the four views supplied by the subclass
 * constructor as public final fields, plus a public mViewModel slot for the ErrorViewModel. The
 * ViewDataBinding constructor receives the observed local field count, and the subclass implements
 * setViewModel.
 */
package app.financing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.financing.error2.ErrorViewModel;

public abstract class FinancingErrorBindingBase extends ViewDataBinding {

  public final ButtonComponent financingContinueButton;

  public final FrameLayout financingErrorContinueCard;
  /**
   * Assigned by FinancingErrorBinding.setViewModel and read at the start of each executeBindings
   * pass.
   */
  public ErrorViewModel mViewModel;

  public final TextComponent financingErrorMessage;
  public final TextComponent financingErrorTitle;

  public FinancingErrorBindingBase(Object bindingComponent, View root, int localFieldCount
    , ButtonComponent financingContinueButton
    , FrameLayout financingErrorContinueCard
    , TextComponent financingErrorMessage
    , TextComponent financingErrorTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.financingContinueButton = financingContinueButton;
        this.financingErrorContinueCard = financingErrorContinueCard;
        this.financingErrorMessage = financingErrorMessage;
        this.financingErrorTitle = financingErrorTitle;
    }

  public abstract void setViewModel(ErrorViewModel ViewModel);
}
