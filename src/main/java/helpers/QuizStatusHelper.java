/*
 * Reads the player's status off a quiz; the null checks avoid unboxing a missing status.
 */
package helpers;

import com.soldezo.quizti.api.models.Quiz;

public class QuizStatusHelper {

    /**
     * The player's status for the quiz; 10 (not started) when there is none.
     */
    public static int getStatusCode(Quiz quiz) {
        if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStatus == null)
            return 10;
        return quiz.mPlayerQuiz.mStatus;
    }
}
