package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenLinkListener
        implements View.OnClickListener {
    OpenLinkListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    /**
     * AppUtils.linkUrl is read at click time, so later changes take effect.
     */
    public void onClick(View view) {
        FirstActivity.access$100(this.activity, AppUtils.linkUrl);
    }

    final FirstActivity activity;
}
