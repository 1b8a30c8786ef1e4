/*
 * Button view that inflates a shared layout and carries a link, category, feed link and optional
 * event id for whatever handles its click.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;

public class CustomButton extends LinearLayout {

    private String url;
    private String category;
    private String inspirationFeedLink;
    /**
     * Stays null when the four-argument constructor is used.
     */
    private Long eventId;

    public CustomButton(Context context, String url, String category, final String inspirationFeedLink) {
        super(context);
        this.url = url;
        this.category = category;
        this.inspirationFeedLink = inspirationFeedLink;
        init(context, category);
    }
    public CustomButton(Context context, String url, String category, final String inspirationFeedLink, Long eventId) {
        super(context);
        this.url = url;
        this.category = category;
        this.inspirationFeedLink = inspirationFeedLink;
        this.eventId = eventId;
        init(context, category);
    }

    /**
     * Category must be non-null, since equals is called on it; for weather_alert the label is
     * replaced with the event string, otherwise the layout's own text stays.
     */
    private void init(Context context, String category){
        View v = inflate(context, R.layout.custom_button, this );
        if(category.equals("weather_alert")){
            TextView textview = v.findViewById(R.id.text);
            textview.setText($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.event));
        }
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }
    public String getInspirationFeedLink() {
        return inspirationFeedLink;
    }

    public Long getEventId() {
        return eventId;
    }
}
