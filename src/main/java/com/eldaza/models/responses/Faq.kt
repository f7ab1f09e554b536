/*
 * Holds an FAQ title and its question-and-answer list, read from the questionsAndAnswers key;
 * neither field has a default.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class Faq(

    @SerializedName("questionsAndAnswers")
    val questionAndAnswers: List<QuestionAndAnswer>,

    @SerializedName("title")
    val title: String

) : BrowseSimpleResponse
