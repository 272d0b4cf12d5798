/*
 * Lists the user's messages fetched from the server and lets the user post a new one. initData
 * hides the input field and send button, then calls loadMessages, which requests the list and, on
 * a non-empty result, appends it to the shared messages list and shows it in a new MessageAdapter.
 * The add button reveals the input and raises the keyboard; the send button checks the text, shows
 * the loading overlay and posts it, with the result handled by MessageSendCallback. The loading
 * overlay, no-internet panel and empty text are toggled across these calls and by the retry button
 * that the binding wires.
 */
package com.soldezo.quizti.messages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Message;
import com.soldezo.quizti.messages.adapters.MessageAdapter;
import com.google.android.material.button.MaterialButton;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.MessageService;
import app.base.BaseActivity;
import app.messages.listeners.MessageSendCallback;
import app.messages.listeners.MessagesNoOpClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessagesActivity extends BaseActivity {

  @BindView(R.id.rv_messages)
  public RecyclerView rvMessages;
  @BindView(R.id.fl_loading)
  public FrameLayout flLoading;
  @BindView(R.id.btn_add)
  public MaterialButton btnAdd;
  @BindView(R.id.et_text)
  public EditText etText;
  @BindView(R.id.btn_send)
  public MaterialButton btnSend;
  @BindView(R.id.pr_loading)
  public ProgressBar prLoading;
  @BindView(R.id.ll_no_internet)
  public LinearLayout llNoInternet;
  @BindView(R.id.tv_empty)
  public TextView tvEmpty;

  /**
   * Backing list handed to MessageAdapter; onSuccess appends each fetched page with addAll.
   */
  public ArrayList<Message> messages = new ArrayList<>();

  @Override public int getLayoutId() {
    return R.layout.activity_messages;
  }

  @Override public void initData() {
    // Giving the overlay a click listener makes it clickable, so taps while it is shown land on it
    // and not on the views beneath.
    flLoading.setOnClickListener(new MessagesNoOpClickListener(this));

    // The input stays hidden until btn_add is pressed.
    etText.setVisibility(View.GONE);
    btnSend.setVisibility(View.GONE);

    loadMessages();
  }

  @Override public void onEmptyViewClicked(View v) {

  }

  @Override public void onPause() {
    super.onPause();
    //hide keyboard
    InputMethodManager inputManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the input field's window token, so the keyboard is dismissed whenever the screen is
    // paused.
    inputManager.hideSoftInputFromWindow(etText.getWindowToken(), 0);
  }

  /**
   * The generated binding routes both buttons here, so the switch tells them apart by view id.
   */
  @OnClick({ R.id.btn_add, R.id.btn_send }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_add:
        etText.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        etText.requestFocus();
        InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the forced keyboard types into the input field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        break;
      case R.id.btn_send:
        String text = etText.getText().toString().trim();
        // The text is trimmed first, so "  hi  " becomes "hi", length 2, which gets the toast and
        // no request; five visible characters is the minimum.
        if (TextUtils.isEmpty(text) || text.length() < 5) {
          Toast.makeText(this, R.string.message_text, Toast.LENGTH_SHORT).show();
          return;
        }

        flLoading.setVisibility(View.VISIBLE);

        InputMethodManager inputManager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etText.getWindowToken(), 0);

        // Sends the trimmed text, not the raw field contents.
        ApiClient.createService(MessageService.class, this)
            .addMessage(text)
            .enqueue(new MessageSendCallback(this));

        break;
    }
  }

  public void loadMessages() {
    // Clears the empty and no-internet states from an earlier attempt before the new request.
    tvEmpty.setVisibility(View.GONE);

    flLoading.setVisibility(View.VISIBLE);
    llNoInternet.setVisibility(View.GONE);

    ApiClient.createService(MessageService.class, this)
        .getMessages()
        .enqueue(new ApiCallback<List<Message>>() {
          @Override public void onSuccess(List<Message> messageList) {
            // The response can arrive after the user has left the screen; touching views then is
            // skipped.
            if (isFinishing() || isDestroyed()) {
              return;
            }
            // Both a null and an empty list fall through to the empty-text branch.
            if (messageList != null && messageList.size() > 0) {
              messages.addAll(messageList);

              // A new adapter and layout manager are set on every successful load.
              MessageAdapter messageAdapter = new MessageAdapter(messages, MessagesActivity.this);
              rvMessages.setAdapter(messageAdapter);
              rvMessages.setLayoutManager(
                  new LinearLayoutManager(MessagesActivity.this, LinearLayoutManager.VERTICAL, false));
              // Scrolls to the last index, so with 12 messages it shows position 11.
              rvMessages.scrollToPosition(messages.size() - 1);
              tvEmpty.setVisibility(View.GONE);
            } else {
              tvEmpty.setVisibility(View.VISIBLE);
            }
          }

          @Override public void onError(HttpError httpError) {
          }

          @Override public void onStart() {
            flLoading.setVisibility(View.GONE);
          }

          @Override public void onFinish() {
            llNoInternet.setVisibility(View.VISIBLE);
          }
        });
  }

  @Override
  public void onBackPressed() {
    // finish is called before the transition override so the fade applies to this closing.
    finish();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

}
