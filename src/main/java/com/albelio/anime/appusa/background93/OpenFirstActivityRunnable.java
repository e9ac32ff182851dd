/*
 * Starts FirstActivity from the given SplashActivity when run, then finishes the splash so Back
 * does not return to it.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;

class OpenFirstActivityRunnable
  implements Runnable
{
  final SplashActivity activity;

  OpenFirstActivityRunnable(SplashActivity splashActivity)
  {
    this.activity = splashActivity; }

  @Override
  public void run() {
    this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
    this.activity.finish();
  }
}
