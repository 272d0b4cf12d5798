// Stand-in for Play services' TaskExecutors (Play services Tasks aren't served here): MAIN_THREAD
// runs listeners by posting them to the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }
    };

    private TaskExecutors() {
    }
}
