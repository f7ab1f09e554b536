/*
 * Writes each Boolean from an RxJava stream into a shared Kotlin BooleanRef, so any code holding
 * the same ref sees the latest visibility value.
 */
package app.basket.injection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class TorviNexVisibilityConsumer
  implements Consumer<Boolean>
{
  public final Ref.BooleanRef visibilityRef;
  
  public TorviNexVisibilityConsumer(Ref.BooleanRef paramVisibilityRef)
  {
    visibilityRef = paramVisibilityRef;
  }
  
  @Override
  public final void accept(Boolean paramBoolean)
  {
    // Unboxing a null Boolean throws a NullPointerException.
    visibilityRef.element = paramBoolean.booleanValue();
  }
}
