/*
 * Button handler that opens the store listing for this app's own package id by passing the
 * activity and the link to FirstActivity.openUrl.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class RateAppSecondListener
        implements View.OnClickListener {
    RateAppSecondListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        FirstActivity.openUrl(this.activity, "https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93");
    }

    final FirstActivity activity;
}
