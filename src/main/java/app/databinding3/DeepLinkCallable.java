/*
 * Wraps one deep-link write as a Callable: call turns the held model into an entity with toEntity,
 * inserts it through the repository, and returns Kotlin's Unit.
 */
package app.databinding3;

import d.a.e.b.deeplinkmodel.DeeplinkDataModel;

import java.util.concurrent.Callable;

public final class DeepLinkCallable implements Callable {
  public final DeeplinkDataModel action;
  public final DeeplinkDao repository;

  public DeepLinkCallable(DeeplinkDao repository, DeeplinkDataModel action) {
    this.repository = repository;
    this.action = action;
  }

  @Override
  public final Object call() {
    repository.insert(action.toEntity());
    return kotlin.Unit.INSTANCE;
  }
}
