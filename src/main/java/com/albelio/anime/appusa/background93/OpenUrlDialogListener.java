package com.albelio.anime.appusa.background93;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener
        implements DialogInterface.OnClickListener {
    OpenUrlDialogListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    /**
     * The dialog is dismissed before the VIEW intent opens AppLinks.appPlayStoreUrl, which is read at
     * click time.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.appPlayStoreUrl));
        this.activity.startActivity(intent);
    }

    final FirstActivity activity;
}
