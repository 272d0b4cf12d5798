/*
 * A question screen that keeps NormalQuestionFragment's behaviour but uses the
 * fragment_big_question layout and adjusts no option layout.
 */
package quiz.question;

import android.os.Bundle;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;

public class BigQuestionFragment extends NormalQuestionFragment {

    public static BigQuestionFragment newInstance(Question question) {
        BigQuestionFragment fragment = new BigQuestionFragment();
        Bundle args = new Bundle();
        // putSerializable requires Question to be Serializable. It is stored under the key
        // "question".
        args.putSerializable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_question;
    }

    /**
     * The empty body leaves the options exactly as the layout places them.
     */
    @Override
    public void adjustOptionLayout() {
    }
}
