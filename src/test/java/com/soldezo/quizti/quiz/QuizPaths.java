/*
 * Drives the quiz screens the way a player would, for tests running under Robolectric against the
 * test backend. A path chains these helpers: list opens a quiz list from Home, row taps a quiz in
 * it, details waits for its screen, start opens the player, and answer, replied and nextQuestion
 * repeat per question until a report opens. The right answer is never read from the app. It comes
 * from the backend's seeded quiz data through question and word. Each tap goes through click, so
 * the main looper runs before the next step reads the UI.
 */
package com.soldezo.quizti.quiz;

import static com.soldezo.quizti.BackendTestCase.next;
import static com.soldezo.quizti.BackendTestCase.open;
import static com.soldezo.quizti.BackendTestCase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.quiz.fragments.KeyboardQuestionFragment;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The quiz screens reached through the app's own buttons, and a player answering. */
final class QuizPaths {
    private QuizPaths() {
    }

    /** A tap; the main looper then runs, as after a real tap (ButterKnife drops a second tap in the same turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a shown dialog with this message. */
    static Dialog dialog(String message) throws InterruptedException {
        // A one-element array lets the lambda store the match. If several shown dialogs match, the
        // last one in the list is kept.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(R.id.tv_message);
                if (dialog.isShowing() && text != null && message.equals(text.getText().toString())) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** A quiz list opened from Home: the "Free quizzes" or "Play to win" card, or a category row. */
    static CategoryQuizActivity list(Activity main, int card) throws Exception {
        // The card's view id is looked up on Home and tapped like any other view.
        return list(main, main.findViewById(card));
    }

    static CategoryQuizActivity list(Activity main, View tap) throws Exception {
        click(tap);
        // next(main) gives the activity that Home started, cast here to the list screen.
        CategoryQuizActivity list = (CategoryQuizActivity) next(main);
        // Both the loading flag and the overlay must be cleared before the list's items are read.
        waitFor(() -> !list.loading && list.flLoading.getVisibility() == View.GONE);
        return list;
    }

    static int quizCount(CategoryQuizActivity list) {
        // Counts only the Quiz entries, so other kinds of row in the list are skipped.
        int count = 0;
        for (Object item : list.quizzes) {
            count += item instanceof Quiz ? 1 : 0;
        }
        return count;
    }

    /** Taps the list's row of that quiz and opens what it starts. */
    static Activity row(CategoryQuizActivity list, int quizId) throws Exception {
        // a list reloads when a report saves a status: wait for the quiz to be back
        waitFor(() -> !list.loading && list.quizzes.stream().anyMatch(item -> item instanceof Quiz && ((Quiz) item).mId == quizId));
        // Stays -1 when the quiz is absent, which the assert below reports. If the id appears
        // twice, the last position wins.
        int position = -1;
        for (int i = 0; i < list.quizzes.size(); i++) {
            if (list.quizzes.get(i) instanceof Quiz && ((Quiz) list.quizzes.get(i)).mId == quizId) {
                position = i;
            }
        }
        assertTrue("quiz " + quizId + " listed", position >= 0);
        // A final copy of the position is needed for use inside the lambda below.
        int at = position;
        RecyclerView rv = list.rvMessages;
        // A row far down has no view holder until the list scrolls to it and binds it, hence the
        // wait before the tap.
        rv.scrollToPosition(at);
        waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null);
        click(rv.findViewHolderForAdapterPosition(at).itemView);
        return next(list);
    }

    /** The details screen, once its quiz is shown. */
    static QuizFirstReportActivity details(Activity activity) throws Exception {
        QuizFirstReportActivity details = (QuizFirstReportActivity) activity;
        // The details screen shows clMain only once its quiz is loaded, so tapping Start earlier
        // could hit an empty screen.
        waitFor(() -> details.clMain.getVisibility() == View.VISIBLE);
        return details;
    }

    /** Start: the question images load, then the player opens. */
    static PlayQuizFragmentActivity start(QuizFirstReportActivity details) throws Exception {
        click(details.btnStart);
        PlayQuizFragmentActivity play = (PlayQuizFragmentActivity) next(details);
        shown(play);
        return play;
    }

    /** Waits until the current question's screen is up and its countdown runs. */
    static void shown(PlayQuizFragmentActivity play) throws InterruptedException {
        // Three conditions must hold together: a fragment exists, its view is created, and
        // timerActive equals 1.
        waitFor(() -> play.questionFragment != null && play.questionFragment.getView() != null && play.timerActive == 1);
    }

