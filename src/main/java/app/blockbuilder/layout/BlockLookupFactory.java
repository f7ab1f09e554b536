/*
 * Builds a BlockRenderer from a map of block model classes to the factories that render them, plus
 * an action source. get pulls fresh values from both providers each time and hands them to create.
 * create copies the map under new keys before constructing the renderer.
 */
package app.blockbuilder.layout;

import app.di.providers.CollectionUtils;
import app.fetch.action.ActionSource;
import blockbuilder.model.BlockModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BlockLookupFactory implements javax.inject.Provider<BlockRenderer> {

  private javax.inject.Provider<Map<Class<? extends BlockModel>, BlockFactory>> layoutMappingProvider;

  private javax.inject.Provider<ActionSource> actionsProvider;

  public BlockLookupFactory(
      javax.inject.Provider<Map<Class<? extends BlockModel>, BlockFactory>> layoutMappingProvider,
      javax.inject.Provider<ActionSource> actionsProvider) {
    this.layoutMappingProvider = layoutMappingProvider;
    this.actionsProvider = actionsProvider;
  }

  public static BlockRenderer create(
      Map<Class<? extends BlockModel>, BlockFactory> layoutMapping,
      ActionSource actions
      ) {
    // re-key the mapping through CollectionUtils.toClassKey
    Map keyedLayoutMapping = new LinkedHashMap<>(CollectionUtils.mapCapacity(layoutMapping.size()));
    // The LinkedHashMap keeps the input map's iteration order. If two classes turn into the same
    // key, the later entry replaces the earlier one.
    for (Map.Entry<Class<? extends BlockModel>, BlockFactory> entry : layoutMapping.entrySet()) {
      keyedLayoutMapping.put(CollectionUtils.toClassKey(entry.getKey()), entry.getValue());
    }
    return new BlockRenderer(
        keyedLayoutMapping,
          actions
        );
  }

  @Override
  public BlockRenderer get() {
    return create(
        layoutMappingProvider.get(),
          actionsProvider.get()
        );
  }
}
