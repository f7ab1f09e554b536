package app.favorites.similar

/**
 * The visually similar screen's module: its provides methods are the static ones of
 * [VisuallySimilarRequestsFactory], [VisuallySimilarGetterFactory] and [VisuallySimilarRepositoryFactory].
 */
class VisuallySimilarModule {
    companion object
}
