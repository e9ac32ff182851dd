/*
 * Dialog button handler that requests the permissions in the given list with request code 3, which
 * the permission-result callback gets back to identify this request.
 */
package com.albelio.anime.appusa.background93;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List permissions;

    PermissionRequestListener(HomeActivity homeActivity, List list) {
        this.activity = homeActivity;
        this.permissions = list;
    }

    public void onClick(DialogInterface dialogInterface, final int which) {
        // The raw List must hold only Strings, because toArray into a String[] throws
        // ArrayStoreException on any other element type.
        this.activity.requestPermissions((String[])this.permissions.toArray(new String[this.permissions.size()]), 3);
    }
}
