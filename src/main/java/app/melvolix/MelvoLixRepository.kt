package app.melvolix

import app.mvp.ViperViewBinder
import com.eldaza.core3d.domain.Core3dRepository

/**
 * MelvoLixPresenterImpl casts this to ViR3dRepository on construction, so implementations must
 * be one.
 */
interface MelvoLixRepository : ViperViewBinder<MelvoLixScreen>, Core3dRepository
