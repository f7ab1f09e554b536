package app.blockbuilder;

/**
 * Marker interface for a generated generic model.
 */
public interface GenericModelBuilder {
}
