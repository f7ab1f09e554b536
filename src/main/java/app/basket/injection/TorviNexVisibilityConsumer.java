package app.basket.injection;

import l2.b.d0.f;

import m.v.c.u;

public final class TorviNexVisibilityConsumer
  implements f<Boolean>
{
  public final u visibilityRef;
  
  public TorviNexVisibilityConsumer(u paramVisibilityRef)
  {
    visibilityRef = paramVisibilityRef;
  }
  
  @Override
  public final void accept(Boolean paramBoolean)
  {
    // A null Boolean throws NullPointerException on unboxing. Each value replaces the previous
    // one.
    visibilityRef.a = paramBoolean.booleanValue();
  }
}
