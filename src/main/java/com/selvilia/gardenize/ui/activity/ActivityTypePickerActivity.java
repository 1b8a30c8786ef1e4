/*
 * A single-choice picker screen over activity types: a search field reloads the list from
 * DBManager on every edit, and the toolbar's end button returns the chosen type. Adding, renaming
 * and deleting write to the local database first, then queue an upload-only sync when online and
 * reload the list. The chosen id is carried between reloads by selectedId and by the adapter's own
 * selection, and the adapter's choice wins when it has one.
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
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.databinding.ActivityActivityTypePickerBinding;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.dialog.TextInputDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks one activity type (EXTRA_SELECTED_ACTIVITY_TYPE_ID is the current one) and returns it as
 * EXTRA_ACTIVITY_TYPE; the user's own types can be added, renamed and deleted here.
 */
public class ActivityTypePickerActivity extends BaseMVVMActivity<ActivityActivityTypePickerBinding, ActivityTypePickerViewModel>
        implements ActivityTypePickerViewModel.Listener {

    private static final String TAG = ActivityTypePickerActivity.class.getSimpleName();

    private long userId;
    /**
     * Id to select when the adapter has no selection of its own; -1 when the intent carries no
     * EXTRA_SELECTED_ACTIVITY_TYPE_ID or the selected type was deleted.
     */
    private long selectedId;
    /**
     * Latest search query; load() unsubscribes it before starting another, so an older, slower
     * result cannot replace a newer list.
     */
    private Subscription loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = GardenizeApplication.getUserIdNew(this);
        selectedId = getIntent().getLongExtra("EXTRA_SELECTED_ACTIVITY_TYPE_ID", -1);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.activities));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onDone());
        // Starts disabled; afterwards only the overridden listener method setDoneBtnEnabled
        // changes it.
        setDoneBtnEnabled(false);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing with the close icon, re-runs the query with the
                // full current text.
                load();
            }
        });
        binding.ivClose.setOnClickListener(v -> binding.etSearch.setText(""));
        load();
    }

    /**
     * Lists the types whose names hold the search text; the current choice stays selected.
     */
    private void load() {
        if (loading != null) loading.unsubscribe();
        String searchText = binding.etSearch.getText() != null ? binding.etSearch.getText().toString() : "";
        List<ActivityType> selected = viewModel.adapter.get().getSelectedItems();
        // The adapter's first selected item wins; with none selected the stored id is used, e.g.
        // an empty selection and selectedId 12 select type 12 in the new list.
        long selection = selected.isEmpty() ? selectedId : selected.get(0).getId();
        loading = DBManager.getInstance().searchForActivityType(searchText, "activity-type-picker", userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types -> {
                    // A null or empty result switches the view model to its empty state; setItems
                    // is still called with that result.
                    if (types == null || types.isEmpty()) {
                        viewModel.noData();
                    } else {
                        viewModel.showData();
                    }
                    viewModel.setItems(types, selection);
                }, e -> Log.e(TAG, e.getMessage(), e));
        // The base activity unsubscribes it in onDestroy if it is still running.
        manageSubscription(loading);
    }

    private void onDone() {
        List<ActivityType> selected = viewModel.adapter.get().getSelectedItems();
        Intent data = new Intent();
        // With nothing selected the result is still RESULT_OK, only without EXTRA_ACTIVITY_TYPE,
        // so the caller has to handle its absence.
        if (!selected.isEmpty()) {
            data.putExtra("EXTRA_ACTIVITY_TYPE", selected.get(0));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void upload() {
        // Offline, no sync is queued and the change exists only in the local database.
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void onAddNewClick() {
        TextInputDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, R.string.activities),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.hint_type),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done), input -> {
                    if (input == null || input.toString().trim().isEmpty()) return;
                    // Milliseconds to whole seconds, e.g. 5,999 ms gives 5.
                    long now = System.currentTimeMillis() / 1000L;
                    ActivityType activityType = new ActivityType();
                    activityType.setName(input.toString().trim());
                    activityType.setUserId(userId);
                    // the list shows only the types available to pick
                    activityType.setAvailableForAdmin(true);
                    activityType.setCreatedAtMobile(now);
                    activityType.setUpdatedAtMobile(now);
                    // The new row's id becomes the selection, and clearing the adapter's selection
                    // makes load() fall back to it, so the new type shows up chosen.
                    selectedId = DBManager.getInstance().insertActivityType(activityType);
                    viewModel.adapter.get().clearSelection();
                    upload();
                    load();
                }).show(getSupportFragmentManager(), TextInputDialog.class.getSimpleName());
    }

    @Override
    public void onEditItem(ActivityType activityType, int position) {
        TextInputDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, R.string.activities),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.hint_type), activityType.getName(),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done), input -> {
                    if (input == null || input.toString().trim().isEmpty()) return;
                    activityType.setName(input.toString().trim());
                    // Only the update time changes; the creation time is left as it was.
                    activityType.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
                    DBManager.getInstance().updateActivityType(activityType);
                    upload();
                    load();
                }).show(getSupportFragmentManager(), TextInputDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteItem(ActivityType activityType, int position) {
        PromptDialog.newInstance(null, activityType.getName(),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove), null, dialog -> {
                    DBManager.getInstance().markDeleted("ActivityType", activityType.getId());
                    // Forget the stored choice when it was the deleted type, so later reloads
                    // don't fall back to it.
                    if (selectedId == activityType.getId()) selectedId = -1;
                    upload();
                    load();
                }).show(getSupportFragmentManager(), "Delete activity type prompt");
    }

    @Override
    public void onEditItem(Object item, int position) {
        // The untyped listener callbacks cast to ActivityType and delegate; any other item type
        // throws ClassCastException.
        onEditItem((ActivityType) item, position);
    }

    @Override
    public void onDeleteItem(Object item, int position) {
        onDeleteItem((ActivityType) item, position);
    }

    @Override
    public void setDoneBtnEnabled(boolean state) {
        binding.toolbarLayout.tvToolbarTextEnd.setEnabled(state);
        // A disabled button is shown at half opacity.
        binding.toolbarLayout.tvToolbarTextEnd.setAlpha(state ? 1f : 0.5f);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_activity_type_picker;
    }

    @Override
    public ActivityTypePickerViewModel provideViewModel() {
        // A new view model for each activity instance; the base class binds it right after the
        // layout is inflated.
        return new ActivityTypePickerViewModel(this, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
