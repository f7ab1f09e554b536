/*
 * An empty class with only an empty, unnamed companion object.
 */
package app.databinding18

class AnimationDefaults {
    companion object
}
