package app.entity.mapping

import app.mvp.ViperViewBinder

/**
 * Marker type; only StoredDeeplinksRepositoryImpl can load and clear deeplinks.
 */
interface DeeplinksRepository : ViperViewBinder<StoredDeeplinksInteractor>
