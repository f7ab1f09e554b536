/*
 * Declares a class with no members; ProductDetailsParser takes it as a constructor dependency.
 */
package app.homepage.tarot.parser

class CustomerReviewsParser {

}
