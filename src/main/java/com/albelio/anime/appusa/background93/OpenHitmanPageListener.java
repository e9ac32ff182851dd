/*
 * Click listener that opens a fixed store page through SettingsActivity.openUrl.
 * OpenHitmanCollagePageListener holds the same URL text, so edit both together.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class OpenHitmanPageListener
  implements View.OnClickListener
{
  final SettingsActivity activity;

  OpenHitmanPageListener(SettingsActivity settingsActivity)
  {
    this.activity = settingsActivity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.openUrl("https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn");
  }
}
