package com.albelio.anime.appusa.background93;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ConnectionCheckPermissionListener
        implements View.OnClickListener {
    ConnectionCheckPermissionListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Same check as ConnectionCheckListener, but it routes to setting the wallpaper; without a
     * network it shows only a toast.
     */
    public void onClick(View view) {
        if (AppLinks.isNetworkAvailable(this.activity)) {
            // Runtime permissions are needed above API 22
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.activity.setWallpaperWithRuntimePermissions();
                return;
            }
            this.activity.setWallpaper();
            return;
        }
        Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
    }

    final HomeActivity activity;
}
