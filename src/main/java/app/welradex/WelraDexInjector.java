package app.welradex;

import com.soldezo.quizti.welradex.WelraDexPopup;

/**
 * Wraps a WelraDexPopup for callers that expect a WelraDexListener.
 */
public final class WelraDexInjector implements WelraDexListener
{
    private final WelraDexPopup popup;

    public WelraDexInjector(WelraDexPopup popup)
    {
        this.popup = popup;
    }
}
