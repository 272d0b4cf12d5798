package quiz.question;

import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.Question;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;

/**
 * Base for question screens. T is the type a subclass reports back through resultCallback.
 */
public abstract class QuestionFragmentBase<T> extends BaseFragment {

    public Question question;
    public ResultCallback<T> resultCallback;
    /**
     * The question and its options, drawn into the image the ask booster shares: the fragment's
     * whole view.
     */
    public View llShare;

    /**
     * The host receives the fragment's result through this callback.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        llShare = view;
        super.onViewCreated(view, savedInstance);
    }

    /**
     * The response arrives untyped, so each subclass decides what to cast it to.
     */
    public abstract void handleResponse(Object response);

    public abstract void handleAnswer(AnswerQuestionResponse response);

    public abstract void handleChallengeAnswer(AnswerChallengeQuestionResponse response);

    public abstract void handleBoosters(BoostersResponse response);

    /** Answering is open again once the 50/50 or letter-delete reply has come. */
    public abstract void onHint();

    public abstract String getAnswer();

    public abstract void onSubmit();

    public abstract void onReset();

    public abstract void onNext();

}
