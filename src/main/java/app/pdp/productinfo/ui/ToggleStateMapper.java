/*
 * Wraps a Boolean from an RxJava stream in ProductInfoPresenter.FeatureToggles; a null value
 * throws before anything is built.
 */
package app.pdp.productinfo.ui;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateMapper implements Function {
  public static final ToggleStateMapper INSTANCE = new ToggleStateMapper();

  @Override
  public final Object apply(Object object) {
    Boolean bool = (Boolean) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    Intrinsics.checkNotNullParameter(bool, "it");
    // The Boolean object is passed on as is.
    return new ProductInfoPresenter.FeatureToggles(bool);
  }
}
