/*
 * Submits the entered zip code to the presenter holder when the editor action fires on a zip-code
 * text field. The shared BooleanRef acts as a gate: any code holding the same reference can set it
 * to true, and later editor actions then do nothing.
 */
package app.pdp.productinfo.ui;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EnterZipCodeListener implements TextView.OnEditorActionListener {
  /**
   * Held by reference and read on each action, so changes made after construction take effect.
   */
  public final Ref.BooleanRef initialValueSetting;
  public final String enteredZipCode;
  public final ProductInfoPresenter2 view;

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Ref.BooleanRef initialValue = this.initialValueSetting;
    ProductInfoPresenter2 zipCodeView = this.view;
    String str = this.enteredZipCode;
    Intrinsics.checkNotNullParameter(initialValue, "$initialValueSetting");
    Intrinsics.checkNotNullParameter(zipCodeView, "this$0");
    Intrinsics.checkNotNullParameter(str, "$enteredZipCode");
    // Submits only while initialValueSetting.element is false.
    if (!initialValue.element) {
      zipCodeView.getPresenterHolder().onOptionSelected(str);
    }
    // Returning false reports the action as not consumed, so the TextView still applies its
    // default handling.
    return false;
  }

  public EnterZipCodeListener(Ref.BooleanRef initialValueSetting, ProductInfoPresenter2 productInfoZipCodeView, String str) {
    this.initialValueSetting = initialValueSetting;
    this.view = productInfoZipCodeView;
    this.enteredZipCode = str;
  }
}
