/*
 * Stateless combiner, shared through a single INSTANCE, that merges two Boolean values into one.
 */
package app.ugc.purchasereview;

import io.reactivex.functions.BiFunction;

public final class ReviewListPairCombiner implements BiFunction {
  public static final ReviewListPairCombiner INSTANCE = new ReviewListPairCombiner();

  // True only when both flags are true
  @Override
  public final Object apply(Object firstValue, Object secondValue) {
    Boolean first = (Boolean) firstValue;
    Boolean second = (Boolean) secondValue;
    // A null flag throws on unboxing, unless first is false, which skips reading second.
    return first && second;
  }
}
