/*
 * Describes the persisted GraphQL request that loads the signed-in customer's available payment
 * options, pairing a fixed hash with the full query text. Every option returns shared fields, and
 * inline fragments plus a named fragment add card, PayPal, financing and Klarna details. The list
 * is aliased to availablePaymentOptions, which GraphQLResponse reads through its alternate name.
 */
package d.a.p3.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class GetAvailablePaymentOptionsQuery : GraphQlRequest, Serializable {
    override val hash: String
        get() = "43858db979889caf4eb3e97f0238b315"

    /**
     * Both members are getters returning constants, so every read yields the same text; the two
     * monthlyPayment fields are aliased apart, so each type's value reaches the client under its
     * own key.
     */
    override val query: String
        get() = """query getAvailablePaymentOptions {
  me {
    customer {
      calmeTiaPaymentOptions {
        availablePaymentOptions: paymentOptions {
          __typename
          id
          token
          paymentMethodId
          name
          ... on Saved_Credit_Card_Payment_Option {
            typeId
            holderName
            token
            last4
            isRevalidationRequired
            paymentMethodName
            billingAddress: billingAddress {
              fullName
              address1
              address2
            }
          }
          ... on New_Credit_Card_Payment_Option {
            holderName
          }
          ... on Saved_PayPal_Payment_Option {
            email
          }
          ... on Paybright_Payment_Option {
            paybrightMonthlyPayment: monthlyPayment
          }
          ... on Eldaza_Financing_Payment_Option {
            basketTotal
            wfinMonthlyPayment: monthlyPayment
            apr
            numberOfMonths
            vendorName
            learnMoreLink
          }
          ...klarnaPaymentOption
        }
      }
    }
  }
}

fragment klarnaPaymentOption on Klarna_Payment_Option {
  __typename
  paymentMethodId
  clientToken
  defaultBillingAddress {
    __typename
    id
    firstName
    lastName
    address1
    address2
    city
    postalCode
    phone
    email
    state {
      __typename
      shortName
    }
    country {
      __typename
      shortName
    }
  }
}
"""
}
