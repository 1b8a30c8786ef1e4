/*
 * Loads the signed-in user's chat conversations from Firebase one page at a time. For each
 * conversation it finds the other participant through a backend user lookup, then delivers the
 * results to a Listener on the main thread. Fetched users are cached in mChatUsersMap by server
 * id, so later pages and live updates request only ids not seen before. initConversations must run
 * first: the first page also starts pagination and subscribes to live conversation updates, which
 * reuse the same user-resolving path. Conversations whose other participant stays unresolved are
 * kept out of the shown set but still count when computing the next page offset.
 */
package com.selvilia.gardenize.viewmodels.chat;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.firebase.FirebaseCalls;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.networking.models.UserDataRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ConversationsViewModel extends ViewModel implements IViewModel {

    private static String TAG = ConversationsViewModel.class.getSimpleName();
    private Listener mListener;
    private String myUserId;
    /**
     * The empty offset key means "first page"; getConversationsPage compares against it to decide
     * whether to start the pagination and live-update listeners.
     */
    public static String PAGE_FIRST = "";

    public static int PAGE_VISIBLE_TRESHOLD = 3;
    /**
     * Set by an empty page or by a repeated offset key; once true, getConversationsNextPage does
     * nothing.
     */
    private boolean isConversationsLimitReached = false;
    /**
     * Offset key of the last page requested, used to detect that a request would fetch the same
     * page again.
     */
    private String prevConvOffsetKey = "";
    private SortedSet<Conversation> mConversationsSet;
    private SortedMap<String, ChatUser> mChatUsersMap;
    /**
     * Every fetched conversation, including those filtered out for having no resolved user, so the
     * paging offset moves past them too.
     */
    private SortedSet<Conversation> mPagedConversationsSet = new TreeSet<>();

    public interface Listener {
        void navigateToNewConversation();

        void appendConversationsList(SortedSet<Conversation> mConversationsList);

        void onFirebaseTokenReceived(String token);

        void initPaginationListener();

        void addNewConversation(Conversation conversation);
    }

    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    public ConversationsViewModel(Listener listener) {
        this.mListener = listener;
        myUserId = String.valueOf(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
        mConversationsSet = new TreeSet<>();
        mChatUsersMap = new TreeMap<>();
    }

    /**
     * Takes the first user key that differs from myUserId as the other participant; for users
     * {"42","7"} and myUserId "7" it looks up "42". If that id is not cached, TreeMap.get yields
     * null and the chat user becomes null. If every key equals myUserId, the conversation is left
     * unchanged.
     */
    private void combineUserWithConversation(Conversation conversation) {
        String chatUserId = null;
        for (String key : conversation.getUsers().keySet()) {
            if (!key.equals(myUserId)) {
                chatUserId = key;
                break;
            }
        }
        if (chatUserId != null) {
            ChatUser user = mChatUsersMap.get(chatUserId);
            conversation.setChatUser(user);
        }
    }

    private void combineUsersWithConversations(SortedSet<Conversation> conversationsSet) {
        for (Conversation conversation : conversationsSet) {
            combineUserWithConversation(conversation);
        }
    }

    /**
     * Builds a new set with only the conversations that have a resolved chat user; the input set
     * is not modified.
     */
    private SortedSet<Conversation> filterConversationWithDeletedUsers(SortedSet<Conversation> conversationsSet) {
        SortedSet<Conversation> resultConversationsSet = new TreeSet<>();
        for (Conversation conversation : conversationsSet) {
            if (conversation.getChatUser() != null) {
                resultConversationsSet.add(conversation);
            }
        }
        return resultConversationsSet;
    }

    /**
     * Fetches one page starting after the given offset key, then requests only the participants
     * not yet cached and stores them in the map before the page reaches the subscriber. On the
     * main thread, an empty page marks the end of paging. Otherwise the page is recorded,
     * resolved, filtered and appended. On error it only clears the refreshing flag and logs,
     * leaving the paging state as it was.
     */
    private void getConversationsPage(String lastSeenConversationTimeStamp) {
        isRefreshing.set(true);
        FirebaseCalls.getInstance().getConversationsPage(lastSeenConversationTimeStamp, myUserId)
                .observeOn(Schedulers.io())
                .flatMap(new Func1<SortedSet<Conversation>, Single<SortedSet<Conversation>>>() {
                    @Override
                    public Single<SortedSet<Conversation>> call(SortedSet<Conversation> conversationsSet) {
                        // The map is filled inside this map step, so by the time the subscriber
                        // calls combineUsersWithConversations every id returned by the backend is
                        // present.
                        return ApiManager.getInstance().getApiMethods().getChatUsers(HeaderData.getAccessToken(), new UserDataRequest(getUserIds(conversationsSet))).map(new Func1<List<ChatUser>, SortedSet<Conversation>>() {
                            @Override
                            public SortedSet<Conversation> call(List<ChatUser> mChatUserList) {
                                for (ChatUser user : mChatUserList) {
                                    mChatUsersMap.put(user.getServerId(), user);
                                }
                                return conversationsSet;
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SortedSet<Conversation>>() {
                    @Override
                    public void call(SortedSet<Conversation> conversationsSet) {
                        isRefreshing.set(false);

                        if (conversationsSet.isEmpty()) {
                            onNoMoreConversations();
                        } else {
                            // Added before filtering so that conversations with unresolved users
                            // still advance the offset used by getConversationsNextPage.
                            mPagedConversationsSet.addAll(conversationsSet);
                            combineUsersWithConversations(conversationsSet);
                            conversationsSet = filterConversationWithDeletedUsers(conversationsSet);
                            mConversationsSet.addAll(conversationsSet);
                            mListener.appendConversationsList(conversationsSet);
                        }
                        // This also runs when the first page is empty, so live updates are heard
                        // even for a user with no conversations yet.
                        if (lastSeenConversationTimeStamp.equals(PAGE_FIRST)) {
                            mListener.initPaginationListener();
                            listenForConversationsUpdate();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        isRefreshing.set(false);
                        Log.d(TAG, "error in initConversations(): " + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Collects the participant ids of all given conversations, removes those already cached, and
     * turns the rest into the request array. The user's own id is included until it has been
     * cached.
     */
    private long[] getUserIds(SortedSet<Conversation> conversations) {
        SortedSet<String> usersForFetch = new TreeSet<>();
        SortedSet<String> allUserIds = new TreeSet<>();
        for (Conversation conversation : conversations) {
            allUserIds.addAll(conversation.getUsers().keySet());
        }
        for (String userId : allUserIds) {
            if (!mChatUsersMap.containsKey(userId)) {
                usersForFetch.add(userId);
            }
        }
        return mapUsersToFetchSetIntoArray(usersForFetch);
    }

    /**
     * Handles a conversation pushed by the live listener. When every participant is cached, it
     * resolves the conversation right away. Otherwise it fetches the missing users first. In both
     * branches the conversation is stored and passed to the listener only if a chat user was
     * found.
     */
    private void handleConversationUpdated(Conversation conversation) {
        long[] usersForFetch = getUserIds(conversation);
        if (usersForFetch.length > 0) {
            ApiManager.getInstance().getApiMethods().getChatUsers(HeaderData.getAccessToken(), new UserDataRequest(usersForFetch)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatUser>>() {
                @Override
                public void call(List<ChatUser> chatUsersList) {
                    for (ChatUser user : chatUsersList) {
                        mChatUsersMap.put(user.getServerId(), user);
                    }
                    combineUserWithConversation(conversation);
                    if (conversation.getChatUser() != null) {
                        mConversationsSet.add(conversation);
                        mListener.addNewConversation(conversation);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Log.d(TAG, "error in handleConversationUpdated(): " + throwable.getMessage());
                    throwable.printStackTrace();
                }
            });
        } else {
            combineUserWithConversation(conversation);
            if (conversation.getChatUser() != null) {
                mConversationsSet.add(conversation);
                mListener.addNewConversation(conversation);
            }
        }
    }

    /**
     * The subscription is not kept here; removeListeners stops the updates through FirebaseCalls.
     */
    private void listenForConversationsUpdate() {
        FirebaseCalls.getInstance().initConversationsListener(myUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(conversation -> handleConversationUpdated(conversation));
    }

    /**
     * Ids starting with "admin" are not sent to the backend; instead a local placeholder ChatUser
     * is cached under that id so it resolves like any other participant. Every other id must parse
     * as a long, otherwise Long.parseLong throws NumberFormatException.
     */
    private long[] mapUsersToFetchSetIntoArray(SortedSet<String> userIds) {
        long[] usersForFetchArray = new long[userIds.size()];
        int i = 0;
        for (String userId : userIds) {
            if (userId.startsWith("admin")) {
                //this is Gardenize Admin, he has no entry in backend
                ChatUser gardenizeAdmin = new ChatUser(userId, null, "Gardenize Admin");
                mChatUsersMap.put(userId, gardenizeAdmin);
            } else {
                usersForFetchArray[i] = Long.parseLong(userId);
                i++;
            }
        }
        return usersForFetchArray;
    }

    public void clearAllData() {
        mConversationsSet.clear();
        mChatUsersMap.clear();
        // Replaces the collections with fresh instances, so any caller still holding the old set
        // from getConversationsSet sees it empty rather than refilled.
        mConversationsSet = new TreeSet<>();
        mChatUsersMap = new TreeMap<>();
        mPagedConversationsSet = new TreeSet<>();
    }

    /**
     * Matches by case-insensitive substring of the chat user's first name, so "ann" matches
     * "Joanna", and an empty query matches every conversation. Each conversation must already have
     * a chat user, which holds for those taken from getConversationsSet.
     */
    public SortedSet<Conversation> filterConversationWithquery(SortedSet<Conversation> conversationsSet, String newText) {
        SortedSet<Conversation> resultConversationsSet = new TreeSet<>();
        String query = newText.toLowerCase();
        for (Conversation conversation : conversationsSet) {
            String name = conversation.getChatUser().getFirstName().toLowerCase();
            if (name.contains(query)) {
                resultConversationsSet.add(conversation);
            }
        }
        return resultConversationsSet;

    }


    /**
     * Uses the timestampWithId of the last element across the shown and paged sets as the offset.
     * If that key equals the previous one, nothing new arrived since the last request, so paging
     * is marked finished. When both sets are empty the key stays empty, which equals PAGE_FIRST,
     * so the first-page path runs again, including its listener setup.
     */
    public void getConversationsNextPage() {
        if (!isConversationsLimitReached) {
            String conversationOffsetKey = "";
            SortedSet<Conversation> offsetSet = new TreeSet<>(mConversationsSet);
            offsetSet.addAll(mPagedConversationsSet);
            if (!offsetSet.isEmpty()) {
                conversationOffsetKey = offsetSet.last().getTimestampWithId();
            }
            if (!conversationOffsetKey.isEmpty()) {
                if (prevConvOffsetKey.equals(conversationOffsetKey)) {
                    onNoMoreConversations();
                    return;
                } else prevConvOffsetKey = conversationOffsetKey;
            }
            getConversationsPage(conversationOffsetKey);
        }
    }


    /**
     * The token is handed to the listener before the refreshing flag is cleared; on error only the
     * flag is cleared.
     */
    public void getFirebaseToken() {
        isRefreshing.set(true);
        ApiManager.getInstance().getApiMethods().getFirebaseToken(HeaderData.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String token) {
                        mListener.onFirebaseTokenReceived(token);
                        isRefreshing.set(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d(TAG, "error in method getFirebaseToken: " + throwable.getMessage());
                        throwable.printStackTrace();
                        isRefreshing.set(false);
                    }
                });
    }

    /**
     * Single-conversation form of getUserIds, used for live updates: returns the participants of
     * this one conversation that are not yet cached.
     */
    private long[] getUserIds(Conversation conversation) {
        SortedSet<String> usersForFetch = new TreeSet<>();
        Set<String> conversationUserIds = conversation.getUsers().keySet();

        for (String userId : conversationUserIds) {
            if (!mChatUsersMap.containsKey(userId)) {
                usersForFetch.add(userId);
            }
        }
        return mapUsersToFetchSetIntoArray(usersForFetch);
    }

    private void onNoMoreConversations() {
        isConversationsLimitReached = true;
    }

    /**
     * Returns the live set, not a copy, so later pages and live updates change what the caller
     * holds.
     */
    public SortedSet<Conversation> getConversationsSet() {
        return mConversationsSet;
    }

    public void initConversations() {
        getConversationsPage(PAGE_FIRST);
    }

    public void onConversationClicked() {
        mListener.navigateToNewConversation();
    }

    public void removeListeners() {
        FirebaseCalls.getInstance().removeConversationsListeners();
    }

}
