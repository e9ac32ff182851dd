package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's own store page, so the user can rate it.
 */
class StarButtonClickListener
        implements View.OnClickListener {
    StarButtonClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void onClick(View view) {
        // Write a review in the settings screen uses this same link, AppLinks.appPlayStoreUrl.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.appPlayStoreUrl)));
    }

    final SecondActivity activity;
}
