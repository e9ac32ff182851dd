/*
 * Button handler that delegates to FirstActivity.showDialog, and the content of the dialog is
 * decided there.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class ShowDialogClickListener
        implements View.OnClickListener {
    ShowDialogClickListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.showDialog();
    }

    final FirstActivity activity;
}
