/*
 * Stand-in for Firebase Cloud Messaging's push message (Firebase is a push service that no
 * registry serves here): the message that the messaging service hands the app, with the data
 * payload that the app reads.
 */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