    static JsonObject question(Backend backend, int id) {
        // Searches every seeded quiz's questions for the id and fails the test if none has it.
        for (JsonElement quiz : backend.list("quizzes")) {
            for (JsonElement question : quiz.getAsJsonObject().getAsJsonArray("questions")) {
                if (question.getAsJsonObject().get("id").getAsInt() == id) {
                    return question.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no question " + id);
    }

    /**
     * Questions of type 70 and above take the keyboard path in answer and shownAnswered, and all
     * others take the option-card path.
     */
    static boolean keyboard(Question question) {
        return question.mType >= 70;
    }

    static String word(Backend backend, Question question) {
        JsonObject seed = question(backend, question.mId);
        // The seed names its right answer by number, so a "correct" of 3 reads the "answer3"
        // field.
        return seed.get("answer" + seed.get("correct").getAsInt()).getAsString();
    }

    /** The option card of the right answer, or of a wrong one. */
    static MaterialCardView option(Backend backend, PlayQuizFragmentActivity play, boolean right) {
        NormalQuestionFragment fragment = (NormalQuestionFragment) play.questionFragment;
        int correct = question(backend, play.currentQuestion.mId).get("correct").getAsInt();
        // The wrong card is option 2 when option 1 is right, else option 1. For example, a correct
        // of 3 taps card 1.
        return fragment.getOptionCard(right ? correct : correct == 1 ? 2 : 1);
    }

    /** The letter card showing this letter, still on the keyboard. */
    static View letter(KeyboardQuestionFragment fragment, String letter) {
        // Looks up the cards cv_letter_1 to cv_letter_14 by resource name in the app package. The
        // letter is read from the first child of the card's first child.
        for (int i = 1; i <= 14; i++) {
            View card = fragment.getView().findViewById(fragment.getResources().getIdentifier("cv_letter_" + i, "id", "com.soldezo.quizti"));
            TextView face = (TextView) ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(0);
            // Only visible cards match, so with repeated letters the first visible card showing it
            // is returned.
            if (card.getVisibility() == View.VISIBLE && face.getText().toString().equals(letter)) {
                return card;
            }
        }
        throw new AssertionError("no card for " + letter);
    }

    /** Taps the letter cards that fill the empty slots, in slot order. */
    static void type(KeyboardQuestionFragment fragment, String word) {
        // The word is indexed by slot, so slots that are already filled are skipped without losing
        // alignment with the letters.
        for (int slot = 0; slot < fragment.slots.size(); slot++) {
            if (fragment.slots.get(slot).mEmpty) {
                click(letter(fragment, word.substring(slot, slot + 1)));
            }
        }
    }

    /** The player answers the current question, right or wrong. */
    static void answer(Backend backend, PlayQuizFragmentActivity play, boolean right) {
        if (keyboard(play.currentQuestion)) {
            KeyboardQuestionFragment fragment = (KeyboardQuestionFragment) play.questionFragment;
            String word = word(backend, play.currentQuestion);
            // A wrong answer is typed as the right word reversed, so "ABC" is entered as "CBA".
            type(fragment, right ? word : new StringBuilder(word).reverse().toString());
            // Confirm must be enabled once every slot is filled, otherwise the tap would do
            // nothing.
            assertTrue(fragment.btnConfirm.isEnabled());
            click(fragment.btnConfirm);
        } else {
            click(option(backend, play, right));
        }
    }

    /** Waits for the answer's reply: null when the quiz goes on, else the report it opens. */
    static Activity replied(PlayQuizFragmentActivity play) throws Exception {
        Intent[] started = new Intent[1];
        // The reply either enables Next, so the quiz goes on, or starts the report activity.
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is kept in the
        // array to be opened afterwards.
        waitFor(() -> play.btnNext.isEnabled() || (started[0] = shadowOf(play).getNextStartedActivity()) != null);
        return started[0] == null ? null : open(started[0]);
    }

    static void nextQuestion(PlayQuizFragmentActivity play) throws InterruptedException {
        click(play.btnNext);
        shown(play);
    }

    /** After the reply: the right answer in green, a wrong one in red (on the keyboard, with the word shown). */
    static void shownAnswered(Backend backend, PlayQuizFragmentActivity play, boolean right, boolean picked) {
        int green = play.getColor(R.color.answerGreen);
        int red = play.getColor(R.color.answerRed);
        if (keyboard(play.currentQuestion)) {
            KeyboardQuestionFragment fragment = (KeyboardQuestionFragment) play.questionFragment;
            // On a keyboard question only the first slot card's colour is checked. It stands for
            // the whole answer row.
            assertEquals(right ? green : red, ((MaterialCardView) fragment.llSlots.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
            if (!right) {
                assertEquals(word(backend, play.currentQuestion), fragment.tvCorrectAnswer.getText().toString());
            }
        } else {
            // The right option turns green even after a wrong pick. The picked wrong card is
            // checked for red only when picked is true.
            assertEquals(green, option(backend, play, true).getCardBackgroundColor().getDefaultColor());
            if (!right && picked) {
                assertEquals(red, option(backend, play, false).getCardBackgroundColor().getDefaultColor());
            }
        }
    }

    /** Answers every question left, all right or all wrong, and opens the report. */
    static Activity playToEnd(Backend backend, PlayQuizFragmentActivity play, boolean right) throws Exception {
        // The colours are checked before returning, so the last question's reply is verified too.
        while (true) {
            answer(backend, play, right);
            Activity report = replied(play);
            // Always passes picked as true, because answer has just tapped a card for this
            // question.
            shownAnswered(backend, play, right, true);
            if (report != null) {
                return report;
            }
            nextQuestion(play);
        }
    }
}
