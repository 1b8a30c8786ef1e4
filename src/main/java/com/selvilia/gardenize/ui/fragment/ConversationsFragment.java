/*
 * Shows the user's chat conversations in a paged, searchable list, and opens a chat or a
 * new-conversation screen from it. onViewCreated sets up the layout, adapter and search bar, then
 * either loads conversations directly or first requests a Firebase custom token, whose sign-in
 * callback starts the load. The view model reports back through the Listener methods, which feed
 * pages and single updates into the adapter, while a scroll listener asks for further pages. A URI
 * held on the application object is consumed once by whichever screen opens next, and onResume
 * reloads the list on later resumes.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.auth.FirebaseAuth;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.databinding.ActivityConversationsBinding;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.chat.ChatActivity;
import com.selvilia.gardenize.ui.activity.chat.ConversationsActivity;
import com.selvilia.gardenize.ui.activity.chat.NewConversationActivity;
import com.selvilia.gardenize.ui.adapter.chat.ConversationsAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.viewmodels.chat.ConversationsViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.SortedSet;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ConversationsFragment extends BaseBindingFragment<ActivityConversationsBinding, ConversationsViewModel> implements ConversationsViewModel.Listener {

    private static final String TAG = ConversationsActivity.class.getSimpleName();

    /**
     * Assigned in onViewCreated before any init method runs; the helpers below read these fields
     * rather than calling getBinding each time.
     */
    ActivityConversationsBinding binding;

    ConversationsViewModel viewModel;

    private ConversationsAdapter mConversationsAdapter;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * isLoading blocks repeat page requests between the scroll trigger and
     * appendConversationsList, which clears it.
     */
    private boolean isLoading = false;
    /**
     * isBack stays false until the first onResume, so only later resumes reload the list that
     * onViewCreated already started loading.
     */
    private boolean isBack = false;


    /**
     * Filters the view model's full conversation set rather than the adapter's current rows, so
     * each query starts from every conversation instead of narrowing the previous result.
     */
    private void filterSearchData(String query) {
        Log.d("Search", "Search:" + query);
        mConversationsAdapter.updateConversationsWithQuery(viewModel.filterConversationWithquery(viewModel.getConversationsSet(), query));
    }

    private void initConversationsAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(requireActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // On a row tap with a connection, the chat intent takes the application-level extra URI
        // and clears it there, so a pending shared item goes to one chat only; the same extra is
        // also removed from the activity's intent. The result is delivered to the activity, not
        // this fragment, under this request code.
        mConversationsAdapter = new ConversationsAdapter(requireActivity(), viewModel.getConversationsSet(),
                user -> {
                    if (Utils.haveNetworkConnection(requireActivity())) {
                        final Intent intent = ChatActivity.getIntent(user.getServerId(), user.getFirstName());
                        Uri value = GardenizeApplication.getContext().getExtraUri();
                        GardenizeApplication.getContext().setExtraUri(null);
                        if (value != null) {
                            intent.putExtra(Intent.EXTRA_STREAM, value);
                            requireActivity().getIntent().removeExtra(Intent.EXTRA_STREAM);
                        }
                        requireActivity().startActivityForResult(intent, 738);
                    } else {
                        showMessage(R.string.toast_no_internet);
                    }
                });
        binding.rvConversations.setAdapter(mConversationsAdapter);
        binding.rvConversations.setLayoutManager(mLinearLayoutManager);
        // Run once here so the empty layout matches the set before the first page arrives.
        syncEmptyDataLayout(viewModel.getConversationsSet());
    }

    private void initSearchBar() {
        binding.searchLayout.btnGrid.setVisibility(View.GONE);
        binding.searchLayout.btnList.setVisibility(View.GONE);
        binding.searchLayout.etSearch.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lime));
        // The no-argument Handler uses the calling thread's looper, here the main thread; clearing
        // focus 100 ms later leaves the search field unfocused when the screen opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.searchLayout.etSearch.clearFocus();
            }
        }, 100);
        setupSearchListener(binding.searchLayout.etSearch);
    }

    private void initView() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.searchLayout.clRoot);
        // Pins the search box's end edge to the parent's end with a 5-pixel margin; ConstraintSet
        // margins are given in pixels.
        constraintSet.connect(R.id.clSearch, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 5);
        constraintSet.applyTo(binding.searchLayout.clRoot);
        // Pull-to-refresh is turned off, so reloads come only from onResume and the initial load.
        binding.swipeRefresh.setEnabled(false);
    }

    private void syncEmptyDataLayout(SortedSet<Conversation> conversations) {
        // An empty set hides the search bar as well as showing the empty layout, since there is
        // nothing to filter.
        if (conversations.isEmpty()) {
            binding.clEmptyDataLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.clRoot.setVisibility(View.GONE);
        } else {
            binding.clEmptyDataLayout.setVisibility(View.GONE);
            binding.searchLayout.clRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addNewConversation(Conversation conversation) {
        // Emptiness is read before the insert, so the list jumps to the top only when the first
        // conversation arrives.
        boolean isEmpty = mConversationsAdapter.getItemCount() == 0;
        mConversationsAdapter.addOrUpdateConversation(conversation);
        if (isEmpty) {
            binding.rvConversations.scrollToPosition(0);
        }
    }

    @Override
    public void appendConversationsList(SortedSet<Conversation> conversations) {
        boolean isEmpty = mConversationsAdapter.getItemCount() == 0;
        mConversationsAdapter.appendConversations(conversations);
        // Clearing the flag here re-arms the scroll listener for the next page.
        isLoading = false;
        if (isEmpty) {
            binding.rvConversations.scrollToPosition(0);
        }

        // Visibility follows the full set, not the appended page, so an empty page keeps the list
        // shown.
        syncEmptyDataLayout(viewModel.getConversationsSet());
    }

    public void checkExtraStreamUri(Intent data) {
        // Copies a returned shared URI onto the activity's intent; nothing is written when the
        // result carries none.
        Uri value = data.getParcelableExtra(Intent.EXTRA_STREAM);
        if (value != null) {
            requireActivity().getIntent().putExtra(Intent.EXTRA_STREAM, value);
        }
    }

    @Override
    public void navigateToNewConversation() {
        // The pending application-level URI is handed over and cleared, so it is used once; when
        // none is pending, the extra is put with a null value. The result goes to the activity
        // under this request code.
        sendStatistic("ChatconversationlistClickWrite", new Bundle());
        final Intent intent = new Intent(requireActivity(), NewConversationActivity.class);
        Uri value = GardenizeApplication.getContext().getExtraUri();
        GardenizeApplication.getContext().setExtraUri(null);
        intent.putExtra(Intent.EXTRA_STREAM, value);
        requireActivity().startActivityForResult(intent, 739);
    }

    /**
     * Reached after viewModel.getFirebaseToken when no Firebase user exists, so the conversation
     * load waits for sign-in; passing the activity scopes the completion listener to that
     * activity's lifecycle.
     */
    @Override
    public void onFirebaseTokenReceived(String token) {
        // Sign in to Firebase with the received custom token.
        FirebaseAuth.getInstance().signInWithCustomToken(token)
                .addOnCompleteListener(requireActivity(), task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signInWithCustomToken:success");

                        // Load the user's conversations
                        viewModel.initConversations();

                    } else {
                        Log.w(TAG, "signInWithCustomToken:failure", task.getException());
                        showMessage(R.string.errormessage_button_tryagain);
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a HomeActivityNew or this cast fails; its returnChat flag selects the
        // return-from-chat path and is reset below, so the path runs once per setting.
        if (((HomeActivityNew) requireActivity()).returnChat) {
            ConversationsAdapter adapter = (ConversationsAdapter) binding.rvConversations.getAdapter();
            // Replacing the adapter's list before initConversations lets the reload start from an
            // empty list.
            Objects.requireNonNull(adapter).mConversationsList = new ArrayList<>();
            viewModel.initConversations();
            Intent data = ((HomeActivityNew) requireActivity()).returnData;
            ((HomeActivityNew) requireActivity()).returnChat = false;
            checkExtraStreamUri(data);
            // A missing "date" extra gives 0, and the increment stores one past the returned
            // value, so 0 becomes 1 and 1000 becomes 1001.
            String conversationID = data.getStringExtra("conversationId");
            Long date = data.getLongExtra("date", 0);
            date++;
            String userID = String.valueOf(GardenizeApplication.getUserIdNew(requireActivity()));
            SortedSet<Conversation> conversationsArrayList = getBinding().getVm().getConversationsSet();
            // Each conversation whose id equals the returned id gets the current user's
            // lastChecked entry, with the map created if absent, and its adapter row is updated to
            // match; a null id matches nothing.
            for (Conversation conversation : conversationsArrayList) {
                if (conversation.getId().equals(conversationID)) {

                    if (conversation.getLastChecked() == null) {
                        conversation.setLastChecked(new HashMap<String, Long>());
                    }
                    conversation.getLastChecked().put(userID, date);
                    mConversationsAdapter.updateConversationLastChecked(conversation.getId(), date);
                }
            }
        } else if (isBack) {
            // Later resumes without a chat result reload the whole list from scratch.
            ConversationsAdapter adapter = (ConversationsAdapter) binding.rvConversations.getAdapter();
            Objects.requireNonNull(adapter).mConversationsList = new ArrayList<>();
            viewModel.initConversations();
        } else {
            // The first resume follows onViewCreated, which has already started a load.
            isBack = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(false);
        // binding and viewModel must be set before the init calls, and the adapter must exist
        // before initSearchBar and addSearchResultObserver, which both use it.
        binding = getBinding();
        viewModel = binding.getVm();

        initView();
        initConversationsAdapter();
        initSearchBar();

        // With no current Firebase user, loading waits for onFirebaseTokenReceived; with no
        // connection, nothing is loaded and only a message is shown.
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                // Not signed in to Firebase yet: request a custom token first
                viewModel.getFirebaseToken();
            } else {
                viewModel.initConversations();
            }
        } else {
            showMessage($InternalALPlugin.getStringNoDefaultValue(this, R.string.toast_no_internet));
        }
        addSearchResultObserver();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_conversations;
    }

    @Override
    public ConversationsViewModel provideViewModel() {
        // Builds a fresh view model with this fragment as its Listener instead of fetching one
        // from a ViewModelProvider.
        return new ConversationsViewModel(this);
    }

    private void addSearchResultObserver() {
        // The observer is tied to the view lifecycle, so it is removed when this view is
        // destroyed.
        mConversationsAdapter.searchListUpdateLiveData.observe(getViewLifecycleOwner(), isEmpty -> {
            if (isEmpty) {
                binding.clEmptySearchLayout.setVisibility(View.VISIBLE);
            } else {
                binding.clEmptySearchLayout.setVisibility(View.GONE);
            }
        });
    }

    public static ConversationsFragment newInstance() {
        return new ConversationsFragment();
    }


    private void setupSearchListener(EditText editText) {
        // skip(1) drops the current text that textChanges emits on subscription; debounce waits
        // until 600 ms pass without a change, so typing "rose" quickly filters once for "rose".
        // Debounce emits on a background scheduler, so observeOn moves back to the main thread
        // before the adapter is touched.
        addSubscription(RxTextView.textChanges(editText).skip(1)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> filterSearchData(charSequence.toString())));
    }

    @Override
    public void initPaginationListener() {
        binding.rvConversations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A page is requested once the last visible position comes within the threshold of
                // the end; with 20 items loaded, that is when it reaches 20 minus the threshold.
                // isLoading then suppresses further requests until the page is appended.
                int totalListItemCount = mLinearLayoutManager.getItemCount();
                int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalListItemCount <= lastVisibleItemPosition + ConversationsViewModel.PAGE_VISIBLE_TRESHOLD) {
                    viewModel.getConversationsNextPage();
                    isLoading = true;
                }

            }
        });
    }
}
