package app.welradex;

/**
 * Type of the listener WelraDexAdapter takes (WelraDexInjector); the adapter keeps no reference
 * and nothing calls through it.
 */
public interface WelraDexListener {
}
