/*
 * Supplies the SelectionListener from the module's getSelectionListener on each get call; a null
 * result throws NullPointerException with the fixed message.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.resources2.SelectionListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShimFactory implements Provider<SelectionListener> {
  private final ComponentModule module;

  public ShimFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SelectionListener get() {
    return Objects.requireNonNull(module.getSelectionListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
