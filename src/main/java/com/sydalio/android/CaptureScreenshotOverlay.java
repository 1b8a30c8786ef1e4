/*
 * Shows an overlay for capturing a screenshot under a screen name, which is either typed or picked
 * from the UI's screen tags, and removes it again. show inflates the layout through the UI and
 * wires the tag spinner and the cancel, select and confirm buttons. It returns false without
 * changes when the overlay is already up or could not be added. On confirm the name goes to a
 * registered screenshot listener if there is one; otherwise it goes straight to an upload whose
 * result is logged and shown as a toast. On Android 11 emulators the spinner's popup is replaced
 * by a list view handled by SpinnerTouchListener.
 */
package com.sydalio.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

public class CaptureScreenshotOverlay extends OverlayBase{

    public CaptureScreenshotOverlay(SydalioUi ui) { super(ui);}

    @Override
    public boolean show(){
        // Only one capture overlay may exist at a time; overlayView stays non-null until
        // hide succeeds.
        if(overlayView != null){
            Logger.debug("Create Capture Screenshot Overlay is already active! Can't add!");
            return false;
        }
        overlayView = ui.addOverlayView(R.layout.sydalio_overlay_capture_screenshot);

        if(overlayView == null){
            Logger.debug("Issue Capture Screenshot Overlay couldn't be added.");
            return false;
        }

        final EditText screenNameEdit = overlayView.findViewById(R.id.sydalio_screen_name_edit_text);
        screenNameEdit.setText("");
        final Spinner spinner = overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(overlayView.getContext(),
                R.layout.sydalio_spinner_item);
        for (String screenTag : ui.getScreenTags())
        {
            adapter.add(screenTag);
        }
        adapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The spinner starts hidden; the select-screen-name button below hides itself and shows
        // the spinner in its place.
        spinner.setVisibility(View.GONE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tag copies it into the name field, so confirm later reads it as typed
                // text.
                String selectedScreenTag = parent.getItemAtPosition(position).toString();
                screenNameEdit.setText(selectedScreenTag);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        boolean isEmulatorAndroid11sub = false;
        // API level 30 (R) on an emulator selects the substitute dropdown path.
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.R && ALDeviceUtil.isEmulator()) {
            isEmulatorAndroid11sub = true;
        }

        // Android 11 emulators get a custom dropdown list instead of the spinner popup
        if (isEmulatorAndroid11sub) {
            final ListView listView = new ListView(overlayView.getContext());
            listView.setBackgroundColor(overlayView.getResources().getColor(R.color.sydalio_blue, overlayView.getContext().getTheme()));
            // The touch listener consumes touches on the spinner and shows the list view instead
            // of the spinner popup.
            spinner.setOnTouchListener(new SpinnerTouchListener(this, spinner, listView,screenNameEdit));
        }

        Button cancelButton = overlayView.findViewById(R.id.sydalio_button_cancel_capture);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call hide here; it only asks the UI to restore the draft
                // overlay.
                ui.restoreDraftOverlay();
            }
        });

        // Decides how the select button opens the tag list: a normal click on most devices, or a
        // synthetic touch on the emulator path.
        final boolean canClick = !isEmulatorAndroid11sub;
        final Button screenNameButton = overlayView.findViewById(R.id.sydalio_button_select_screen_name);
        screenNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenNameButton.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                if(canClick){
                    spinner.performClick();
                }else{
                    // Builds an ACTION_UP at (0, 0) with an event time 100 ms after its down time.
                    // Dispatching it reaches SpinnerTouchListener, which opens the substitute list
                    // whatever the event holds.
                    final MotionEvent upEvent = MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis() + 100,
                            MotionEvent.ACTION_UP,
                            0,
                            0,
                            0);
                    spinner.dispatchTouchEvent(upEvent);
                }
            }
        });

        Button confirmButton = overlayView.findViewById(R.id.sydalio_button_confirm_capture);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Spinner spinner = overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
                // The typed name wins over the spinner. A selected "Home" with empty text gives
                // "Home" and writes it into the field, while typed "Login" gives "Login" whatever
                // is selected. With no tags and empty text, screenTag stays null.
                String screenTag = null;
                if(spinner.getSelectedItem() != null) {
                    screenTag = (String) spinner.getSelectedItem();
                }

                String editText = screenNameEdit.getText().toString();
                if(editText.equals("")){
                    screenNameEdit.setText(screenTag);
                }else{
                    screenTag = editText;
                }

                // A registered listener takes over the capture completely; no upload or toast
                // happens here then.
                SydalioScreenshotInterface listener = ALInternal.screenshotListener;
                if(listener != null){
                    listener.onCaptureScreenshotFromOverlay(screenTag);
                }else{
                    // A copy for the inner callback, which can only read effectively final locals.
                    final String tag = screenTag;
                    ui.getInternal().uploadScreenshot(screenTag, new ScreenshotCallback<Boolean>() {
                        @Override
                        public void execute(Boolean result) {
                            String resultMessage;
                            if (result) {
                                String postSuccess = "Successfully uploaded screenshot for tag: ";
                                resultMessage =  StringUtil.of(postSuccess).append(tag).append("!").toString();
                            } else {
                                resultMessage = "Failed to upload screenshot!";
                            }
                            Logger.debug(resultMessage);

                            final String finalMessage = resultMessage;
                            // Posting to the main looper's handler shows the toast on the UI
                            // thread, whatever thread runs the upload callback.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ui.showToast(finalMessage);
                                }
                            }, 0);
                        }
                    });
                }
            }
        });
        return true;
    }

    @Override
    public void hide(){
        Logger.debug("Removing CaptureScreenshot Overlay");
        // overlayView is cleared only when the overlay was actually removed, so a failed removal still
        // blocks a second add.
        if(ui.removeOverlayView(overlayView)) overlayView = null;
    }
}
