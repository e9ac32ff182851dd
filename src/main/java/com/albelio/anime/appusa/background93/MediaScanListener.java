/*
 * Media-scan completion callback that only writes a verbose log entry with the scanned file path
 * and the Uri the scanner returned, and changes no state.
 */
package com.albelio.anime.appusa.background93;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    MediaScanListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onScanCompleted(final String path, final Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }

    final HomeActivity activity;
}
