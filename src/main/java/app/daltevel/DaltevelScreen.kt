/*
 * Marks the daltevel screen as a BrowseView2 and declares nothing new.
 */
package app.daltevel

import app.browse.presenter.BrowseView2

interface DaltevelScreen : BrowseView2
