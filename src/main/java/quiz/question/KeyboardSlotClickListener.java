/*
 * Handles a tap on an answer slot of a keyboard question. If the slot holds a letter, the key it
 * came from is shown and enabled again, the slot's text is blanked, and its fields are reset to
 * the empty state.
 */
package quiz.question;

import android.view.View;

import com.soldezo.quizti.api.models.KeyboardSlot;
import com.soldezo.quizti.quiz.fragments.KeyboardQuestionFragment;

public class KeyboardSlotClickListener implements View.OnClickListener {
    public final KeyboardQuestionFragment fragment;
    public final KeyboardSlot slot;
    public final View view;

    public KeyboardSlotClickListener(KeyboardQuestionFragment fragment, KeyboardSlot slot, View view) {
        this.fragment = fragment;
        this.slot = slot;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (!slot.mEmpty) {
            // mRelatedField holds the view id of the key that filled this slot, so that key is
            // restored before the id is cleared.
            view.findViewById(slot.mRelatedField).setVisibility(View.VISIBLE);
            view.findViewById(slot.mRelatedField).setClickable(true);
            view.findViewById(slot.mRelatedField).setEnabled(true);
            slot.getTextView().setText("");

            slot.mEmpty = true;
            // -1 marks a slot with no source key. It is reset only after the findViewById calls
            // above have used the old id.
            slot.mRelatedField = -1;
            slot.mCharacter = "";
        }
        // The confirm button is disabled on every tap, even a tap on an already empty slot.
        fragment.btnConfirm.setEnabled(false);
    }
}
