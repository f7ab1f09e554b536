/*
 * Acts as an RxJava error Consumer. Whatever Throwable arrives, it calls the captured listener
 * with Kotlin's empty list, so a failed load reaches the listener as an empty result.
 */
package d.a.z.favorites.fetch;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class BoardsErrorNotifier implements Consumer
{
  public final Function1 listener;

  @Override
  public final void accept(Object obj)
  {
    Function1 function = listener;
    // The throwable is cast, but it does not change what the listener receives.
    Throwable th = (Throwable) obj;
    Intrinsics.checkNotNullParameter(function, "$listener");
    function.invoke(EmptyList.INSTANCE);
  }

  public BoardsErrorNotifier(Function1 function)
  {
    this.listener = function;
  }
}
