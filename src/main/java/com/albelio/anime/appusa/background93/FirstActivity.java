/*
 * Builds the app's menu screen: onCreate inflates the layout and gives each button its own
 * listener object holding this activity. The exit button does not close the app directly. It shows
 * a dialog whose Rate button opens the app's store page and leaves the menu open, while Exit
 * closes the dialog and finishes the activity, as FirstActivityTest checks.
 */
package com.albelio.anime.appusa.background93;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The menu: Start, four rate views, three store links, the link and the dialog that offers the
 * store page before closing the app.
 */
public class FirstActivity extends android.support.v7.app.u {

    /**
     * Opens the URL with a VIEW intent, as SettingsActivity.openUrl does.
     */
    static void openUrl(FirstActivity activity, String url) {
        // Uri.parse does not check the address. If no installed activity handles the VIEW intent,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void showDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Do you like these wallpapers? Rate the app before you leave.")
                .setPositiveButton("Rate", new OpenUrlDialogListener(this))
                .setNegativeButton("Exit", new DismissFinishDialogListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and setOnClickListener throws.
        setContentView(R.layout.first_activity);
        findViewById(R.id.btnStart).setOnClickListener(new OpenHomeActivityListener(this));
        findViewById(R.id.imgRate1).setOnClickListener(new RateAppFirstListener(this));
        findViewById(R.id.imgRate2).setOnClickListener(new RateAppSecondListener(this));
        findViewById(R.id.imgRate3).setOnClickListener(new RateAppThirdListener(this));
        findViewById(R.id.imgRate4).setOnClickListener(new RateAppFourthListener(this));
        findViewById(R.id.btnHitmanStore).setOnClickListener(new OpenHitmanStoreListener(this));
        findViewById(R.id.btnGambolStore).setOnClickListener(new OpenGambolStoreListener(this));
        findViewById(R.id.btnCityAdventureStore).setOnClickListener(new OpenCityAdventureStoreListener(this));
        findViewById(R.id.btnLink).setOnClickListener(new OpenLinkListener(this));
        findViewById(R.id.btnExit).setOnClickListener(new ShowDialogClickListener(this));
    }
}
