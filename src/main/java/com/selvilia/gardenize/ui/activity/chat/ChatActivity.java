/*
 * Runs a one-to-one chat with another user on the Firebase Realtime Database. Start-up goes
 * through several steps: load the viewer's user from the local database, sign in to Firebase with
 * a custom token if no Firebase user exists, then ask the view model to open the conversation. The
 * view model answers through the Listener callbacks: it builds the adapter, pushes new messages,
 * appends older pages and updates the blocked-reply panel. The send button's state follows the
 * typed text and the picked photos. When the screen closes, finish() returns the conversation id
 * and the viewer's last-read time to the caller.
 */
package com.selvilia.gardenize.ui.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.databinding.ActivityChatBinding;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.ProfileActivity;
import com.selvilia.gardenize.ui.adapter.chat.MessagesAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.viewmodels.chat.ChatViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.SortedSet;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One-to-one chat with another gardenizer, on the Firebase Realtime Database: the messages page by
 * page, new ones as they arrive, text and photos to send, and the panel that tells when messages
 * are blocked. The conversation's id and the time it was last read go back to the caller.
 */
public class ChatActivity extends BaseMVVMActivity<ActivityChatBinding, ChatViewModel> implements ChatViewModel.Listener {

    private static final String TAG = ChatActivity.class.getSimpleName();
    private static final String EXTRA_USER_SERVER_ID = "EXTRA_USER_SERVER_ID";
    private static final String EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME";

    /**
     * Server id of the other user. Ids that start with "admin" are not opened as profiles.
     */
    private String chattingUserId;
    private MessagesAdapter messagesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a page of older messages is requested and cleared in appendMessagesList, so only
     * one page request is pending at a time.
     */
    private boolean isLoading = false;

