/*
 * Acts as an RxJava error Consumer. On any Throwable it calls the captured listener with Kotlin's
 * empty list, so a fetch failure is reported to the listener as having no favorites.
 */
package d.a.z.favorites.fetch;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FavoritesErrorNotifier implements Consumer
{
  public final Function1 listener;

  @Override
  public final void accept(Object obj)
  {
    Function1 function = listener;
    // The throwable is cast only; its type and message do not change what the listener gets.
    Throwable th = (Throwable) obj;
    Intrinsics.checkNotNullParameter(function, "$listener");
    function.invoke(EmptyList.INSTANCE);
  }

  public FavoritesErrorNotifier(Function1 function)
  {
    this.listener = function;
  }
}
