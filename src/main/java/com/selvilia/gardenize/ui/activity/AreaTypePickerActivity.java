/*
 * A single-choice picker over area types. Each search edit reloads the list from DBManager, and
 * the toolbar's end button returns the chosen type. Adding, renaming or deleting a type writes to
 * the local database, queues an upload-only sync when online and reloads. The chosen id lives in
 * selectedId between reloads, while the adapter's current selection takes precedence whenever it
 * has one.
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
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.databinding.ActivityAreaTypePickerBinding;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.dialog.TextInputDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks one area type (EXTRA_SELECTED_AREA_TYPE_ID is the current one) and returns it as
 * EXTRA_AREA_TYPE; the user's own types can be added, renamed and deleted here.
 */
public class AreaTypePickerActivity extends BaseMVVMActivity<ActivityAreaTypePickerBinding, AreaTypePickerViewModel>
        implements AreaTypePickerViewModel.Listener {

    private static final String TAG = AreaTypePickerActivity.class.getSimpleName();

    private long userId;
    /**
     * Fallback selection for load(); -1 when EXTRA_SELECTED_AREA_TYPE_ID is absent or the selected
     * type was deleted.
     */
    private long selectedId;
    /**
     * Running search; replaced on each load() after the previous one is unsubscribed.
     */
    private Subscription loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = GardenizeApplication.getUserIdNew(this);
        selectedId = getIntent().getLongExtra("EXTRA_SELECTED_AREA_TYPE_ID", -1);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.area_type));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onDone());
        // Disabled and dimmed until setDoneBtnEnabled is called with true.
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
                // Runs on every text change, so each keystroke starts a new query and cancels the
                // last.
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
        List<AreaType> selected = viewModel.adapter.get().getSelectedItems();
        // E.g. the user ticked type 5 while selectedId is 2: 5 stays selected after the reload;
        // with no tick, 2 is used.
        long selection = selected.isEmpty() ? selectedId : selected.get(0).getId();
        loading = DBManager.getInstance().searchForAreaType(searchText, "area-type-picker", userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types -> {
                    // Null and empty results both show the empty state, and setItems still
                    // receives the result.
                    if (types == null || types.isEmpty()) {
                        viewModel.noData();
                    } else {
                        viewModel.showData();
                    }
                    viewModel.setItems(types, selection);
                }, e -> Log.e(TAG, e.getMessage(), e));
        // Added to the base activity's composite, so destroying the screen ends it.
        manageSubscription(loading);
    }

    private void onDone() {
        List<AreaType> selected = viewModel.adapter.get().getSelectedItems();
        Intent data = new Intent();
        // No selection still finishes with RESULT_OK, just without EXTRA_AREA_TYPE.
        if (!selected.isEmpty()) {
            data.putExtra("EXTRA_AREA_TYPE", selected.get(0));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void upload() {
        if (hasInternet()) {
            // Queues the upload-only action, which SyncWorker runs as an upload with no download
            // or wipe.
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void onAddNewClick() {
        TextInputDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, R.string.area_type),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.hint_type),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done), input -> {
                    // Blank or whitespace-only input is ignored; the name is stored trimmed, e.g.
                    // "  Bed " becomes "Bed".
                    if (input == null || input.toString().trim().isEmpty()) return;
                    // Created and updated times share one value in whole seconds, e.g. 12,345 ms
                    // becomes 12.
                    long now = System.currentTimeMillis() / 1000L;
                    AreaType areaType = new AreaType();
                    areaType.setName(input.toString().trim());
                    areaType.setUserId(userId);
                    areaType.setCreatedAtMobile(now);
                    areaType.setUpdatedAtMobile(now);
                    // The returned id becomes selectedId; clearing the adapter's selection next
                    // lets load() fall back to it, so the new type appears selected.
                    selectedId = DBManager.getInstance().insertAreaType(areaType);
                    viewModel.adapter.get().clearSelection();
                    upload();
                    load();
                }).show(getSupportFragmentManager(), TextInputDialog.class.getSimpleName());
    }

    @Override
    public void onEditItem(AreaType areaType, int position) {
        TextInputDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, R.string.area_type),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.hint_type), areaType.getName(),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done), input -> {
                    if (input == null || input.toString().trim().isEmpty()) return;
                    areaType.setName(input.toString().trim());
                    areaType.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
                    // The same object from the list is renamed in place before being written back.
                    DBManager.getInstance().updateAreaType(areaType);
                    upload();
                    load();
                }).show(getSupportFragmentManager(), TextInputDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteItem(AreaType areaType, int position) {
        PromptDialog.newInstance(null, areaType.getName(),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove), null, dialog -> {
                    // Deletion goes through markDeleted with the "AreaType" name and the row's id,
                    // after which an upload-only sync is queued.
                    DBManager.getInstance().markDeleted("AreaType", areaType.getId());
                    // Clears the fallback selection if it pointed at the deleted type.
                    if (selectedId == areaType.getId()) selectedId = -1;
                    upload();
                    load();
                }).show(getSupportFragmentManager(), "Delete area type prompt");
    }

    @Override
    public void onEditItem(Object item, int position) {
        // The listener's Object-typed variants cast to AreaType and forward; a different type
        // would throw ClassCastException.
        onEditItem((AreaType) item, position);
    }

    @Override
    public void onDeleteItem(Object item, int position) {
        onDeleteItem((AreaType) item, position);
    }

    @Override
    public void setDoneBtnEnabled(boolean state) {
        binding.toolbarLayout.tvToolbarTextEnd.setEnabled(state);
        // Half opacity marks the disabled state.
        binding.toolbarLayout.tvToolbarTextEnd.setAlpha(state ? 1f : 0.5f);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_area_type_picker;
    }

    @Override
    public AreaTypePickerViewModel provideViewModel() {
        return new AreaTypePickerViewModel(this, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
