/*
 * Runs a three-step export wizard: step one picks the export type (onTypeClick from
 * ExportTypeViewModel), step two picks content categories (item callbacks from
 * ExportItemViewModel), and step three takes an email and hands the finished DataExportRequest to
 * the Listener. Each step has enabled, collapsed and completed flags plus header texts that the
 * bound layout reads, and onStep moves the expanded section like an accordion. In trial mode step
 * two is skipped, so step three is numbered 2 and unlocks right after a type is chosen. Item
 * clicks, date filters and refreshEventsCount use dataExportRequest, which exists only after the
 * first onTypeClick.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.DataExportRequest;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.ValidationUtils;

import org.joda.time.DateTime;

/**
 * ViewModel for export tool steps
 */
public class ExportToolStepsViewModel implements IViewModel, ExportItemViewModel.Listener,
        ExportTypeViewModel.Listener {

    /**
     * Checked with ValidationUtils.checkEmail in onExport before it is copied into the request.
     */
    public final ObservableField<String> email = new ObservableField<>();
    /**
     * Starts false; within this class it is turned on only by onStep when step three opens, and
     * turned off by clearSelectedExportItems, by isStepThreeCanBeEnabled when nothing exportable
     * is ticked, and by onExport as the request is sent.
     */
    public final ObservableBoolean exportButtonEnabled = new ObservableBoolean(false);

    /**
     * Both child view models are created in the constructor with this object as their listener;
     * later methods call get() on them without null checks.
     */
    public final ObservableField<ExportTypeViewModel> exportTypeViewModel = new ObservableField<>();
    public final ObservableField<ExportItemViewModel> exportItemViewModel = new ObservableField<>();
    //STEP ONE
    public final ObservableField<String> stepOneUncompletedText = new ObservableField<>();
    public final ObservableField<String> stepOneCompletedText = new ObservableField<>();
    public final ObservableField<String> stepOneSetStepNumber = new ObservableField<>();
    /**
     * Only step one starts enabled and expanded; steps two and three begin disabled and collapsed.
     */
    public final ObservableBoolean stepOneEnabled = new ObservableBoolean(true);
    public final ObservableBoolean stepOneCollapsed = new ObservableBoolean(false);
    public final ObservableBoolean stepOneCompleted = new ObservableBoolean(false);
    //STEP TWO
    public final ObservableField<String> stepTwoUncompletedText = new ObservableField<>();
    public final ObservableField<String> stepTwoCompletedText = new ObservableField<>();
    public final ObservableField<String> stepTwoSetStepNumber = new ObservableField<>();
    public final ObservableBoolean stepTwoEnabled = new ObservableBoolean(false);
    public final ObservableBoolean stepTwoCollapsed = new ObservableBoolean(true);
    public final ObservableBoolean stepTwoCompleted = new ObservableBoolean(false);
    //STEP THREE
    public final ObservableField<String> stepThreeUncompletedText = new ObservableField<>();
    public final ObservableField<String> stepThreeCompletedText = new ObservableField<>();
    public final ObservableField<String> stepThreeSetStepNumber = new ObservableField<>();
    public final ObservableBoolean stepThreeEnabled = new ObservableBoolean(false);
    public final ObservableBoolean stepThreeCollapsed = new ObservableBoolean(true);
    public final ObservableBoolean stepThreeCompleted = new ObservableBoolean(false);

    /**
     * Fixed at construction; when true, step two is bypassed and setDefaultUncompletedTexts never
     * sets its texts.
     */
    public final ObservableBoolean isTrial = new ObservableBoolean(false);

    private Listener listener;
    /**
     * Null until the first onTypeClick; each type click replaces it with a fresh request, dropping
     * earlier category choices and date filters.
     */
    private DataExportRequest dataExportRequest;
    private Context context;

    public ExportToolStepsViewModel(Context context, Listener listener, boolean isTrial) {
        this.listener = listener;
        this.context = context;
        exportTypeViewModel.set(new ExportTypeViewModel(this));
        exportItemViewModel.set(new ExportItemViewModel(context, this));
        // isTrial must be set before setDefaultUncompletedTexts, which picks the step numbering
        // from it.
        this.isTrial.set(isTrial);
        setDefaultUncompletedTexts();
    }

    /**
     * Unticks the category boxes shown by the item view model and disables export; the
     * favorite-only box is cleared only when isFavorite is true.
     */
    private void clearSelectedExportItems(boolean isFavorite) {
        exportItemViewModel.get().setPlantsChecked(false);
        exportItemViewModel.get().setAreasChecked(false);
        exportItemViewModel.get().updateEventsChecked(false);
        if (isFavorite) {
            exportItemViewModel.get().setFavoriteChecked(false);
        }
        enableExportButton(false);
    }

    /**
     * Unlocks step three when at least one category is both checked in the request and has a
     * positive count in the item view model, marking step two complete. Example: plants checked
     * with 0 plants and areas checked with 3 areas passes through the areas clause. With no such
     * category, step three is collapsed and disabled, step two loses its completed mark and export
     * is disabled. The favorite-only flag plays no part here.
     */
    private void isStepThreeCanBeEnabled() {
        if ((dataExportRequest.plantsChecked() && exportItemViewModel.get().getPlantsCount() > 0) ||
                (dataExportRequest.areasChecked() && exportItemViewModel.get().getAreasCount() > 0) ||
                (dataExportRequest.eventsChecked() && exportItemViewModel.get().getEventsCount() > 0)) {
            stepTwoCompleted.set(true);
            stepThreeEnabled.set(true);
        } else {
            stepTwoCompleted.set(false);
            stepThreeCollapsed.set(true);
            stepThreeEnabled.set(false);
            enableExportButton(false);
        }
    }

    /**
     * Builds the step two summary from the checked categories, each followed by a space, so plants
     * plus events gives the my_plants text, a space, the plant_tab_name_2 text and a trailing
     * space.
     */
    private void setCompletedText() {
        String completed = "";
        if (dataExportRequest.plantsChecked()) {
            completed += $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.my_plants) + " ";
        }
        if (dataExportRequest.areasChecked()) {
            completed += $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.my_areas) + " ";
        }
        if (dataExportRequest.eventsChecked()) {
            completed += $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.plant_tab_name_2) + " ";
        }
        // favorite-only selection replaces the list of checked items
        if (dataExportRequest.favoriteOnlyChecked()) {
            completed = "" + $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_favorite_photos);
        }
        stepTwoCompletedText.set(completed);
    }

    private void setDefaultUncompletedTexts() {
        stepOneUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_what));
        stepOneSetStepNumber.set("1");
        // Trial numbering: step three becomes step 2, and step two's header and number stay unset.
        if (isTrial.get()) {
            stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_to));
            stepThreeSetStepNumber.set("2");
        } else {
            stepTwoUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_include));
            stepTwoSetStepNumber.set("2");
            stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_to));
            stepThreeSetStepNumber.set("3");
        }
    }

    /**
     * Sets the step three header for type numbers 1, 2 and 3; any other type keeps the current
     * text. In trial mode a missing request also keeps it; the other branch expects a request,
     * since onStep reaches it only after stepTwoCompleted is set, which happens only once
     * isStepThreeCanBeEnabled has read a request.
     */
    private void setStepThreeUncompletedText() {
        if (isTrial.get()) {
            if (dataExportRequest != null) {
                switch (dataExportRequest.getTypeInteger()) {
                    case 1:
                        stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_book));
                        break;
                    case 2:
                        stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_gallery));
                        break;
                    case 3:
                        stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_spreadsheet));
                        break;
                }
            }
        } else {
            switch (dataExportRequest.getTypeInteger()) {
                case 1:
                    stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_book));
                    break;
                case 2:
                    stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_gallery));
                    break;
                case 3:
                    stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_spreadsheet));
                    break;
            }
        }
    }

    /**
     * Picks the step two header from the chosen export type; an unmatched type keeps the previous
     * header. onStep calls this only after step one is completed, so a request exists by then.
     */
    private void setStepTwoUncompletedText() {
        switch (dataExportRequest.getTypeInteger()) {
            case DataExportRequest.EXPORT_TYPE_PDF:
                stepTwoUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_include_chapters));
                break;
            case DataExportRequest.EXPORT_TYPE_ZIP:
                stepTwoUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_include_photos));
                break;
            case DataExportRequest.EXPORT_TYPE_SPREADSHEET:
                stepTwoUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_include_tabs));
                break;
        }
    }

    /**
     * Applies a chosen type to the fresh request: sets the step one summary, shows the
     * favorite-photos option only for ZIP, logs the choice and asks the listener for counts
     * (photos for ZIP, items otherwise) from the request's favorite flag and date filters. The
     * type is stored after the switch, then the step flags are reset: non-trial opens step two as
     * enabled but collapsed with step three locked, while trial unlocks step three directly.
     */
    private void setTypeOfExport(int type) {
        switch (type) {
            case DataExportRequest.EXPORT_TYPE_PDF:
                stepOneCompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_garden_book));
                exportItemViewModel.get().setFavoritePhotosVisible(false);
                if (listener != null) {
                    listener.sendStatistic(isTrial.get() ? "Exportingtooltrial" : "Exportingtool",
                            "Click", "Gardenbook");
                    listener.getNumberOfItems(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
                }
                break;
            case DataExportRequest.EXPORT_TYPE_ZIP:
                stepOneCompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_photo_gallery));
                exportItemViewModel.get().setFavoritePhotosVisible(true);
                if (listener != null) {
                    listener.sendStatistic(isTrial.get() ? "Exportingtooltrial" : "Exportingtool",
                            "Click", "PhotoGallery");
                    listener.getNumberOfPhotos(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
                }
                break;
            case DataExportRequest.EXPORT_TYPE_SPREADSHEET:
                stepOneCompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_spreadsheet));
                exportItemViewModel.get().setFavoritePhotosVisible(false);
                if (listener != null) {
                    listener.sendStatistic(isTrial.get() ? "Exportingtooltrial" : "Exportingtool",
                            "Click", "Spreadsheet");
                    listener.getNumberOfItems(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
                }
                break;
        }
        dataExportRequest.setType(type);
        if (!isTrial.get()) {
            // Passing true also clears favorite-only, so switching types starts step two with no
            // boxes ticked.
            clearSelectedExportItems(true);
            stepOneCompleted.set(true);

            stepTwoEnabled.set(true);
            stepTwoCollapsed.set(true);
            stepTwoCompleted.set(false);

            stepThreeEnabled.set(false);
            stepThreeCollapsed.set(true);
            stepThreeCompleted.set(false);

        } else {
            stepOneCompleted.set(true);
            stepThreeEnabled.set(true);
            stepThreeCollapsed.set(true);
            stepThreeCompleted.set(false);
        }
    }

    /**
     * Reads the item view model's own checkedAreas flag rather than the request; for a ticked
     * category with a zero or negative count it shows the zero-items toast and re-runs the step
     * three check, otherwise it does nothing.
     */
    public void isAreasCountValid() {
        if (exportItemViewModel.get().checkedAreas.get() && exportItemViewModel.get().getAreasCount() <= 0) {
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
            isStepThreeCanBeEnabled();
        }
    }

    public void isEventsCountValid() {
        if (exportItemViewModel.get().checkedEvents.get() && exportItemViewModel.get().getEventsCount() <= 0) {
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
            isStepThreeCanBeEnabled();
        } else if (!isTrial.get()) {
            isStepThreeCanBeEnabled();
        }
    }

    public void isPlantsCountValid() {
        if (exportItemViewModel.get().checkedPlants.get() && exportItemViewModel.get().getPlantsCount() <= 0) {
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
            isStepThreeCanBeEnabled();
        }
    }

    @Override
    public void onDatePickerClick(int pickerId) {
        if (listener != null) {
            listener.onDatePickerClick(pickerId);
        }
    }

    /**
     * Does nothing until both a listener and a request exist. The remaining-export count comes
     * from the subscription tier and is 0 when no tier is loaded, so a non-trial user with no tier
     * or 0 exports is sent to the premium view. Example: non-trial with 2 exports and a valid
     * email stores the email, disables the button so a second tap cannot resend, and calls
     * onExportClick; an invalid email only shows a toast and leaves the button as it was.
     */
    public void onExport() {
        if (listener != null && dataExportRequest != null) {
            long numberOfExports = 0;
            if (GardenizeApplication.getContext().getSubscriptionTierObservable().getValue() != null) {
                numberOfExports = GardenizeApplication.getContext().getSubscriptionTierObservable().getValue().getNumberOfExport();
            }

            if (!isTrial.get() && numberOfExports <= 0) {
                listener.openPremiumView();
            } else {
                listener.sendStatistic(isTrial.get() ? "Exportingtooltrial" : "Exportingtool",
                        "Click", "Export");

                if (isTrial.get()) {
                    // Trial exports skip the remaining-export check and are marked with
                    // setFree(1).
                    dataExportRequest.setFree(1);
                }
                if (ValidationUtils.checkEmail(email.get())) {
                    dataExportRequest.setEmail(email.get());
                    enableExportButton(false);
                    listener.onExportClick(dataExportRequest);
                } else
                    Toast.makeText(context, $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.be_error_signup_email_invalid), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Records the areas choice, warns when areas are ticked but the count is below 1, then
     * refreshes the step two summary and step three state; the statistic category here is
     * Exportingtool in trial mode too.
     */
    @Override
    public void onItemAreasClick(boolean checked) {
        dataExportRequest.setAreas(checked);
        if (listener != null) {
            listener.sendStatistic("Exportingtool", "Click", "Areas");
        }
        if (dataExportRequest.areasChecked() && exportItemViewModel.get().getAreasCount() < 1)
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
        setCompletedText();
        isStepThreeCanBeEnabled();
    }

    /**
     * Same sequence as onItemAreasClick, for events.
     */
    @Override
    public void onItemEventsClick(boolean checked) {
        dataExportRequest.setEvents(checked);
        if (listener != null) {
            listener.sendStatistic("Exportingtool", "Click", "Events");
        }
        if (dataExportRequest.eventsChecked() && exportItemViewModel.get().getEventsCount() < 1)
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
        setCompletedText();
        isStepThreeCanBeEnabled();
    }

    /**
     * Toggling favorite-only re-requests counts with the new flag and the current date filters,
     * photos for ZIP and items for the other types, before refreshing the summary and step three
     * state.
     */
    @Override
    public void onItemFavoriteOnlyClick(boolean checked) {
        dataExportRequest.setOnlyFavorite(checked);
        if (listener != null) {
            listener.sendStatistic("Exportingtool", "Click", "Favorite");
        }
        if (dataExportRequest.favoriteOnlyChecked() && listener != null) {
            if (dataExportRequest.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP)
                listener.getNumberOfPhotos(true, getEventStartFilter(), getEventEndFilter());
            else
                listener.getNumberOfItems(true, getEventStartFilter(), getEventEndFilter());
        } else {
            if (dataExportRequest.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP)
                listener.getNumberOfPhotos(false, getEventStartFilter(), getEventEndFilter());
            else
                listener.getNumberOfItems(false, getEventStartFilter(), getEventEndFilter());
        }
        setCompletedText();
        isStepThreeCanBeEnabled();
    }

    /**
     * Same sequence as onItemAreasClick, for plants.
     */
    @Override
    public void onItemPlantsClick(boolean checked) {
        dataExportRequest.setPlants(checked);
        if (listener != null) {
            listener.sendStatistic("Exportingtool", "Click", "Plants");
        }
        if (dataExportRequest.plantsChecked() && exportItemViewModel.get().getPlantsCount() < 1)
            Utils.showToast(GardenizeApplication.getContext(), $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.export_error_zero_items));
        setCompletedText();
        isStepThreeCanBeEnabled();
    }

    /**
     * Expands the tapped step when it is collapsed and its prerequisite holds, collapsing the
     * other two; tapping an expanded step changes nothing. Step one restores the default headers,
     * step two needs step one completed and resets step three's header, and step three needs step
     * one completed in trial mode or step two completed otherwise.
     */
    public void onStep(int stepNumber) {
        if (stepNumber == 1 && stepOneCollapsed.get()) {
            stepOneCollapsed.set(false);
            stepTwoCollapsed.set(true);
            stepThreeCollapsed.set(true);
            setDefaultUncompletedTexts();
        } else if (stepNumber == 2 && stepTwoCollapsed.get() && stepOneCompleted.get()) {
            stepOneCollapsed.set(true);
            stepThreeCollapsed.set(true);
            stepTwoCollapsed.set(false);
            setStepThreeDefaultText();
            setStepTwoUncompletedText();
        } else if (stepNumber == 3 && stepThreeCollapsed.get()) {
            if (isTrial.get()) {
                if (stepOneCompleted.get()) {
                    stepOneCollapsed.set(true);
                    stepTwoCollapsed.set(true);
                    stepThreeCollapsed.set(false);
                    // Trial mode enables export as soon as step three opens, with no category
                    // check.
                    enableExportButton(true);
                    setStepThreeUncompletedText();
                }
            } else {
                if (stepTwoCompleted.get()) {
                    stepOneCollapsed.set(true);
                    stepTwoCollapsed.set(true);
                    stepThreeCollapsed.set(false);
                    // Reads the item view model's check flags, not the request; e.g. events ticked
                    // with 4 events enables export even if plants are ticked with 0.
                    if ((exportItemViewModel.get().checkedEvents.get() && exportItemViewModel.get().getEventsCount() > 0) ||
                            (exportItemViewModel.get().checkedPlants.get() && exportItemViewModel.get().getPlantsCount() > 0) ||
                            (exportItemViewModel.get().checkedAreas.get() && exportItemViewModel.get().getAreasCount() > 0)) {
                        enableExportButton(true);
                    }
                    setStepThreeUncompletedText();
                }
            }
        }
    }

    @Override
    public void onTypeClick(int type) {
        // A new request per click means re-picking a type discards prior choices and date filters
        // before setTypeOfExport applies the new type.
        dataExportRequest = new DataExportRequest();
        setTypeOfExport(type);
    }

    /**
     * Clears both date filters to 0 and asks for counts with them; 0 seconds and 0 milliseconds
     * coincide, so the raw values equal what getEventStartFilter and getEventEndFilter would pass.
     */
    @Override
    public void refreshEventsCount() {
        dataExportRequest.setEventStartFilter(0);
        dataExportRequest.setEventEndFilter(0);
        if (listener != null) {
            if (dataExportRequest.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP)
                listener.getNumberOfPhotos(dataExportRequest.favoriteOnlyChecked(), dataExportRequest.getEventStartFilter(), dataExportRequest.getEventEndFilter());
            else
                listener.getNumberOfItems(dataExportRequest.favoriteOnlyChecked(), dataExportRequest.getEventStartFilter(), dataExportRequest.getEventEndFilter());
        }
    }

    /**
     * Stores the end date in whole seconds, shows it, and re-requests counts in milliseconds.
     * Example: 1,500,999 ms is stored as 1,500 s and sent back as 1,500,000 ms, so sub-second
     * precision is dropped.
     */
    public void setEventEndFilter(DateTime dateTime) {
        dataExportRequest.setEventEndFilter(dateTime.getMillis() / 1000);
        exportItemViewModel.get().showDateTo(dateTime);
        if (listener != null) {
            if (dataExportRequest.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP)
                listener.getNumberOfPhotos(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
            else
                listener.getNumberOfItems(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
        }
    }

    /**
     * Same as setEventEndFilter for the start date, shown through showDateFrom.
     */
    public void setEventStartFilter(DateTime dateTime) {
        dataExportRequest.setEventStartFilter(dateTime.getMillis() / 1000);
        exportItemViewModel.get().showDateFrom(dateTime);
        if (listener != null) {
            if (dataExportRequest.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP)
                listener.getNumberOfPhotos(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
            else
                listener.getNumberOfItems(dataExportRequest.favoriteOnlyChecked(), getEventStartFilter(), getEventEndFilter());
        }
    }

    /**
     * The request keeps filters in seconds; these getters turn them back into milliseconds for the
     * listener calls.
     */
    private long getEventEndFilter() {
        return dataExportRequest.getEventEndFilter() * 1000;
    }

    private long getEventStartFilter() {
        return dataExportRequest.getEventStartFilter() * 1000;
    }

    /**
     * Generic send-to header, restored when step two is expanded so step three no longer shows the
     * type-specific text.
     */
    private void setStepThreeDefaultText() {
        stepThreeUncompletedText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_send_to));
    }

    public void enableExportButton(boolean isEnabled) {
        this.exportButtonEnabled.set(isEnabled);
    }

    public DataExportRequest getDataExportRequest() {
        return dataExportRequest;
    }

    /**
     * True once any type has been chosen; stepOneCompleted is never set back to false in this
     * class.
     */
    public boolean isSomeActionTaken() {
        return stepOneCompleted.get();
    }

    /**
     * Prefills the email field; onExport validates whatever value the field holds when pressed.
     */
    public void setEmail(String userDefaultEmail) {
        email.set(userDefaultEmail);
    }

    /**
     * Implemented by the hosting screen; the count methods receive date filters in milliseconds,
     * with 0 after refreshEventsCount clears them.
     */
    public interface Listener {
        void onExportClick(DataExportRequest dataExportRequest);

        void onDatePickerClick(int id);

        void openPremiumView();

        void sendStatistic(String category, String action, String label);

        void getNumberOfItems(boolean favoriteOnly, long eventStartFilter, long eventEndFilter);

        void getNumberOfPhotos(boolean favoriteOnly, long eventStartFilter, long eventEndFilter);
    }
}
