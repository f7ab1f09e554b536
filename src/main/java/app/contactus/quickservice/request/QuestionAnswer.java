package app.contactus.quickservice.request;

import d.k.g.t.b;

/**
 * Immutable pair of a question id and the chosen selection id, both set once.
 */
public class QuestionAnswer {

    @b("questionId")
    private final int questionId;
    @b("selectionId")
    private final int selectionId;

    public QuestionAnswer(int questionId, int selectionId) {
        this.questionId = questionId;
        this.selectionId = selectionId;
    }
}
