/*
 * Sends a back press through the activity's OnBackPressedDispatcher, so any registered back
 * callbacks, or the default handling when there are none, run.
 */
package app.base;

/**
 * What the screens run on back before their own finish(): the activity's default back handling
 * (ComponentActivity's back dispatcher, as MenuActivity calls it by name).
 */
public class ExitHandler {

    public final BaseActivity activity;

    public ExitHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void onExit() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
