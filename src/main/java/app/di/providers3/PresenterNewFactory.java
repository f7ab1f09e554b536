/*
 * Creates a new TryTheseInsteadPresenterImpl through its no-argument constructor on every get(),
 * so each caller gets its own non-null presenter.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadPresenterImpl;

import javax.inject.Provider;

public final class PresenterNewFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  public PresenterNewFactory(TryTheseInsteadEmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TryTheseInsteadPresenterImpl result = new TryTheseInsteadPresenterImpl();
    return result;
  }
}
