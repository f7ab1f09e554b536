package app.blockbuilder;

/**
 * Marker interface implemented by {@link SpaceModel}.
 */
public interface SpaceModelBuilder {
}
