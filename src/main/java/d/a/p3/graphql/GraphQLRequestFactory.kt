/*
 * Empty class that PaymentOptionsRepository takes as a constructor dependency.
 */
package d.a.p3.graphql

class GraphQLRequestFactory
