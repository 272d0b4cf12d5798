package app.quiz.core.welradex;

/**
 * Marker type of the daily-prize popup; nothing calls through it.
 */
public interface WelraDexContract {
}
