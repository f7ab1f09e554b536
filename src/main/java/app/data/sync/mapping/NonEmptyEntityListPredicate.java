/*
 * Filter predicate that is true only when the list holds at least one element; a null list fails
 * the Kotlin not-null check and throws instead of returning false.
 */
package app.data.sync.mapping;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyEntityListPredicate implements io.reactivex.functions.Predicate<List<?>> {

  public static final NonEmptyEntityListPredicate INSTANCE = new NonEmptyEntityListPredicate();

  @Override
  public boolean test(List<?> entities) {
    Intrinsics.checkNotNullParameter(entities, "entities");
    return !entities.isEmpty();
  }
}
