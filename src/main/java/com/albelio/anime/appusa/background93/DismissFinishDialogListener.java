/*
 * Dialog button handler that closes the dialog and then finishes the FirstActivity, so pressing
 * the button leaves that screen.
 */
package com.albelio.anime.appusa.background93;

import android.content.DialogInterface;

class DismissFinishDialogListener implements DialogInterface.OnClickListener{
    final FirstActivity activity;

    DismissFinishDialogListener(FirstActivity firstActivity){
        this.activity = firstActivity;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
