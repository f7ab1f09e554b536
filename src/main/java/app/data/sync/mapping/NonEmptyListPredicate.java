package app.data.sync.mapping;

import java.util.List;

import logging.db.mapping.LogEventDbModel;

import m.v.c.j;

/**
 * Returns true only when the list has at least one element; an empty batch tests false.
 */
public final class NonEmptyListPredicate implements l2.b.d0.o<List<LogEventDbModel>> {

  public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

  @Override
  public boolean test(List<LogEventDbModel> entities) {
    j.e(entities, "entities");
    return !entities.isEmpty();
  }
}
