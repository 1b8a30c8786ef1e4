/*
 * A screen with no layout of its own: onCreate hands control to the home screen and finishes in
 * the same call, so the user never sees this screen.
 */
package com.selvilia.gardenize.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.ui.activity.HomeActivityNew;

/**
 * The conversations list is the chat page of home's Gardenizers tab (ConversationsFragment, which
 * logs under this screen's name); this screen opens that tab and closes.
 */
public class ConversationsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CLEAR_TOP together with SINGLE_TOP reuses a home screen that is already running and
        // removes the screens above it, so no second home is stacked. The extra tells home which
        // tab to open.
        startActivity(new Intent(this, HomeActivityNew.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("Notification link", "gardenizers"));
        // Finishing here keeps this empty screen out of the back stack, so Back from home does not
        // land on it.
        finish();
    }
}
