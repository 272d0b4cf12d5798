/*
 * Click listener that holds a MessagesActivity. Its onClick body is empty, so as the close action
 * of the sent-message dialog it adds no behavior of its own.
 */
package app.messages.listeners;

import android.view.View;

import com.soldezo.quizti.messages.MessagesActivity;

public class MessagesDismissListener implements View.OnClickListener
{

    public final MessagesActivity activity;

    public MessagesDismissListener(MessagesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

    }
}
