/*
 * Supplies BlockBuilderEpoxyController instances for injection, wiring in a block renderer, build
 * configuration and an action source. Each get call asks every stored provider for a value and
 * builds a new controller from them. The static create lets code that already holds the three
 * values build one directly.
 */
package app.blockbuilder.layout;

import com.eldaza.blockbuilder.ui.layout.BlockBuilderEpoxyController;

import app.fetch.action.ActionSource;
import d.a.buildinfo.BuildConfigProvider;

public final class BlockBuilderEpoxyControllerFactory implements javax.inject.Provider<BlockBuilderEpoxyController> {

  private javax.inject.Provider<BlockRenderer> blockRendererProvider;

  private javax.inject.Provider<BuildConfigProvider> buildConfigProvider;

  private javax.inject.Provider<ActionSource> blockActionsProvider;

  public BlockBuilderEpoxyControllerFactory(
      javax.inject.Provider<BlockRenderer> blockRendererProvider,
      javax.inject.Provider<BuildConfigProvider> buildConfigProvider,
      javax.inject.Provider<ActionSource> blockActionsProvider) {
    // The constructor only stores the providers, so none of them is asked for a value until get
    // runs.
    this.blockRendererProvider = blockRendererProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.blockActionsProvider = blockActionsProvider;
  }


  public static BlockBuilderEpoxyController create(
      BlockRenderer blockRenderer,
      BuildConfigProvider buildConfigProvider,
      ActionSource blockActions
      ) {
    return new BlockBuilderEpoxyController(
        blockRenderer,
          buildConfigProvider,
          blockActions
        );
  }

  @Override
  public BlockBuilderEpoxyController get() {
    return create(
        blockRendererProvider.get(),
          buildConfigProvider.get(),
          blockActionsProvider.get()
        );
  }
}
