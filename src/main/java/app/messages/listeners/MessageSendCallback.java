/*
 * Receives the result of sending a message from MessagesActivity. On success it adds the returned
 * message to the activity's message list and refreshes the list view, creating its adapter if none
 * exists yet. It then hides the input and shows a confirmation dialog whose OK and close actions
 * go to MessageSentOkListener and MessagesDismissListener.
 */
package app.messages.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Message;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.messages.adapters.MessageAdapter;

import shared.helpers.Helpers;

import app.ads.ApiCallback;

public class MessageSendCallback extends ApiCallback<Message>
{

    public final MessagesActivity activity;

    public MessageSendCallback(MessagesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        activity.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFinish()
    {
        Helpers.showNoInternet(activity);
    }

    @Override
    public void onSuccess(Message message)
    {
        // The response can arrive after the screen has started closing, so all view work is
        // skipped in that case.
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            // The adapter is built on this same list object, so adding to it and then calling
            // notifyDataSetChanged is enough to show the new message.
            activity.messages.add(message);
            // The else pairs with the adapter check, not this null check, so nothing is refreshed
            // or created when rvMessages is null.
            if(activity.rvMessages != null)
                if(activity.rvMessages.getAdapter() != null)
                    activity.rvMessages.getAdapter().notifyDataSetChanged();
                // The first load found no messages, so the list is set up with this first one
                else {
                    activity.rvMessages.setAdapter(new MessageAdapter(activity.messages, activity));
                    activity.rvMessages.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    activity.tvEmpty.setVisibility(View.GONE);
                }

            // With both views gone, no further message can be typed or sent from this screen while
            // they stay hidden.
            activity.etText.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.GONE);

            AwsmDialog awsmDialog = new AwsmDialog(activity);
            awsmDialog.message = activity.getString(R.string.message_sent);
            awsmDialog.showOk = true;
            awsmDialog.showClose = true;
            awsmDialog.okListener = new MessageSentOkListener(activity);
            awsmDialog.closeListener = new MessagesDismissListener(activity);
            awsmDialog.show();
        }
    }

    @Override
    public void onError(HttpError e)
    {

    }
}
