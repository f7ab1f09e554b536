/*
 * An abstract class whose companion object is empty, so it declares no constants.
 */
package app.jalremex.feed

abstract class JalreMexFeedConstants {

    companion object {

    }
}
