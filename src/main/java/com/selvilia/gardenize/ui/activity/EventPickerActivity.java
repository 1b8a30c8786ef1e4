/*
 * Lists the user's events from the local database, filtered by the search text, with the chosen
 * ones marked. Every change to the search text, and every newly created event, runs the query
 * again. Before each reload the current selection is copied into selectedIds so the marks survive
 * the new list. Done returns the selected events with RESULT_OK; the back arrow finishes with no
 * result.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.databinding.ActivityEventPickerBinding;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.EventPickerViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks any number of events (EXTRA_SELECTED_EVENTS_IDS are chosen already) and returns them as
 * EXTRA_EVENTS; a new event can be made on the way and comes back chosen.
 */
public class EventPickerActivity extends BaseMVVMActivity<ActivityEventPickerBinding, EventPickerViewModel>
        implements EventPickerViewModel.Listener {

    private static final String TAG = EventPickerActivity.class.getSimpleName();
    private static final int REQUEST_NEW_EVENT = 3813;

    private long userId;
    /**
     * Ids to mark after the next load. The intent's ids come first; later the view model's
     * selection replaces them.
     */
    private long[] selectedIds;
    /**
     * Id of the event to scroll to after a load; -1 means none.
     */
    private long scrollTo = -1;
    /**
     * The query currently running, kept so the next load can cancel it.
     */
    private Subscription loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = GardenizeApplication.getUserIdNew(this);
        // Null when the caller passed no ids; it is handed to setEvents as it is.
        selectedIds = getIntent().getLongArrayExtra("EXTRA_SELECTED_EVENTS_IDS");

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.activities));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onDone());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read before reloading, so marks made on the old list are
                // carried to the filtered one.
                selectedIds = viewModel.getSelectedItemsId();
                load();
            }
        });
        // Clearing the text fires afterTextChanged, which reloads the full list.
        binding.ivClose.setOnClickListener(v -> binding.etSearch.setText(""));
        load();
    }

    private void load() {
        // Cancels the previous query so a slower, older result cannot overwrite a newer one.
        if (loading != null) loading.unsubscribe();
        String searchText = binding.etSearch.getText() != null ? binding.etSearch.getText().toString() : "";
        loading = DBManager.getInstance().searchEvents(userId, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    // An empty result switches to the no-data state, but setEvents still runs so
                    // the old rows are replaced.
                    if (events == null || events.isEmpty()) {
                        viewModel.noData();
                    } else {
                        viewModel.showData();
                    }
                    viewModel.setEvents(events, selectedIds, scrollTo);
                }, e -> Log.e(TAG, e.getMessage(), e));
        manageSubscription(loading);
    }

    private void onDone() {
        Intent data = new Intent();
        // Copied into an ArrayList because the extra takes a list of parcelables.
        data.putParcelableArrayListExtra("EXTRA_EVENTS", new ArrayList<Event>(viewModel.eventsAdapter.get().getSelectedItems()));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_NEW_EVENT) {
            // The new event's id must be positive; a missing id reads as -1 and is ignored.
            if (resultCode == RESULT_OK && data != null && data.getLongExtra("EXTRA_EVENT_ID", -1) > 0) {
                scrollTo = data.getLongExtra("EXTRA_EVENT_ID", -1);
                // Appends the new id to the current selection; for example, current [4, 9] and new
                // 12 give [4, 9, 12], and scrollTo 12 brings it into view after the load.
                long[] current = viewModel.getSelectedItemsId();
                selectedIds = new long[current.length + 1];
                System.arraycopy(current, 0, selectedIds, 0, current.length);
                selectedIds[current.length] = scrollTo;
                load();
            }
            // Returns here so this request code never reaches the superclass.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddNewClick() {
        startActivityForResult(new Intent(this, EditEventActivity.class), REQUEST_NEW_EVENT);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_event_picker;
    }

    @Override
    public EventPickerViewModel provideViewModel() {
        // A new instance is made on each call and given this activity as its listener;
        // ViewModelProvider is not used here.
        return new EventPickerViewModel(this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context is passed through $InternalALPlugin.wrap before the superclass attaches
        // it.
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
