package app.quiz.callbacks;

import android.util.Log;
import android.view.View;

import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Load listener for a question's first image. Each image that becomes ready advances the owning
 * activity's loadedImages count.
 */
public class QuizFirstImageListener implements RequestListener {

    public final QuizFirstReportCallback owner;
    public final Quiz quiz;

    public QuizFirstImageListener(QuizFirstReportCallback owner, Quiz quiz) {

        this.owner = owner;
        this.quiz = quiz;
    }
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        owner.activity.loadedImages++;
        Log.i(QuizFirstReportActivity.TAG, "onResourceReady1: " + owner.activity.loadedImages + "/" + owner.activity.imageCount);

        // all images are loaded, start the quiz
        if (owner.activity.loadedImages == owner.activity.imageCount) {
            QuizFirstReportActivity.launchQuiz(owner.activity, quiz);
            owner.activity.flLoading.setVisibility(View.GONE);
        }


        return false;
    }

    /**
     * A failed load is logged and counted like a loaded one, so a missing image can't hold the start.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Log.i(QuizFirstReportActivity.TAG, "onLoadFailed: ");
        onResourceReady(null, model, target, null, isFirstResource);
        return false;
    }


}
