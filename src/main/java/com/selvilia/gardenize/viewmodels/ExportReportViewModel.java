/*
 * Builds the display text for the screen shown after an export: the export type and summary chosen
 * by the tool code, an introductory text chosen by the trial flag, the counts passed in as
 * ready-made strings, and whether the photos row is shown. onExportMore looks at the current
 * subscription tier's number of exports to choose between the two listener calls.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.util.GardenizeApplication;

public class ExportReportViewModel implements IViewModel {

    public final ObservableField<String> exportType = new ObservableField<>();
    public final ObservableField<String> plantsCount = new ObservableField<>();
    public final ObservableField<String> areaCount = new ObservableField<>();
    public final ObservableField<String> eventsCount = new ObservableField<>();
    public final ObservableField<String> photosCount = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();

    public final ObservableBoolean isTrial = new ObservableBoolean(false);
    public final ObservableBoolean showPhotos = new ObservableBoolean(false);

    public final ObservableField<String> changeableText = new ObservableField<>();

    private Listener listener;
    private Context context;

    /**
     * The count strings are stored exactly as given, and the tool code drives the type, the
     * summary and the photos flag below.
     */
    public ExportReportViewModel(Context context, Listener listener, int tool, String plants, String areas, String events, String photos, boolean trial) {
        this.listener = listener;
        this.context = context;
        this.plantsCount.set(plants);
        this.areaCount.set(areas);
        this.eventsCount.set(events);
        this.photosCount.set(photos);
        this.isTrial.set(trial);
        // Trial exports show export_generic_data; all others show export_report_text_2.
        if(this.isTrial.get()) {
            this.changeableText.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_generic_data));
        } else {
            this.changeableText.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_report_text_2));
        }

        // tool: 1 = garden book, 2 = photo gallery, 3 = spreadsheet
        switch (tool) {
            case 3: {
                exportType.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_spreadsheet));
                break;
            }
            case 1: {
                exportType.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_garden_book));
                break;
            }
            case 2: {
                exportType.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_photo_gallery));
                break;
            }
            // An unknown tool code gives an empty type, leaves the summary null and hides the
            // photos row.
            default:
                exportType.set("");
        }

        setSummaryText(tool);

        // Only the photo gallery tool (code 2) shows the photos count.
        if (2 == tool) {
            setShowPhotos(true);
        } else {
            setShowPhotos(false);
        }

    }

    /**
     * Has no default case, so an unknown code leaves the summary unchanged.
     */
    private void setSummaryText(int tool) {
        switch (tool) {
            case 3: {
                this.summary.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_spreadsheet_includes));
                break;
            }
            case 1: {
                this.summary.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_book_includes));
                break;
            }
            case 2: {
                this.summary.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.export_gallery_includes));
                break;
            }
        }
    }

    private void setShowPhotos(boolean show) {
        this.showPhotos.set(show);
    }

    public void onExportMore() {
        if (listener != null) {
            // A missing tier counts as zero exports. Example: 0 exports, or no tier, calls
            // goStartScreen, while 5 calls onExportMoreClick; only exactly zero diverts.
            SubscriptionTier subscriptionTier = GardenizeApplication.getContext().getSubscriptionTierObservable().getValue();
            long numberOfExports = subscriptionTier != null ? subscriptionTier.getNumberOfExport() : 0;
            if (numberOfExports == 0) {
                this.listener.goStartScreen();
            } else {
                this.listener.onExportMoreClick();
            }
        }
    }

    public interface Listener {
        public void onExportMoreClick();

        public void goStartScreen();
    }
}
