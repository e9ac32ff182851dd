/*
 * Click listener that opens a fixed store page through SettingsActivity.openUrl. Its URL text is
 * identical to the one OpenHitmanPageListener opens.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenHitmanCollagePageListener
  implements View.OnClickListener
{
  final SettingsActivity activity;

  OpenHitmanCollagePageListener(SettingsActivity settingsActivity)
  {
    this.activity = settingsActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.openUrl("https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn");
  }
}
