/*
 * Pager listener that keeps HomeActivity in step with the visible page: a stores the selected
 * position and rewrites the counter label, onPageScrolled records and logs the page being
 * scrolled, and b ignores state changes.
 */
package com.albelio.anime.appusa.background93;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener
implements ViewPager.OnPageChangeListener {
    PageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void a(int position) {
        HomeActivity.setCurrentPosition(this.activity, position);
        // Positions are zero-based, so position 0 with 12 items shows "1 of 12".
        this.activity.pageCounterView.setText((1 + position) + " of " + this.activity.items.size());
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        this.activity.scrolledPosition = position;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + this.activity.scrolledPosition);
    }

    public void b(final int state) {
    }

    final HomeActivity activity;
}
