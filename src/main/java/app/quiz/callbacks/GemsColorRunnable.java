/*
 * Runnable that, when run, sets the gems text on the first report screen to the app's primary
 * color.
 */
package app.quiz.callbacks;

import com.soldezo.quizti.R;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;

public class GemsColorRunnable implements Runnable {
    public final QuizFirstReportActivity activity;
    public GemsColorRunnable(QuizFirstReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.tvGems.setTextColor(activity.getColor(R.color.colorPrimary));


    }
}
