/*
 * Button handler that asks pageFromCurrent for the page one before the current one and passes it,
 * with the flag true, to pager.a.
 */
package com.albelio.anime.appusa.background93;

import android.view.View;

class PreviousPageClickListener
        implements View.OnClickListener {
    PreviousPageClickListener(HomeActivity homeActivity){
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        this.activity.pager.a(HomeActivity.pageFromCurrent(this.activity, - 1), true);
    }

    final HomeActivity activity;
}
