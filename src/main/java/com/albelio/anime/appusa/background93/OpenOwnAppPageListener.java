/*
 * Click listener that opens the app's own store page via SettingsActivity.openUrl. Its URL is
 * typed here rather than read from AppLinks.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenOwnAppPageListener
  implements View.OnClickListener
{
  final SettingsActivity activity;

  OpenOwnAppPageListener(SettingsActivity settingsActivity)
  {
    this.activity = settingsActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.openUrl("https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93");
  }
}
