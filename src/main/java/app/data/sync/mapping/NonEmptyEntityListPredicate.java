package app.data.sync.mapping;

import java.util.List;

import m.v.c.j;

/**
 * Same check for lists of any element type: an empty list tests false.
 */
public final class NonEmptyEntityListPredicate implements l2.b.d0.o<List<?>> {

  public static final NonEmptyEntityListPredicate INSTANCE = new NonEmptyEntityListPredicate();

  @Override
  public boolean test(List<?> entities) {
    j.e(entities, "entities");
    return !entities.isEmpty();
  }
}
