/*
 * Button handler that opens a third fixed store-listing URL by passing the activity and the link
 * to FirstActivity.openUrl.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenHitmanStoreListener
        implements View.OnClickListener {
    OpenHitmanStoreListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        FirstActivity.openUrl(this.activity, "https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn");
    }

    final FirstActivity activity;
}
