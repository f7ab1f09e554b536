package d.a.z.favorites.fetch;

import m.q.EmptyList;
import m.v.b.Function1;
import m.v.c.Intrinsics;
import l2.b.d0.Consumer;

public final class FavoritesErrorNotifier implements Consumer
{
  public final Function1 listener;

  @Override
  public final void accept(Object obj)
  {
    Function1 function = listener;
    Throwable th = (Throwable) obj;
    Intrinsics.e(function, "$listener");
    // Any error, whatever its type, reaches the listener as an empty list; the Throwable is not
    // passed on.
    function.invoke(EmptyList.INSTANCE);
  }

  public FavoritesErrorNotifier(Function1 function)
  {
    this.listener = function;
  }
}
