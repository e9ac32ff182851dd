package com.albelio.anime.appusa.background93;

import com.google.android.gms.ads.a_2;

/**
 * Holds its SecondActivity so that c() can request again on it.
 */
class SecondActivityAdListener extends a_2
{
  final SecondActivity activity;

  SecondActivityAdListener(SecondActivity secondActivity)
  {
    this.activity = secondActivity;
  }

  @Override
  public void a()
  {
    super.a();
  }

  @Override
  public void a(int code)
  {
    super.a(code);
  }

  @Override
  public void b()
  {
    super.b();
  }

  @Override
  public void c()
  {
    // request a new interstitial
    this.activity.loadInterstitialRequest();
  }

  @Override
  public void d()
  {
    super.d();
  }
}
