/*
 * Hands out OptionsPresenter objects via javax.inject Provider, creating a new presenter on every
 * get call.
 */
package app.provider;

import javax.inject.Provider;

public final class OptionsPresenterProvider implements Provider<OptionsPresenter> {
  @Override
  public OptionsPresenter get() {
    return new OptionsPresenter();
  }

  public static final class InstanceHolder {
    private static final OptionsPresenterProvider INSTANCE = new OptionsPresenterProvider();

    /**
     * Returns the same cached provider on each call.
     */
    public static OptionsPresenterProvider create() {
      return INSTANCE;
    }
  }
}
