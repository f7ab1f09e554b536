/*
 * Object with no members, declared in the progress bar package.
 */
package ugc.progressbar

object ProgressBarDefaults {
}
