/*
 * Data-source contract that can bind a TriedAndTrueInteractions view.
 */
package app.ugc.triedandtrue

import app.mvp.ViperViewBinder

interface TriedAndTrueRepository : ViperViewBinder<TriedAndTrueInteractions>
