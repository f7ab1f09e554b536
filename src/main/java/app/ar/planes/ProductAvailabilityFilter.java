/*
 * A stateless Rx predicate that lets an emitted item through only when its c field is not null; a
 * shared INSTANCE is provided.
 */
package app.ar.planes;

import io.reactivex.functions.Predicate;

public final class ProductAvailabilityFilter implements Predicate {
  public static final ProductAvailabilityFilter INSTANCE = new ProductAvailabilityFilter();

  public ProductAvailabilityFilter() {
  }

  @Override
  public final boolean test(Object obj) {
    ArPlanesController.Companion.getClass();
    return (((m.m_2) obj).c != null);
  }
}
