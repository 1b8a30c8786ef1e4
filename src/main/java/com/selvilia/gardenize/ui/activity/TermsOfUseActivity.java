/*
 * Picks the web page this screen loads: with the accept-emails flag set it takes the garden tips
 * e-mail link, otherwise the terms and conditions link, both for the localization key of the
 * selected language. It then hands the link on to the WebViewActivity start-up as its EXTRA_URL.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

/**
 * The terms of use page, or with the accept-emails flag the page about the garden tips e-mails,
 * in the user's language.
 */
public class TermsOfUseActivity extends WebViewActivity {

    private static final String EXTRA_ACCEPT_EMAILS = "EXTRA_ACCEPT_EMAILS";

    public static Intent getIntent(boolean acceptEmails) {
        return new Intent(GardenizeApplication.getContext(), TermsOfUseActivity.class)
                .putExtra(EXTRA_ACCEPT_EMAILS, acceptEmails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String langCode = GardenizeApplication.getLocalizationKey(GardenizeApplication.getSelectedLanguage());
        // The link is written into this activity's own intent before super.onCreate runs, so the
        // intent already carries EXTRA_URL when the inherited onCreate starts; a missing flag
        // counts as false and gives the terms page.
        getIntent().putExtra(EXTRA_URL, getIntent().getBooleanExtra(EXTRA_ACCEPT_EMAILS, false)
                ? ValuesUtils.getEmailTipsLinkByLocale(langCode)
                : ValuesUtils.getTermsAndConditionsLinkByLocale(langCode));
        super.onCreate(savedInstanceState);
    }
}
