/*
 * Button handler that delegates to HomeActivity.showPrivacy on the activity passed in at
 * construction.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class ShowPrivacyClickListener
        implements View.OnClickListener {
    ShowPrivacyClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        this.activity.showPrivacy();
    }

    final HomeActivity activity;
}
