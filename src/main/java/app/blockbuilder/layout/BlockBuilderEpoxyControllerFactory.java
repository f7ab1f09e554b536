package app.blockbuilder.layout;

import com.eldaza.blockbuilder.ui.layout.BlockBuilderEpoxyController;

import app.fetch.action.ActionSource;
import d.a.buildinfo.BuildConfigProvider;

public final class BlockBuilderEpoxyControllerFactory implements m2.a.a_2 {

  private m2.a.a_2<BlockRenderer> blockRendererProvider;

  private m2.a.a_2<BuildConfigProvider> buildConfigProvider;

  private m2.a.a_2<ActionSource> blockActionsProvider;


  /**
   * Builds a new controller on every call. It can be used directly without the providers.
   */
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
  public Object get() {
    // Reads each provider's current value at call time, so each get() returns a separate
    // controller.
    return create(
        blockRendererProvider.get(),
          buildConfigProvider.get(),
          blockActionsProvider.get()
        );
  }
}
