/*
 * Adapts a two-argument completion callback to FocusSquare: apply passes the result and any
 * failure to onResourcesLoaded, together with the two futures and the x/y offsets captured at
 * construction.
 */
package app.ar.focus;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public final class CompletionCombiner implements BiFunction {
  public final CompletableFuture firstFuture;
  public final CompletableFuture secondFuture;

  public final float xOffset;

  public final float yOffset;

  public final FocusSquare owner;

  @Override
  public final Object apply(Object obj, Object obj2) {
    // The casts expect a Void or null result and a Throwable or null; apply always returns null.
    owner.onResourcesLoaded(firstFuture, secondFuture, xOffset, yOffset, (Void) obj, (Throwable) obj2);
    return null;
  }

  public CompletionCombiner(FocusSquare focusSquare, CompletableFuture completableFuture,
      CompletableFuture completableFuture2, float f, float f2) {
    this.owner = focusSquare;
    this.firstFuture = completableFuture;
    this.secondFuture = completableFuture2;
    this.xOffset = f;
    this.yOffset = f2;
  }
}
