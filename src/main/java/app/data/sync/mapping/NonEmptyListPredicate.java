/*
 * The same test typed for LogEventDbModel lists: true only for a non-empty list, so a filter using
 * it drops empty results, and a null list throws from the not-null check.
 */
package app.data.sync.mapping;

import java.util.List;

import logging.db.mapping.LogEventDbModel;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListPredicate implements io.reactivex.functions.Predicate<List<LogEventDbModel>> {

  public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

  @Override
  public boolean test(List<LogEventDbModel> entities) {
    Intrinsics.checkNotNullParameter(entities, "entities");
    return !entities.isEmpty();
  }
}
