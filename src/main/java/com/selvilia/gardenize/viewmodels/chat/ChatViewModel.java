/*
 * ViewModel for a one-to-one chat screen. It resolves the other user, finds or creates the shared
 * Firebase conversation, loads message pages, listens for new messages and for both blocking
 * flags, and sends messages after uploading any picked images. Call order matters: setData creates
 * the message set, the picked-images adapter and the listener; setMyUser supplies the local user;
 * only then can initConversation run, and it sets mConversation, which paging, sending and
 * last-seen updates all read. mMessagesSet is the shared record of loaded messages, used both to
 * drop duplicates and to find the paging offset. Results go back to the view through Listener,
 * which also owns long-lived subscriptions via manageSubscription.
 */
package com.selvilia.gardenize.viewmodels.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.data.models.chat.Image;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.firebase.FirebaseCalls;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.networking.models.MediaUploadRequest;
import com.selvilia.gardenize.networking.models.UserDataRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.adapter.chat.PickedImagesAdapter;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;


import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatViewModel extends ViewModel implements IViewModel, PickImageFeature.OnImageGetListener {

    public static int PAGE_VISIBLE_TRESHOLD = 3;
    private static String TAG = ChatViewModel.class.getSimpleName();

    /**
     * Built by setMyUser from the app User; its server id, as a string, is the key for Firebase
     * conversation lookups, blocking paths and the lastChecked map.
     */
    private ChatUser myUser;
    private ChatUser mChattingUser;
    private Conversation mConversation;
    /**
     * Created empty by setData, so any later setData call discards loaded messages; as a TreeSet,
     * its ordering decides both duplicates and which element last() returns for paging.
     */
    private SortedSet<Message> mMessagesSet;
    private Listener mListener;

    /**
     * Boxed flags stay null until Firebase answers; every place that combines them treats null as
     * not blocked.
     */
    private Boolean isBlockingYou;
    private Boolean chatUserBlockedByYou;

    /**
     * Paging state: the limit flag stops getMessagesPage for good once set, and prevPostOffsetKey
     * holds the timestamp used as the offset of the last page request.
     */
    private boolean isMessagesLimitReached = false;
    private Long prevPostOffsetKey = null;

    /**
     * Stored by setCameraUri before the camera opens and read back by onCameraImageGet.
     */
    private Uri cameraImageUri = null;
    public ObservableField<PickedImagesAdapter> pickedImagesAdapter = new ObservableField<>();
    public ObservableBoolean pickedImagesVisibility = new ObservableBoolean(false);
    /**
     * The same list instance is handed to PickedImagesAdapter, so every change here must be
     * followed by the matching notify call on the adapter.
     */
    public List<Bitmap> pickedMedias = new ArrayList<>();

    public ObservableBoolean messagesAreBlocked = new ObservableBoolean(false);

    private boolean isInitialised = false;

    /**
     * Returns this user's last-checked timestamp from the conversation, or 0 when the map is
     * absent or has no entry for this user, which stands for never checked.
     */
    private long getUserLastChecked() {
        if (mConversation.getLastChecked() != null
                && mConversation.getLastChecked().containsKey(myUser.getServerId())) {
            return mConversation.getLastChecked().get(myUser.getServerId());
        }
        return 0;
    }

    /**
     *  Listening for changes in blocking messages booleans ("is this user blocking you or you are blocking?")
     */
    private void listenForBlocking(String chattingUserId) {
        // check if I'm blocked
        // check if I blocked this user
        mListener.manageSubscription(FirebaseCalls.getInstance()
                .getBlockingMessagesBooleanValue(chattingUserId, String.valueOf(myUser.getServerId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isBlockingYou -> {
                    // Each stream stores only its own flag but recomputes the combined value from
                    // both fields, so the panel reflects the latest of both whichever arrives
                    // first.
                    this.isBlockingYou = isBlockingYou;
                    messagesAreBlocked.set((isBlockingYou != null && isBlockingYou) ||
                            (chatUserBlockedByYou != null && chatUserBlockedByYou));
                    mListener.setCannotReplyToThisConversationPanel();
                }));

        // Same call with the two ids swapped: this path holds whether the local user blocks the
        // chatting user.
        mListener.manageSubscription(FirebaseCalls.getInstance()
                .getBlockingMessagesBooleanValue(String.valueOf(myUser.getServerId()), chattingUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatUserBlockedByYou -> {
                    this.chatUserBlockedByYou = chatUserBlockedByYou;
                    messagesAreBlocked.set((isBlockingYou != null && isBlockingYou) ||
                            ((chatUserBlockedByYou != null && chatUserBlockedByYou)));
                    mListener.setCannotReplyToThisConversationPanel();
                }));
    }

    /**
     * Listens for future messages in the conversation
     */
    private void listenForNewMessages() {
        // The subscription is handed to the view so it lives as long as the screen, not as long as
        // this call.
        mListener.manageSubscription(
                FirebaseCalls.getInstance().initNewMessageListener(mConversation.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                message -> {
                                    // The listener can deliver a message that a page already
                                    // loaded; the set check keeps it from being shown twice.
                                    if (!mMessagesSet.contains(message)) {
                                        mMessagesSet.add(message);
                                        mListener.addNewMessage(message);
                                    }
                                },
                                e -> {
                                    Log.d(TAG, "error in new messages listener: " + e.getMessage());
                                    e.printStackTrace();
                                }
                        )
        );
    }

    /**
     * @param additionalMessageList new messages received from firebase
     */
    private void onMessagesPageReceived(SortedSet<Message> additionalMessageList) {
        // An empty page means the history is exhausted, so further page requests are disabled
        // instead of repeating the same query.
        if (additionalMessageList.isEmpty()) {
            onNoMoreMessages();
        } else {
            mMessagesSet.addAll(additionalMessageList);
            mListener.appendMessagesList(additionalMessageList);
        }
    }

    /**
     * The new bitmap is always last, so its index is size-1; for example the third picked image
     * notifies insertion at position 2, and the preview strip is made visible.
     */
    public void addPickedMedia(Bitmap bitmap) {
        pickedMedias.add(bitmap);
        pickedImagesAdapter.get().notifyItemInserted(pickedMedias.size()-1);
        pickedImagesVisibility.set(true);
    }

    /**
     * Hides the strip and empties the shared list, also dropping any share URI; the whole list
     * changes at once, so a full data-set refresh is used.
     */
    public void clearPickedMessages() {
        pickedImagesVisibility.set(false);
        pickedMedias.clear();
        shareUri = null;
        pickedImagesAdapter.get().notifyDataSetChanged();
    }

    /**
     * Fetches an encrypted Firebase token from the app API with the stored access token and passes
     * it to the view; errors are only logged.
     */
    public void getFirebaseToken() {
        ApiManager.getInstance().getApiMethods().getFirebaseToken(HeaderData.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        encryptedTokenResponse -> mListener.onFirebaseTokenReceived(encryptedTokenResponse),
                        e -> {
                            Log.d(TAG, "error in getFirebaseToken method: " + e.getMessage());
                            e.printStackTrace();
                        }
                );
    }

    /**
     * called on each messages page change
     * retrieves next page of messages from Firebase upon last received message
     * if no more messages are left, it stops from making further requests
     */
    public void getMessagesPage() {
        // The offset is the timestamp of the set's last() element. Example: last() has timestamp
        // 1000 and prevPostOffsetKey is null, so it becomes 1000 and a page is requested; if that
        // page leaves last() unchanged, the next call sees 1000 again and ends pagination without
        // a request. An empty set sends null, which asks for the default latest page and leaves
        // prevPostOffsetKey untouched.
        if (!isMessagesLimitReached) {
            Long lastMessageTimeStamp = null;

            // if the conversation is empty, get null as last timeStamp, which is latest message
            if (!mMessagesSet.isEmpty()) {
                lastMessageTimeStamp = mMessagesSet.last().getDateLong();
            }

            // if not first request
            if (lastMessageTimeStamp != null) {
                if (prevPostOffsetKey == null || !prevPostOffsetKey.equals(lastMessageTimeStamp)) {
                    // executing request and updating the prev request timestamp
                    prevPostOffsetKey = lastMessageTimeStamp;
                } else {
                    // there are no new messages
                    onNoMoreMessages();
                    return;
                }

            }

            // The result is merged into the set by onMessagesPageReceived; errors are only logged
            // and leave the paging state as it was.
            FirebaseCalls.getInstance()
                    .getMessagesPage(lastMessageTimeStamp, mConversation.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onMessagesPageReceived, e -> Log.d(TAG, "error in getMessagesPage(): " + e.getMessage()));
        }
    }

    /**
     * requests chatting user data and existing conversation id; new messages feed observations setup
     */
    public void initConversation(String chattingUserId) {
        // The chain runs in order: fetch the chatting user, look up the conversation id, read both
        // blocking flags once, create or load the conversation, then load the first page. With
        // observeOn(Schedulers.io()), the steps and the final callbacks run on an io thread.
        isRefreshing.set(true);

        mListener.manageSubscription(
                fetchChatUser(chattingUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(chatUserData -> {
                            // received chatting user data
                            mChattingUser = chatUserData;

                            // mChattingUser must be set here because the later create step and
                            // sendMessage read its server id.
                            return FirebaseCalls.getInstance()
                                    .getConversationId(String.valueOf(myUser.getServerId()), String.valueOf(mChattingUser.getServerId()));
                        })
                        .flatMap(conversationId -> FirebaseCalls.getInstance().getBlockingMessagesBooleanSingleValue(myUser.getServerId(), chattingUserId)
                                .zipWith(FirebaseCalls.getInstance().getBlockingMessagesBooleanSingleValue(chattingUserId, myUser.getServerId()),
                                        (chatUserBlockedByYou, isBlockingYou) -> {
                                            this.chatUserBlockedByYou = chatUserBlockedByYou;
                                            this.isBlockingYou = isBlockingYou;
                                            messagesAreBlocked.set((isBlockingYou != null && isBlockingYou) ||
                                                    (chatUserBlockedByYou != null && chatUserBlockedByYou));
                                            mListener.setCannotReplyToThisConversationPanel();
                                            listenForBlocking(chattingUserId);
                                            return conversationId;
                                        }))
                        .flatMap(conversationId -> {
                            // A null id means no conversation exists yet between the two users, so
                            // one is created.
                            if (conversationId == null) // this is the first time these 2 users are talking. create new conversation
                                return FirebaseCalls.getInstance()
                                        .createConversation(String.valueOf(myUser.getServerId()), String.valueOf(mChattingUser.getServerId()));
                            else // a conversation already exists, get the conversation
                                return FirebaseCalls.getInstance()
                                        .getConversation(conversationId);

                        })
                        .flatMap(conversation -> {
                            // Stored before the first page is requested, since the page query and
                            // everything after it need the conversation id.
                            mConversation = conversation;

                            // retrieve first, default messages page
                            return FirebaseCalls.getInstance()
                                    .getMessagesPage(null, mConversation.getId());
                        })
                        .subscribe(
                                messagesPage -> {
                                    // The order matters: the set is filled before the adapter is
                                    // built, lastChecked is read before updateConversationLastSeen
                                    // overwrites it with now, and the new-message listener starts
                                    // last so its messages are checked against the loaded page.
                                    isRefreshing.set(false);
                                    mMessagesSet.addAll(messagesPage);
                                    if (messagesPage.isEmpty()) {
                                        onNoMoreMessages();
                                    }

                                    mListener.initMessagesAdapter(messagesPage, myUser, mChattingUser, getUserLastChecked());

                                    updateConversationLastSeen();

                                    listenForNewMessages();
                                },
                                e -> {
                                    Log.d(TAG, "error in initConversation(): " + e.getMessage());
                                    isRefreshing.set(false);
                                    e.printStackTrace();
                                }
                        ));
    }

    /**
     * Reset when a new image is picked and when the picked list is cleared; otherwise set from
     * outside through setShareUri.
     */
    private Uri shareUri = null;
    /**
     * listener for when the user picks an image from gallery or takes an image from camera
     */
    @Override
    public void onImageGet(Uri uri, boolean isCamera, int rotation) {
        // preloadImage hands back a drawable; the map step on an io thread keeps only
        // BitmapDrawable input, scales it with 1200 as the bound given to PictUtil.scaleImage, and
        // uses createScaledBitmap without filtering. Any other drawable type maps to null, which
        // shows the unsupported toast; the progress indicator is dismissed on success, null and
        // error.
        shareUri = null;
        if (uri != null) {
            PictUtil.preloadImage(GardenizeApplication.getContext(), uri, drawable -> {
                rx.Observable.just(drawable)
                        .map(drawable1 -> {
                            if (drawable1 instanceof BitmapDrawable) {
                                Bitmap originalBitmap = ((BitmapDrawable) drawable1).getBitmap();

                                ImageSize size = PictUtil.scaleImage(originalBitmap.getWidth(),
                                        originalBitmap.getHeight(),
                                        1200);

                                return Bitmap.createScaledBitmap(originalBitmap, size.getWidth(), size.getHeight(), false);
                            }
                            return null;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            mListener.dismissProgress();
                            if (bitmap != null) {
                                addPickedMedia(bitmap);
                                mListener.setSendButtonEnabled(true);
                            } else {
                                Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                            }
                        }, e -> { Log.e(TAG, e.getMessage(), e); mListener.dismissProgress();});
            });

        }
    }

    /**
     * @param messageText message text that has been entered into the editText
     * @return a message object enriched with current user and current timeStamp
     */
    private Single<Message> createNewMessage(String messageText) {
        // The message gets the local user's id, first name and the current epoch milliseconds,
        // then waits for every picked bitmap to upload before completing. If any upload fails, the
        // Single fails. With no picked images, the upload list is empty, toList emits an empty
        // list, and the message is sent with no images.
        return Single.create((subscriber) -> {
            Message message = new Message();
            message.setText(messageText);
            message.setAuthor(String.valueOf(myUser.getServerId()));
            message.setFullname(myUser.getFirstName());
            message.setDate(getCurrentTimeFirebaseFormat());

            List<rx.Observable<Media>> uploadRequests = new ArrayList<>();
            // pickedMedias is read when the Single is subscribed, not when createNewMessage is
            // called.
            for (Bitmap bitmap : pickedMedias) {
                uploadRequests.add(ApiManager.getInstance().getApiMethods().uploadGeneralMedia(HeaderData.getAccessToken(), MediaUploadRequest.fromBitmap(bitmap)));
            }


            whenAll(uploadRequests)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            list -> {
                                message.setImages(list);
                                subscriber.onSuccess(message);
                            }, subscriber::onError
                    );
        });
    }

    public rx.Observable<List<Image>> whenAll(List<rx.Observable<Media>> observables) {
        // flatMap merges the uploads concurrently, so the resulting image list follows upload
        // completion order, not pick order. toList emits only after all uploads complete, and each
        // Media is reduced to its url and thumb.
        return rx.Observable.from(observables)
                .flatMap(mediaObservable -> mediaObservable.observeOn(Schedulers.computation()))
                .toList()
                .map(mediaList -> {
                    List<Image> imageList = new ArrayList<>();

                    for (Media media : mediaList)
                        imageList.add(new Image(media.getUrl(), media.getThumb()));

                    return imageList;
                });
    }

    /**
     * @return current time in milliseconds
     */
    private long getCurrentTimeFirebaseFormat() {
        // Plain epoch milliseconds from the default Calendar; the same clock stamps messages and
        // lastChecked entries.
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * messages end has been reached for this conversation
     */
    private void onNoMoreMessages() {
        // Only this method sets the flag, and nothing in this class clears it, so paging stays off
        // for the rest of this ViewModel's life.
        isMessagesLimitReached = true;
    }

    /**
     * updates Firebase conversation's last checked 'blip'
     * updates Bottom navigation bar icon
     */
    public void updateConversationLastSeen() {
        // Does nothing until initConversation has loaded the conversation. Otherwise it records
        // now for this user in the local map, creating the map if absent, asks Firebase to do the
        // same, and recounts the bottom-navigation badge from the updated conversation.
        if (mConversation != null) {
            HashMap<String, Long> updatedLastCheckedMap = mConversation.getLastChecked();
            if (updatedLastCheckedMap == null)
                updatedLastCheckedMap = new HashMap<>();

            updatedLastCheckedMap.put(String.valueOf(myUser.getServerId()), getCurrentTimeFirebaseFormat());
            mConversation.setLastChecked(updatedLastCheckedMap);

            FirebaseCalls.getInstance()
                    .updateConversationLastSeen(mConversation.getId(), String.valueOf(myUser.getServerId()));

            CircleBottomNavigation.updateConversationsCount(mConversation);
        }
    }

    /**
     * Ids starting with "admin" resolve locally to a support user with no profile image and no
     * network call. Any other id is parsed as a long and fetched from the API, and the result is
     * accepted only when the first returned user has exactly the requested id; an empty or
     * mismatched response fails the Single.
     */
    public Single<ChatUser> fetchChatUser(String userServerId) {
        return Single.create((subscriber) -> {
            if (userServerId.startsWith("admin")) {
                subscriber.onSuccess(new ChatUser(userServerId, null, "Support Admin"));
            } else {
                long[] usersIds = new long[1];
                usersIds[0] = Long.parseLong(userServerId);
                ApiManager.getInstance()
                        .getApiMethods()
                        .getChatUsers(HeaderData.getAccessToken(), new UserDataRequest(usersIds))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(chatUsers -> {
                            if (!chatUsers.isEmpty() && chatUsers.get(0).getServerId().equals(userServerId)) {
                                subscriber.onSuccess(chatUsers.get(0));
                            } else
                                subscriber.onError(new Throwable("Something went wrong"));
                        }, subscriber::onError);
            }
        });
    }

    public Boolean getBlockingYou() {
        return isBlockingYou;
    }

    public Boolean getChatUserBlockedByYou() {
        return chatUserBlockedByYou;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public SortedSet<Message> getMessages() {
        return mMessagesSet;
    }

    public Uri getShareUri() {
        return shareUri;
    }

    ////////////////////////////////// setters, getters and onClicks  ////////////////////////////////////

    public boolean isInitialised() {
        return isInitialised;
    }
    public void setInitialised(boolean initialised) {
        isInitialised = initialised;
    }

    public void setShareUri(Uri shareUri) {
        this.shareUri = shareUri;
    }

    /**
     * @param messageText message text that has been entered into the editText
     * @return a single to request a message to be sent
     */
    public Single<Void> sendMessage(String messageText) {
        return createNewMessage(messageText)
                .subscribeOn(Schedulers.io())
                .flatMap(message -> {
                    // The lastChecked map is written without a null check; after a successful
                    // initConversation, updateConversationLastSeen has already set a non-null map.
                    // The sender's own entry is set to the message's timestamp.
                    new Conversation();

                    mConversation.setLastMessage(message);
                    mConversation.getLastChecked().put(myUser.getServerId(), message.getDateLong());

                    return FirebaseCalls.getInstance().sendMessage(mConversation, message, mChattingUser.getServerId());
                });
    }

    /**
     * Must run before any other method that touches the listener, the message set or the
     * picked-images adapter.
     */
    public void setData(Listener listener) {
        mListener = listener;
        mMessagesSet = new TreeSet<>();
        pickedImagesAdapter.set(new PickedImagesAdapter(GardenizeApplication.getContext(), pickedMedias, new PickedImagesAdapter.Callback() {
            @Override
            public void removeMedia(int position) {
                // Removing a picked photo also clears the app-wide extra URI; the strip is hidden
                // once the list becomes empty, and then the view is told.
                GardenizeApplication.getContext().setExtraUri(null);
                pickedMedias.remove(position);
                pickedImagesAdapter.get().notifyItemRemoved(position);
                pickedImagesVisibility.set(!pickedMedias.isEmpty());
                listener.onPickedPhotoRemoved();
            }
        }));
    }

    /**
     * Converts the app User into a ChatUser, using the profile image thumbnail when one exists and
     * null otherwise.
     */
    public void setMyUser(User myUser) {
        String profileUrl = null;
        if (myUser.getProfile().getProfileImage() != null)
            profileUrl = myUser.getProfile().getProfileImage().getThumb();
        this.myUser = new ChatUser(String.valueOf(myUser.getServerId()), profileUrl, myUser.getProfile().getFirstName());
    }

    public void onAddPhotoClicked() { mListener.addPhotoClicked(); }

    public void onToolBarProfileClicked() { mListener.onToolBarProfileClicked(); }

    /**
     * Delegates removal of the Firebase chat listeners to FirebaseCalls.
     */
    public void removeListeners() {
        FirebaseCalls.getInstance().removeChatListeners();
    }

    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    @Override
    public void setCameraUri(Uri cameraImageUri) { this.cameraImageUri = cameraImageUri; }

    /**
     * Replays the normal pick path with the camera URI stored earlier, flagging it as a camera
     * image with rotation 1.
     */
    @Override
    public void onCameraImageGet() { onImageGet(cameraImageUri, true, 1); }

    @Override
    public void onCameraDismissed() {
        // No extra handling here; the interface default behaviour runs unchanged.
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void onGalleryDismissed() {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    ////////////////////////////////// Contract  ////////////////////////////////////

    public interface Listener {

        /**
         * Called after every change of either blocking flag, so the view can show or hide the
         * reply panel from messagesAreBlocked.
         */
        void setCannotReplyToThisConversationPanel();

        /**
         * @param messages  complete list of messages sorted by timestamp descending (newest first)
         */
        void initMessagesAdapter(SortedSet<Message> messages, ChatUser myUser, ChatUser chattingUser, long lastChecked);

        /**
         * @param newMessage adds a single message at the start of the array list (bottom)
         */

        void addNewMessage(Message newMessage);

        void appendMessagesList(SortedSet<Message> newMessages);

        void initPaginationListener();

        void showProgress();

        void dismissProgress();

        /**
         * Receives the long-lived Firebase and init subscriptions so the view controls when they
         * are unsubscribed.
         */
        void manageSubscription(Subscription subscription);

        void onFirebaseTokenReceived(String encryptedFirebaseToken);

        void onToolBarProfileClicked();

        void addPhotoClicked();

        void setSendButtonEnabled(boolean isEnabled);

        void onPickedPhotoRemoved();
    }
}
