/*
 * Button handler that opens another fixed store-listing URL by passing the activity and the link
 * to FirstActivity.openUrl.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenGambolStoreListener
        implements View.OnClickListener {
    OpenGambolStoreListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        FirstActivity.openUrl(this.activity, "https://play.google.com/store/apps/details?id=com.gamballracinggames.gambol");
    }

    final FirstActivity activity;
}
