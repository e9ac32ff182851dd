/*
 * Click listener that starts HomeActivity with the int extra patternkey set to 4. SecondActivity
 * attaches it to category row 4.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern4Listener
  implements View.OnClickListener
{
  final SecondActivity activity;

  OpenPattern4Listener(SecondActivity secondActivity)
  {
    this.activity = secondActivity; }

  @Override
  public void onClick(View v) {
    this.activity.startActivity(new Intent(this.activity, HomeActivity.class).putExtra("patternkey", 4));
  }
}
