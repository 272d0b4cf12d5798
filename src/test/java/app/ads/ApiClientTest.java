/*
 * Checks the order in which ApiClient's callback reports a call through its hooks, against the
 * backend that BackendTestCase starts for each test. Recorder keeps every hook's name in call
 * order along with the payload it received. waitFor runs the main looper until the list shows that
 * the reply or the failure has arrived, and the whole sequence is then compared.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.loaders.PlayerService;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends BackendTestCase {
    /** Records which hooks ran, in order. */
    static class Recorder<T> extends ApiCallback<T> {
        /**
         * Each hook appends its name, so a test can assert on the exact sequence, and a hook that
         * runs twice would show up twice.
         */
        final List<String> calls = new ArrayList<>();
        T result;
        HttpError error;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            calls.add("success");
        }

        @Override
        public void onError(HttpError error) {
            this.error = error;
            calls.add("error");
        }

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void refusalReachesOnErrorWithTheServerMessage() throws Exception {
        Recorder<User> profile = new Recorder<>();
        ApiClient.createService(PlayerService.class, context).getProfile().enqueue(profile);
        waitFor(() -> !profile.calls.isEmpty());
        // A refused call ends in onError and not in onFinish, so the list holds exactly two
        // entries.
        assertEquals(List.of("start", "error"), profile.calls);
        // The status and the server's text both reach the HttpError handed to onError.
        assertEquals(401, profile.error.mStatus);
        assertTrue(profile.error.mMessage.contains("invalid credentials"));
    }

    @Test
    public void unreachableServerReachesOnFinish() throws Exception {
        // With the server stopped before the call, the connection itself fails and no HTTP status
        // comes back.
        backend.stop();
        Recorder<User> guest = new Recorder<>();
        ApiClient.createService(PlayerService.class, context).guestLogin("Nadia").enqueue(guest);
        // Waiting for two entries, not one, keeps the wait from ending on "start" alone.
        waitFor(() -> guest.calls.size() == 2);
        // A failed connection reaches onFinish, and onError is never called.
        assertEquals(List.of("start", "finish"), guest.calls);
    }
}
