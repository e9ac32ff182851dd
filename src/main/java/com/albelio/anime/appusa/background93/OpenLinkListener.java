package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenLinkListener
        implements View.OnClickListener {
    OpenLinkListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    /**
     * AppLinks.facebookUrl is read at click time, so later changes take effect.
     */
    public void onClick(View view) {
        FirstActivity.openUrl(this.activity, AppLinks.facebookUrl);
    }

    final FirstActivity activity;
}
