/*
 * Routes a button tap to saving the current image on the HomeActivity, but only when AppLinks
 * reports a network; otherwise it shows a short toast and logs the same message.
 */
package com.albelio.anime.appusa.background93;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ConnectionCheckListener
        implements View.OnClickListener {
    ConnectionCheckListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        if (AppLinks.isNetworkAvailable(this.activity)) {
            // Runtime permissions are needed above API 22
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Devices newer than API 22 take the permission-aware path, and returning keeps
                // the plain saveImage call from also running.
                this.activity.saveImageWithRuntimePermissions();
                return;
            }
            this.activity.saveImage();
            return;
        }
        Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
    }

    final HomeActivity activity;
}
