package app.blockbuilder;

/**
 * Marker interface implemented by {@link EventCardModel2}.
 */
public interface EventCardModelBuilder {
}
