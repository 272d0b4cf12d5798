/*
 * Executor that gives each Runnable to a Handler bound to the main Looper, so posted work runs
 * later on the UI thread in the order it was posted.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each reply on the main looper.
 */
public class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
