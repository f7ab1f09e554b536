/*
 * Class with no members besides an empty companion object.
 */
package app.common

class CompanionHolder {

    companion object

}
