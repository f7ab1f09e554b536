/*
 * Declares an empty abstract class whose only content is a companion object.
 */
package d.a.giftcard.sample

abstract class SampleContract {

    companion object
}
