/*
 * Button handler that opens a fixed store-listing URL by passing the activity and the link to
 * FirstActivity.openUrl.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenCityAdventureStoreListener
        implements View.OnClickListener {
    OpenCityAdventureStoreListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        FirstActivity.openUrl(this.activity, "https://play.google.com/store/apps/details?id=ui.santa.cityadventure");
    }

    final FirstActivity activity;
}