    public static Intent getIntent(String userServerId, String firstName) {
        return new Intent(GardenizeApplication.getContext(), ChatActivity.class)
                .putExtra(EXTRA_USER_SERVER_ID, userServerId)
                .putExtra(EXTRA_FIRST_NAME, firstName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setDisplayHomeAsUpEnabled(true);
        chattingUserId = getIntent().getStringExtra(EXTRA_USER_SERVER_ID);
        setTitle(getIntent().getStringExtra(EXTRA_FIRST_NAME));

        viewModel.setData(this);
        registerFeature(new PickImageFeature(this, viewModel));

        // Reverse layout puts position 0, the newest message, at the bottom. Higher positions are
        // older messages toward the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.rvMessages.setLayoutManager(layoutManager);
        binding.rvPickedImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.swipeRefresh.setEnabled(false);
        setSendButtonEnabled(false);
        // Every text change re-checks whether there is text or a picked photo to send.
        manageSubscription(RxTextView.textChanges(binding.etChatNewMessage)
                .subscribe(text -> setSendButtonEnabled(hasSomethingToSend())));
        binding.ivSendMessage.setOnClickListener(v -> sendMessage());

        // A photo shared into the app waits in the chat until it is sent.
        Uri sharedImage = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // The progress dialog starts here; the view model's image handling takes it from there.
        if (sharedImage != null) {
            showProgress();
            viewModel.onImageGet(sharedImage, false, 1);
            viewModel.setShareUri(sharedImage);
        }

        // The conversation opens only after the viewer's user is known. Without a Firebase user,
        // the view model fetches a token first and the conversation opens later in
        // onFirebaseTokenReceived.
        manageSubscription(DBManager.getInstance().getUser(null, GardenizeApplication.getUserIdNew(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    viewModel.setMyUser(user);
                    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                        viewModel.getFirebaseToken();
                    } else {
                        viewModel.initConversation(chattingUserId);
                    }
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    private boolean hasSomethingToSend() {
        // Whitespace-only text does not count, but a picked photo is enough on its own.
        return !binding.etChatNewMessage.getText().toString().trim().isEmpty() || !viewModel.pickedMedias.isEmpty();
    }

    private void sendMessage() {
        // Before the conversation is ready, taps are ignored without a message.
        if (viewModel.getConversation() == null) {
            return;
        }
        if (!hasSomethingToSend()) {
            showMessage(R.string.toast_missing_message_text);
            return;
        }
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        // Disabling the button first stops a second tap from sending the same message while this
        // one is in flight.
        setSendButtonEnabled(false);
        showProgress();
        manageSubscription(viewModel.sendMessage(binding.etChatNewMessage.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> {
                    dismissProgress();
                    // Clearing the text fires the text watcher while photos may still be picked,
                    // which can turn the button back on; the explicit disable after clearing the
                    // photos sets the final state.
                    binding.etChatNewMessage.setText("");
                    viewModel.clearPickedMessages();
                    setSendButtonEnabled(false);
                }, e -> {
                    Log.e(TAG, "message not sent", e);
                    dismissProgress();
                    // After a failure the text and photos stay in place, so the button is turned
                    // back on for a retry.
                    setSendButtonEnabled(true);
                    showMessage(R.string.errormessage_button_tryagain);
                }));
    }

    @Override
    public void onFirebaseTokenReceived(String encryptedFirebaseToken) {
        FirebaseAuth.getInstance().signInWithCustomToken(encryptedFirebaseToken)
                .addOnCompleteListener(this, task -> {
                    // A successful sign-in continues the same start-up path as an already
                    // signed-in user.
                    if (task.isSuccessful()) {
                        viewModel.initConversation(chattingUserId);
                    } else {
                        Log.w(TAG, "signInWithCustomToken:failure", task.getException());
                        showMessage(R.string.errormessage_button_tryagain);
                    }
                });
    }

    @Override
    public void initMessagesAdapter(SortedSet<Message> messages, ChatUser myUser, ChatUser chattingUser, long lastChecked) {
        setTitle(chattingUser.getFirstName());
        messagesAdapter = new MessagesAdapter(this, messages, myUser, chattingUser, lastChecked);
        binding.rvMessages.setAdapter(messagesAdapter);
        // Attached only once the adapter exists, because the scroll check reads its item count.
        initPaginationListener();
    }

    @Override
    public void addNewMessage(Message newMessage) {
        messagesAdapter.addNewMessage(newMessage);
        // Position 0 is the bottom of the reversed list, so the view jumps to the new message,
        // which is then marked as seen.
        binding.rvMessages.scrollToPosition(0);
        viewModel.updateConversationLastSeen();
    }

    @Override
    public void appendMessagesList(SortedSet<Message> newMessages) {
        messagesAdapter.appendMessages(newMessages);
        isLoading = false;
    }

    /**
     * Asks for the next older page when the oldest messages come into view.
     */
    @Override
    public void initPaginationListener() {
        binding.rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The last visible position is the oldest message on screen. With 40 messages
                // loaded, a page is requested once that position reaches 40 minus
                // PAGE_VISIBLE_TRESHOLD.
                if (!isLoading && layoutManager.getItemCount() <= layoutManager.findLastVisibleItemPosition() + ChatViewModel.PAGE_VISIBLE_TRESHOLD) {
                    isLoading = true;
                    viewModel.getMessagesPage();
                }
            }
        });
    }

    @Override
    public void setCannotReplyToThisConversationPanel() {
        binding.tvChatCannotReply.setVisibility(viewModel.messagesAreBlocked.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void manageSubscription(Subscription subscription) {
        // Public, so the view model side can hand its subscriptions to this activity's base class.
        super.manageSubscription(subscription);
    }

    @Override
    public void onToolBarProfileClicked() {
        if (!chattingUserId.startsWith("admin")) {
            // Any other id is parsed as a numeric user id for the profile screen.
            startActivity(ProfileActivity.getIntent(Long.parseLong(chattingUserId)));
        }
    }

    @Override
    public void addPhotoClicked() {
        runFeature(PickImageFeature.class);
    }

    @Override
    public void setSendButtonEnabled(boolean isEnabled) {
        binding.ivSendMessage.setEnabled(isEnabled);
        // Disabled buttons are dimmed to 40% opacity instead of hidden.
        binding.ivSendMessage.setAlpha(isEnabled ? 1f : 0.4f);
    }

    @Override
    public void onPickedPhotoRemoved() {
        setSendButtonEnabled(hasSomethingToSend());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the conversation and the time it was read (and a shared photo not sent) back to the
     * conversations list.
     */
    @Override
    public void finish() {
        // Both checks are needed because finish can run before the view model or the conversation
        // exists; in that case no result is set.
        if (viewModel != null && viewModel.getConversation() != null) {
            Intent data = new Intent().putExtra("conversationId", viewModel.getConversation().getId());
            if (viewModel.getConversation().getLastChecked() != null) {
                // The last-read map is keyed by the viewer's local user id written as a string.
                Long date = viewModel.getConversation().getLastChecked().get(String.valueOf(GardenizeApplication.getUserIdNew(this)));
                if (date != null) data.putExtra("date", date);
            }
            // A shared photo is handed back so it is not lost when it was never sent.
            if (viewModel.getShareUri() != null) data.putExtra(Intent.EXTRA_STREAM, viewModel.getShareUri());
            setResult(Activity.RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the base teardown so no callback reaches a destroyed
        // activity.
        viewModel.removeListeners();
        super.onDestroy();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public ChatViewModel provideViewModel() {
        return new ChatViewModel();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
