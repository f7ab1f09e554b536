/*
 * Builds a fresh TryTheseInsteadInteractorImpl with its no-argument constructor on every get(), so
 * results are never shared between calls and never null.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadInteractorImpl;

import javax.inject.Provider;

public final class InteractorInstanceFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  public InteractorInstanceFactory(TryTheseInsteadEmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TryTheseInsteadInteractorImpl result = new TryTheseInsteadInteractorImpl();
    return result;
  }
}
