/*
 * Wraps Firebase Realtime Database chat operations under the "chat" node as RxJava Singles,
 * Observables and fire-and-forget writes: blocking flags, conversations, one-to-one index entries
 * and messages. Index entries under one_to_one/<user>/<other> are strings of the form
 * "left|conversationId"; the paging and listener methods split them on the bar and resolve the
 * right part through the private callback-based getConversation. The instance from getInstance
 * holds three query/listener pairs, for new messages, conversation updates and badges. Each init
 * method detaches the pair it owns before attaching a fresh one, and the matching remove method
 * detaches and clears it when it is no longer wanted.
 */
package com.selvilia.gardenize.networking.firebase;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class FirebaseCalls {
	public static final String TAG = "FirebaseCalls";
	private final DatabaseReference mFirebaseDbRef;
	/**
	 * Created lazily by getInstance; the public constructor still allows separate instances, each
	 * with its own listener fields.
	 */
	private static FirebaseCalls instance = null;
	/**
	 * Page size for conversation and message pages and the badge listener's window; it is mutable,
	 * so a change affects every query built afterwards.
	 */
	public static int PAGE_LIMIT = 8;
	// New message listener control vars
	private ChildEventListener mNewMessageListener;
	private Query mNewMessageQuery = null;
	// Conversations listener control variables
	private ChildEventListener mConversationsListener;
	private Query mConversationsQuery = null;
	/**
	 * The badge pair is kept apart from the conversations pair so both can be attached at once and
	 * removed independently.
	 */
	private Query mBadgeConversationsQuery = null;
	private ChildEventListener mBadgeConversationsListener;

	public FirebaseCalls() {
		// Every path below is built from this root reference.
		mFirebaseDbRef = FirebaseDatabase.getInstance().getReference();
	}

	/**
	 * Returns the shared instance, creating it on the first call.
	 */
	public static FirebaseCalls getInstance() {
		if (instance == null) {
			instance = new FirebaseCalls();
		}
		return instance;
	}

	/**
	 * Reads chat/blocked/<first>/<second> once and emits the stored Boolean; when no value is
	 * stored the Single succeeds with null rather than false.
	 */
	public Single<Boolean> getBlockingMessagesBooleanSingleValue(String firstUserId, String secondUserId) {
		// A user cannot block themselves, so the same id on both sides yields false without any
		// database read.
		if (firstUserId.equals(secondUserId)) {
			return Single.just(false);
		}

		return Single.create(subscriber -> mFirebaseDbRef
						.child("chat")
						.child("blocked")
						.child(firstUserId)
						.child(secondUserId)
						.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
						Boolean data = dataSnapshot.getValue(Boolean.class);
						subscriber.onSuccess(data);
					}

					@Override
					public void onCancelled(@NonNull DatabaseError databaseError) {
						Log.d(TAG, "error in getBlockingMessagesInfo method " + databaseError.getMessage());
						subscriber.onError(databaseError.toException());
					}
				}));
	}

	/**
	 * Same path as the Single variant, but it stays attached and emits on every change. The
	 * listener is removed when the subscriber unsubscribes.
	 */
	public Observable<Boolean> getBlockingMessagesBooleanValue(String firstUserId, String secondUserId) {

		// Same self check as the Single variant: emits false once and completes, with no listener
		// attached.
		if (firstUserId.equals(secondUserId)) {
			return Observable.just(false);
		}

		return Observable.create(subscriber -> {
			DatabaseReference blockedRef = mFirebaseDbRef
				.child("chat")
				.child("blocked")
				.child(firstUserId)
				.child(secondUserId);
			ValueEventListener blockedListener = blockedRef
				.addValueEventListener(new ValueEventListener() {
					@Override
					public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
						Boolean data = dataSnapshot.getValue(Boolean.class);
						subscriber.onNext(data);
					}

					@Override
					public void onCancelled(@NonNull DatabaseError databaseError) {
						Log.d(TAG, "error in getBlockingMessagesInfo method " + databaseError.getMessage());
						subscriber.onError(databaseError.toException());
					}
				});
			subscriber.add(Subscriptions.create(() -> blockedRef.removeEventListener(blockedListener)));
		});
	}

	/**
	 * Reads one conversation node once; the node's key is copied into the model's id because the
	 * stored value does not carry it. A missing node yields null.
	 */
	public Single<Conversation> getConversation(String cId) {
		return Single.create(subscriber -> mFirebaseDbRef.child("chat").child("conversation").child(cId).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
				Conversation conversation = dataSnapshot.getValue(Conversation.class);
				if (conversation != null) {
					conversation.setId(dataSnapshot.getKey());
				}

				subscriber.onSuccess(conversation);
			}

			@Override
			public void onCancelled(@NonNull DatabaseError databaseError) {
				Log.d(TAG, "error in getConversation method " + databaseError.getMessage());
				subscriber.onError(databaseError.toException());
			}
		}));

	}

	/**
	 * Detaches the badge listener if both fields are set, then clears both, so a later
	 * initConversationsBadgeListener builds a fresh query; with nothing attached it just leaves
	 * both fields null.
	 */
	public void removeBadgeListeners() {
		if (mBadgeConversationsQuery != null && mBadgeConversationsListener != null) {
			mBadgeConversationsQuery.removeEventListener(mBadgeConversationsListener);
		}

		mBadgeConversationsQuery = null;
		mBadgeConversationsListener = null;
	}

	/**
	 * Counterpart of initNewMessageListener; unsubscribing from that Observable does not detach
	 * the listener, this call does.
	 */
	public void removeChatListeners() {
		if (mNewMessageQuery != null && mNewMessageListener != null) {
			mNewMessageQuery.removeEventListener(mNewMessageListener);
		}

		mNewMessageQuery = null;
		mNewMessageListener = null;
	}

	/**
	 * Counterpart of initConversationsListener; detaches and clears the pair so the next init
	 * starts from scratch.
	 */
	public void removeConversationsListeners() {
		if (mConversationsQuery != null && mConversationsListener != null) {
			mConversationsQuery.removeEventListener(mConversationsListener);
		}

		mConversationsQuery = null;
		mConversationsListener = null;
	}

	/**
	 * Writes the message and the conversation's metadata in one updateChildren call, so the three
	 * paths are updated together or not at all: the message under a new push key, the sender's
	 * last_checked entry as the server timestamp, and last_message copied from the passed
	 * conversation, which the caller must set beforehand. The sender id is read when this method
	 * is called, not at subscription.
	 */
	public Single<Void> sendMessage(Conversation conversation, Message msg, String otherUserId) {
		String userId = String.valueOf(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
		return Single.create(subscriber -> {
			// push().getKey() only generates a unique, time-ordered key on the client; nothing is
			// written until updateChildren runs.
			String key = mFirebaseDbRef.child("chat").child("messages").child(conversation.getId()).push().getKey();

			Map<String, Object> childUpdates = new HashMap<>();
			childUpdates.put("/" + "chat" + "/"
					+ "messages" + "/"
					+ conversation.getId() + "/"
					+ key, msg);

			childUpdates.put("/" + "chat" + "/" + "conversation" + "/"
					+ conversation.getId() + "/"
					+ "last_checked" + "/"
					+ userId, ServerValue.TIMESTAMP);

			childUpdates.put("/" + "chat" + "/" + "conversation" + "/"
					+ conversation.getId() + "/"
					+ "last_message", conversation.getLastMessage());

			mFirebaseDbRef.updateChildren(childUpdates)
					.addOnSuccessListener(new OnSuccessListener<Void>() {
						@Override
						public void onSuccess(Void data) {
							subscriber.onSuccess(data);
						}
					}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					subscriber.onError(e);
				}
			}).addOnCanceledListener(() -> subscriber.onError(new Throwable()));

		});
	}

	/**
	 * Fire-and-forget: the server timestamp is written to last_checked/<userId> and the outcome of
	 * the write is not observed.
	 */
	public void updateConversationLastSeen(String conversationId, String userId) {
		mFirebaseDbRef.child("chat").child("conversation").child(conversationId).child("last_checked").child(userId).setValue(ServerValue.TIMESTAMP);
	}

	/**
	 * Callback version used by the paging and listener code; a cancelled read is reported as null,
	 * the same as a missing node, so callers cannot tell the two apart and simply skip the entry.
	 */
	private void getConversation(String cId, PrivateCallback callback) {
		mFirebaseDbRef.child("chat").child("conversation").child(cId).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
				Conversation conversation = dataSnapshot.getValue(Conversation.class);
				if (conversation != null) {
					conversation.setId(dataSnapshot.getKey());
				}

				callback.onConversationReceived(conversation);
			}

			@Override
			public void onCancelled(@NonNull DatabaseError databaseError) {
				Log.d(TAG, "error in getConversation(): " + databaseError.getMessage());
				databaseError.toException().printStackTrace();
				callback.onConversationReceived(null);

			}
		});
	}

	/**
	 * Marks the other user and the current user as true in the users map; if both ids are equal
	 * the map holds a single entry.
	 */
	private Conversation createNewConversationObject(String otherId) {
		Conversation newConversation = new Conversation();
		HashMap<String, Boolean> users = new HashMap<>();
		users.put(String.valueOf(otherId), true);
		users.put(String.valueOf(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext())), true);

		newConversation.setUsers(users);
		return newConversation;
	}

	/**
	 * Creates a conversation under a new push key and points both users' one_to_one entries at it.
	 * The Single succeeds as soon as the update is issued, without waiting for the write result,
	 * and the id is set locally because the stored object has none.
	 */
	public Single<Conversation> createConversation(String userId, String otherUserId) {
		return Single.create(subscriber -> {
			Map<String, Object> childUpdates = new HashMap<>();
			String cId = mFirebaseDbRef.child("chat").child("conversation").push().getKey();

			// Left part "0" plus the conversation id, e.g. "0|abc"; getConversationId and the
			// paging code read the id back as the part after the bar.
			String channel = String.valueOf(0L) + "|" + cId;

			// The users map takes the current user's id from the application rather than from the
			// userId parameter.
			Conversation conversation = createNewConversationObject(otherUserId);
			childUpdates.put("/" + "chat" + "/" + "conversation" + "/" + cId, conversation);
			childUpdates.put("/" + "chat" + "/" + "one_to_one" + "/" + userId + "/" + otherUserId, channel);
			childUpdates.put("/" + "chat" + "/" + "one_to_one" + "/" + otherUserId + "/" + userId, channel);
			mFirebaseDbRef.updateChildren(childUpdates);
			conversation.setId(cId);
			subscriber.onSuccess(conversation);
		});
	}

	/**
	 * Resolves the conversation id for a pair of users from one_to_one/<first>/<second>. Example:
	 * a stored "0|abc" splits into ["0","abc"] and emits "abc"; a missing entry or a value with no
	 * bar emits null.
	 */
	public Single<String> getConversationId(String firstUserId, String secondUserId) {
		return Single.create(subscriber -> mFirebaseDbRef.child("chat").child("one_to_one").child(firstUserId).child(String.valueOf(secondUserId)).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
				String dataSnapshotValue = dataSnapshot.getValue(String.class);
				if (dataSnapshotValue != null) {
					String[] cIdSplitFromLastCheck = dataSnapshotValue.split("\\|");
					if (cIdSplitFromLastCheck.length > 1) {
						subscriber.onSuccess(cIdSplitFromLastCheck[1]);
					} else {
						subscriber.onSuccess(null);
					}
				} else {
					subscriber.onSuccess(null);
				}
			}

			@Override
			public void onCancelled(@NonNull DatabaseError databaseError) {
				Log.d(TAG, "error in getConversationId method " + databaseError.getMessage());
				subscriber.onError(databaseError.toException());
			}
		}));

	}

	/**
	 * Loads one page of the user's conversations: the PAGE_LIMIT highest one_to_one entries by
	 * value, optionally capped at key, each resolved with a separate conversation read. The Single
	 * succeeds once every usable entry has either arrived or been counted out.
	 */
	public Single<SortedSet<Conversation>> getConversationsPage(String key, String chatUserId) {
		return Single.create(subscriber -> {
			Query conversationsQuery = mFirebaseDbRef.child("chat")
					.child("one_to_one")
					.child(chatUserId)
					.orderByValue()
					.limitToLast(PAGE_LIMIT);

			// endAt is inclusive, so with a key the page also contains the entry equal to key,
			// which the previous page already returned.
			if (!key.isEmpty()) {
				conversationsQuery = conversationsQuery.endAt(key);
			}

			conversationsQuery.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
					// The string set sorts index values in natural string order; the result sorts
					// by the Conversation type's own ordering.
					final SortedSet<Conversation> result = new TreeSet<>();
					final SortedSet<String> conversationsMetaDataIds = new TreeSet<>();

					for (DataSnapshot child : dataSnapshot.getChildren()) {
						String conversationId = child.getValue(String.class);
						if (conversationId != null)
							conversationsMetaDataIds.add(conversationId);
					}

					// The boundary entry is the largest string in the set because endAt capped the
					// values at key; e.g. key "5|c" with values "3|a", "4|b", "5|c" leaves "3|a"
					// and "4|b".
					if (!key.isEmpty()) {
						//We have two lines which represents key on left side. This happen every time when we load more
						//So our job is to delete one that is not needed
						conversationsMetaDataIds.remove(conversationsMetaDataIds.last());
					}

					// An empty page succeeds with an empty set; the loop below then has nothing to
					// iterate.
					if (conversationsMetaDataIds.size() == 0)
						subscriber.onSuccess(result);

					// Counts how many conversations are still expected. It starts at the number of
					// ids and drops by one for each malformed entry or failed lookup, and the
					// Single succeeds when the result size reaches it. Example: three ids with one
					// lacking a bar leave 2, and success comes when the second conversation is
					// added.
					final AtomicLong tmp = new AtomicLong(conversationsMetaDataIds.size());

					for (String value : conversationsMetaDataIds) {
						String[] cIdSplitFromLastCheck = value.split("\\|");
						if (cIdSplitFromLastCheck.length != 2) {
							tmp.decrementAndGet();
							continue;
						}

						getConversation(cIdSplitFromLastCheck[1], new PrivateCallback() {
							@Override
							public void onConversationReceived(@Nullable Conversation conversation) {
								if (conversation != null) {
									// The full index value, both parts, is passed to
									// setTimestampWithId.
									conversation.setTimestampWithId(value);
									result.add(conversation);
								} else {
									tmp.decrementAndGet();
								}


								// The check runs after every add or decrement, so whichever lookup
								// finishes last triggers success.
								if (tmp.get() == result.size()) {
									subscriber.onSuccess(result);
								}
							}
						});
					}
				}

				@Override
				public void onCancelled(@NonNull DatabaseError databaseError) {
					Log.d(TAG, "error in getConversationsIds(): " + databaseError.getMessage());
					subscriber.onError(databaseError.toException());
				}

			});


		});
	}

	/**
	 * Loads one page of a conversation's messages ordered by their date child: the last PAGE_LIMIT
	 * overall, or with endAt the last PAGE_LIMIT ending at that date. Each message gets its
	 * snapshot key as id, and snapshots that fail to map are skipped.
	 */
	public Single<SortedSet<Message>> getMessagesPage(Long endAt, String chatChannelId) {
		return Single.create(subscriber -> {
			Query messagesQuery = mFirebaseDbRef.child("chat")
					.child("messages")
					.child(chatChannelId)
					.orderByChild("date")
					.limitToLast(PAGE_LIMIT);

			if (endAt != null) {
				messagesQuery = messagesQuery.endAt(endAt, "date");

			}

			messagesQuery.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
					SortedSet<Message> messages = new TreeSet<>();
					for (DataSnapshot child : dataSnapshot.getChildren()) {
						Message message = child.getValue(Message.class);
						if (message != null && child.getKey() != null) {
							message.setId(child.getKey());
							messages.add(message);
						}
					}

					// With endAt set, the set's first element by Message's ordering is removed
					// before the page is emitted.
					if (endAt != null)
						messages.remove(messages.first());

					subscriber.onSuccess(messages);
				}

				@Override
				public void onCancelled(@NonNull DatabaseError databaseError) {
					subscriber.onError(databaseError.toException());
					Log.d(TAG, "error in getMessagesPage(): " + databaseError.getMessage());
				}
			});
		});
	}

	/**
	 * Watches the user's PAGE_LIMIT highest one_to_one entries and emits the referenced
	 * conversation for each entry that is added or changed, including the existing ones, since
	 * onChildAdded fires for every child already present when the listener attaches. Removals,
	 * moves and cancellation are ignored. The listener stays attached until removeBadgeListeners;
	 * unsubscribing does not detach it.
	 */
	public Observable<Conversation> initConversationsBadgeListener(String userId) {
		return Observable.create(subscriber -> {
			// Detach and clear any previous pair first, so the null checks below always build a
			// query for the new userId.
			if (mBadgeConversationsQuery != null && mBadgeConversationsListener != null) {
				mBadgeConversationsQuery.removeEventListener(mBadgeConversationsListener);
				mBadgeConversationsQuery = null;
				mBadgeConversationsListener = null;
			}

			if (mBadgeConversationsQuery == null) {
				mBadgeConversationsQuery = mFirebaseDbRef.child("chat")
						.child("one_to_one")
						.child(userId)
						.orderByValue()
						.limitToLast(PAGE_LIMIT);
			}


			if (mBadgeConversationsListener == null) {
				mBadgeConversationsListener = new ChildEventListener() {
					@Override
					public void onChildAdded(DataSnapshot dataSnapshot, String s) {
						String conversationFirebaseId = dataSnapshot.getValue(String.class);
						// Entries not of the form "left|id" are ignored.
						String[] cIdSplitFromLastCheck = conversationFirebaseId.split("\\|");
						if (cIdSplitFromLastCheck.length == 2) {
							getConversation(cIdSplitFromLastCheck[1], new PrivateCallback() {
								@Override
								public void onConversationReceived(@Nullable Conversation conversation) {
									if (conversation != null) {
										conversation.setTimestampWithId(conversationFirebaseId);
										subscriber.onNext(conversation);
									}
								}
							});
						}
					}

					@Override
					public void onChildChanged(DataSnapshot dataSnapshot, String s) {
						String conversationFirebaseId = dataSnapshot.getValue(String.class);
						String[] cIdSplitFromLastCheck = conversationFirebaseId.split("\\|");
						if (cIdSplitFromLastCheck.length == 2) {
							getConversation(cIdSplitFromLastCheck[1], new PrivateCallback() {
								@Override
								public void onConversationReceived(@Nullable Conversation conversation) {
									if (conversation != null) {
										conversation.setTimestampWithId(conversationFirebaseId);
										subscriber.onNext(conversation);
									}
								}
							});
						}
					}

					@Override
					public void onChildRemoved(DataSnapshot dataSnapshot) {

					}

					@Override
					public void onChildMoved(DataSnapshot dataSnapshot, String s) {

					}

					@Override
					public void onCancelled(DatabaseError databaseError) {

					}
				};
			}

			mBadgeConversationsQuery.addChildEventListener(mBadgeConversationsListener);
		});
	}

	/**
	 * Same shape as the badge listener but with a window of one, so it reports only the highest
	 * entry: once on attach, then whenever a higher entry is added or the top entry changes.
	 * Detached by removeConversationsListeners, not by unsubscribing.
	 */
	public Observable<Conversation> initConversationsListener(String chatUserId) {
		return Observable.create(subscriber -> {
			if (mConversationsQuery != null && mConversationsListener != null) {
				mConversationsQuery.removeEventListener(mConversationsListener);
				mConversationsQuery = null;
				mConversationsListener = null;
			}

			if (mConversationsQuery == null) {
				mConversationsQuery = mFirebaseDbRef.child("chat")
						.child("one_to_one")
						.child(chatUserId)
						.orderByValue()
						.limitToLast(1);
			}

			if (mConversationsListener == null) {
				mConversationsListener = new ChildEventListener() {
					@Override
					public void onChildAdded(DataSnapshot dataSnapshot, String s) {
						String conversationFirebaseId = dataSnapshot.getValue(String.class);
						String[] cIdSplitFromLastCheck = conversationFirebaseId.split("\\|");
						if (cIdSplitFromLastCheck.length == 2) {
							getConversation(cIdSplitFromLastCheck[1], new PrivateCallback() {
								@Override
								public void onConversationReceived(@Nullable Conversation conversation) {
									if (conversation != null) {
										conversation.setTimestampWithId(conversationFirebaseId);
										subscriber.onNext(conversation);
									}
								}
							});
						}
					}

					@Override
					public void onChildChanged(DataSnapshot dataSnapshot, String s) {
						String conversationFirebaseId = dataSnapshot.getValue(String.class);
						String[] cIdSplitFromLastCheck = conversationFirebaseId.split("\\|");
						if (cIdSplitFromLastCheck.length == 2) {
							getConversation(cIdSplitFromLastCheck[1], new PrivateCallback() {
								@Override
								public void onConversationReceived(@Nullable Conversation conversation) {
									if (conversation != null) {
										conversation.setTimestampWithId(conversationFirebaseId);
										subscriber.onNext(conversation);
									}
								}
							});
						}
					}

					@Override
					public void onChildRemoved(DataSnapshot dataSnapshot) {

					}

					@Override
					public void onChildMoved(DataSnapshot dataSnapshot, String s) {

					}

					@Override
					public void onCancelled(DatabaseError databaseError) {

					}
				};
			}

			mConversationsQuery.addChildEventListener(mConversationsListener);
		});
	}

	/**
	 * Keeps a window of the single latest message by date: the current latest is emitted once on
	 * attach, then each newer one as it is added. Only additions are forwarded, and a cancelled
	 * listener ends the stream with an error. Detached by removeChatListeners, not by
	 * unsubscribing.
	 */
	public Observable<Message> initNewMessageListener(String conversationId) {
		return Observable.create(subscriber -> {

			if (mNewMessageQuery != null && mNewMessageListener != null) {
				mNewMessageQuery.removeEventListener(mNewMessageListener);
				mNewMessageQuery = null;
				mNewMessageListener = null;
			}

			if (mNewMessageQuery == null) {
				mNewMessageQuery = mFirebaseDbRef.child("chat")
						.child("messages")
						.child(conversationId)
						.orderByChild("date")
						.limitToLast(1);
			}

			if (mNewMessageListener == null) {
				mNewMessageListener = new ChildEventListener() {
					@Override
					public void onChildAdded(DataSnapshot dataSnapshot, String s) {
						Message message = dataSnapshot.getValue(Message.class);
						if (message != null && dataSnapshot.getKey() != null) {
							message.setId(dataSnapshot.getKey());
							subscriber.onNext(message);
						}
					}

					@Override
					public void onChildChanged(DataSnapshot dataSnapshot, String s) {

					}

					@Override
					public void onChildRemoved(DataSnapshot dataSnapshot) {

					}

					@Override
					public void onChildMoved(DataSnapshot dataSnapshot, String s) {

					}

					@Override
					public void onCancelled(DatabaseError databaseError) {
						subscriber.onError(databaseError.toException());
					}
				};
			}

			mNewMessageQuery.addChildEventListener(mNewMessageListener);
		});
	}

	/**
	 * Writes the flag to chat/blocked/<first>/<second> and emits the written value once the write
	 * succeeds; a failure is logged and passed to the subscriber.
	 */
	public Single<Boolean> setBlockingValue(String firstUserId, String secondUserId, Boolean value) {
		return Single.create(subscriber -> mFirebaseDbRef.child("chat").child("blocked").child(firstUserId).child(secondUserId).setValue(value)
				.addOnSuccessListener(aVoid -> subscriber.onSuccess(value))
				.addOnFailureListener(e -> {
					Log.d(TAG, "error in getBlockingMessagesInfo method " + e.getMessage());
					subscriber.onError(e);
				}));
	}

	/**
	 * Receives a conversation from the private getConversation, or null when the node is missing
	 * or the read was cancelled.
	 */
	interface PrivateCallback {
		void onConversationReceived(@Nullable Conversation conversation);
	}
}
