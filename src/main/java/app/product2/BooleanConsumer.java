/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each emitted value is cast to
 * Boolean, unboxed and passed to the stored callback.
 */
package app.product2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Consumer {
  public final Function1 callback;

  public BooleanConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    Function1 callback = this.callback;
    Boolean it = (Boolean) obj;
    callback.invoke(it.booleanValue());
  }
}
