/*
 * Click listener that keeps a reference to the messages activity but does nothing on click, so the
 * OK button starts no action of its own.
 */
package app.messages.listeners;

import android.view.View;

import com.soldezo.quizti.messages.MessagesActivity;

/**
 * OK handler for the sent dialog; its click body is empty.
 */
public class MessageSentOkListener implements View.OnClickListener
{

    public final MessagesActivity activity;

    public MessageSentOkListener(MessagesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

    }
}
