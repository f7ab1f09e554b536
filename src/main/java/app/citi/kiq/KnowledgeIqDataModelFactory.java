/*
 * Builds the QuestionsDataModel for a knowledge-based verification screen from a VerificationCase
 * and the user's basic info. provideDataModel resolves the case, copies its ids across, builds a
 * card summary from the header info and the first name, and maps the questions into question
 * models with numbered answers and a progress label. get() passes the values of both providers
 * into provideDataModel.
 */
package app.citi.kiq;

import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

import app.model.BasicInfoDataModel;
import app.verification.questions.AnswerDataModel;
import app.verification.questions.QuestionDataModel;
import app.verification.questions.QuestionIndexOrderComparator;
import app.verification.questions.QuestionsDataModel;
import app.verification.questions.VerificationCase;
import creditcard.approval.CardSummary;
import app.di.providers.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider for the QuestionsDataModel, built from the
 * fragment's initial state or, failing that, its retained state.
 */
public final class KnowledgeIqDataModelFactory implements Provider {
    private Provider<BasicInfoDataModel> basicInfoDataModelProvider;
    private Provider<KnowledgeIQFragment> fragmentProvider;

    public static QuestionsDataModel provideDataModel(KnowledgeIQFragment fragment, BasicInfoDataModel basicInfoDataModel) {
        Objects.requireNonNull(KnowledgeIQConstants.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        QuestionsDataModel.Companion questionsDataModelCompanion = QuestionsDataModel.Companion;
        // Same fallback order as the other state factories: initial state, then the retained saved
        // state, then an empty case with no header info and no questions.
        VerificationCase initialStateDataModel = fragment.getInitialState$jossandmain();
        if (initialStateDataModel == null) {
            initialStateDataModel = (VerificationCase) fragment.getRetainedState().getSavedState("initialState");
            if (initialStateDataModel == null) {
                initialStateDataModel = new VerificationCase("", 0L, "", null, kotlin.collections.CollectionsKt.emptyList(), "");
            }
        }
        Objects.requireNonNull(questionsDataModelCompanion);
        Intrinsics.checkNotNullParameter(initialStateDataModel, "initialStateDataModel");
        long applicationId = initialStateDataModel.getApplicationId();
        String caseNumber = initialStateDataModel.getCaseNumber();
        String authenticationSessionId = initialStateDataModel.getAuthenticationSessionId();
        CardSummary.Companion cardSummaryCompanion = CardSummary.Companion;
        VerificationCase.VerificationHeaderInfo verificationHeaderInfo = initialStateDataModel.getVerificationHeaderInfo();
        Objects.requireNonNull(cardSummaryCompanion);
        CardSummary cardSummary;
        // Header info decides the summary: without it cardSummary stays null, and with it a first
        // name is required, so a null basicInfoDataModel or a null first name makes checkNotNull
        // throw here.
        if (verificationHeaderInfo != null) {
            String firstName = basicInfoDataModel == null ? null : basicInfoDataModel.getFirstName();
            Intrinsics.checkNotNull(firstName);
            cardSummary = new CardSummary(firstName, verificationHeaderInfo.getCardName());
        } else {
            cardSummary = null;
        }
        // Questions are ordered by QuestionIndexOrderComparator before mapping, so the output list
        // follows that order rather than the order stored in the case.
        Iterable questions = kotlin.collections.CollectionsKt.sortedWith(initialStateDataModel.getQuestions(), new QuestionIndexOrderComparator<>());
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(questions, 10));
        for (VerificationCase.VerificationQuestion question : (Iterable<VerificationCase.VerificationQuestion>) questions) {
            QuestionDataModel.Companion questionDataModelCompanion = QuestionDataModel.Companion;
            // The total comes from the unsorted list and is the same for every question; it is the
            // denominator of each progress label.
            int size = initialStateDataModel.getQuestions().size();
            Objects.requireNonNull(questionDataModelCompanion);
            Intrinsics.checkNotNullParameter(question, "question");
            String questionText = question.getQuestion();
            Iterable answers = question.getAnswers();
            ArrayList answerList = new ArrayList(CollectionUtils.collectionSizeOrDefault(answers, 10));
            int index = 0;
            // Each answer gets its zero-based position within its question, so answers [A, B, C]
            // become indices 0, 1 and 2.
            for (Object answer : answers) {
                int nextIndex = index + 1;
                // the answer index overflowed
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                answerList.add(new AnswerDataModel((String) answer, index));
                index = nextIndex;
            }
            // Progress uses the question's own index, not its position in the loop, so a question
            // with index 2 among 5 questions gives "2/5".
            String progress = question.getQuestionIndex() + "/" + size;
            arrayList.add(new QuestionDataModel(questionText, answerList, progress));
        }
        // The vendor-confirmed verification choice id passes through unchanged from the case.
        return new QuestionsDataModel(applicationId, caseNumber, authenticationSessionId, cardSummary, arrayList, initialStateDataModel.getVendorConfirmedVerificationChoiceId());
    }

    @Override
    public Object get() {
        return provideDataModel((KnowledgeIQFragment) this.fragmentProvider.get(), (BasicInfoDataModel) this.basicInfoDataModelProvider.get());
    }
}
