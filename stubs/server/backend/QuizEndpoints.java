// Part of the backend stand-in: the quizz/* endpoints of QuizService.
package backend;

public class QuizEndpoints {
    public static void register(Backend b) {
    }
}
