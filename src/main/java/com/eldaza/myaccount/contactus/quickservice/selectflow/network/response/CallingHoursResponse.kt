package com.eldaza.myaccount.contactus.quickservice.selectflow.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse

/**
 * The calling hours query's answer: data.result.schedule.callingHours, one entry a day.
 */
class CallingHoursResponse : BaseGraphQLResponse() {
    var data: Data? = null

    class Data(val result: Result?)

    class Result(val schedule: Schedule?)

    class Schedule(val callingHours: List<CallingHour>?)
}
