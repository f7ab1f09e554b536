package app.pdp.productinfo.ui;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import m.v.c.u;

/**
 * Sends the entered zip code to the presenter when the editor action fires.
 */
public final class EnterZipCodeListener implements TextView.OnEditorActionListener {
  public final u initialValueSetting;
  public final String enteredZipCode;
  public final ProductInfoZipCodeView view;

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    u initialValue = this.initialValueSetting;
    ProductInfoZipCodeView zipCodeView = this.view;
    String str = this.enteredZipCode;
    Intrinsics.checkNotNullParameter(initialValue, "$initialValueSetting");
    Intrinsics.checkNotNullParameter(zipCodeView, "this$0");
    Intrinsics.checkNotNullParameter(str, "$enteredZipCode");
    // Submits only while initialValueSetting.a is false.
    if (!initialValue.a) {
      zipCodeView.getPresenter().onOptionSelected(str);
    }
    // Returns false so Android's default editor action handling still runs.
    return false;
  }

  public EnterZipCodeListener(u initialValueSetting, ProductInfoZipCodeView productInfoZipCodeView, String str) {
    this.initialValueSetting = initialValueSetting;
    this.view = productInfoZipCodeView;
    this.enteredZipCode = str;
  }
}
