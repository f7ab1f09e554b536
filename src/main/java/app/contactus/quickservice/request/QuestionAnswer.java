/*
 * Pairs a question id with the id of the chosen selection, serialized under questionId and
 * selectionId as elements of IssueRequest's answer list.
 */
package app.contactus.quickservice.request;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswer {

    @SerializedName("questionId")
    private final int questionId;
    @SerializedName("selectionId")
    private final int selectionId;

    public QuestionAnswer(int questionId, int selectionId) {
        this.questionId = questionId;
        this.selectionId = selectionId;
    }
}
