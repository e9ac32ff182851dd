/*
 * Click listener that starts SettingsActivity over the SecondActivity it holds, without finishing
 * it, so back returns there.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.view.View;

/**
 * Opens the settings screen.
 */
class SettingButtonClickListener
        implements View.OnClickListener {
    SettingButtonClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }

    final SecondActivity activity;
}
