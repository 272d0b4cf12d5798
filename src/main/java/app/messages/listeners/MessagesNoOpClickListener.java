/*
 * Click listener that keeps a MessagesActivity reference. Its onClick body is empty, so a view
 * given this listener reacts to clicks without any effect.
 */
package app.messages.listeners;

import android.view.View;

import com.soldezo.quizti.messages.MessagesActivity;

public class MessagesNoOpClickListener implements View.OnClickListener
{

    public final MessagesActivity activity;

    public MessagesNoOpClickListener(MessagesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

    }
}
