/*
 * Button handler that starts HomeActivity and then finishes FirstActivity, so the first screen is
 * replaced rather than left on the back stack.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.view.View;

class OpenHomeActivityListener
        implements View.OnClickListener {
    OpenHomeActivityListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        this.activity.finish();
    }

    final FirstActivity activity;
}
