package d.a.z.favorites.fetch;

import m.q.EmptyList;
import m.v.b.Function1;
import m.v.c.Intrinsics;
import l2.b.d0.Consumer;

public final class BoardsErrorNotifier implements Consumer
{
  public final Function1 listener;

  @Override
  public final void accept(Object obj)
  {
    Function1 function = listener;
    Throwable th = (Throwable) obj;
    Intrinsics.e(function, "$listener");
    // Errors reach the listener only as an empty list; the Throwable itself is not passed on.
    function.invoke(EmptyList.INSTANCE);
  }

  public BoardsErrorNotifier(Function1 function)
  {
    this.listener = function;
  }
}
