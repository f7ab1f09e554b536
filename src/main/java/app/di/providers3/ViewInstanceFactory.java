/*
 * Creates a new TryTheseInsteadViewImpl with its no-argument constructor on every get(), so each
 * call returns a distinct, non-null view.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadViewImpl;

import javax.inject.Provider;

public final class ViewInstanceFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  public ViewInstanceFactory(TryTheseInsteadEmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TryTheseInsteadViewImpl result = new TryTheseInsteadViewImpl();
    return result;
  }
}
