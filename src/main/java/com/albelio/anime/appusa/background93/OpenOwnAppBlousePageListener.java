/*
 * Click listener that opens the app's own store page through SettingsActivity.openUrl. Its URL
 * text matches AppLinks.appPlayStoreUrl but is kept separately.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenOwnAppBlousePageListener
  implements View.OnClickListener
{
  final SettingsActivity activity;

  OpenOwnAppBlousePageListener(SettingsActivity settingsActivity)
  {
    this.activity = settingsActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.openUrl("https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93");
  }
}
