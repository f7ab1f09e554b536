package app.category.cache;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.category.v2.persistence.CategoryTreeCacheWorker;

/**
 * This model class is responsible for holding the {@link CategoryTreeCacheWorker} and the
 * {@link PerformanceMeasurement} objects.
 */
public final class CacheWorkerHolder {

  public final PerformanceMeasurement measurementSpan;

  public final CategoryTreeCacheWorker cacheWorker;

  /**
   * Both fields are final, so the pairing of span and worker is fixed once the holder is built.
   */
  public CacheWorkerHolder(PerformanceMeasurement measurementSpan, CategoryTreeCacheWorker cacheWorker) {
    this.measurementSpan = measurementSpan;
    this.cacheWorker = cacheWorker;
  }
}
