/*
 * Robolectric tests for the category screen. open sets the emulated network state before building
 * the activity, so the banner check sees the state that was in force while the screen was created.
 * The tests click the tiles and buttons and read the intents each click started from the shadow
 * activity's queue, taking them one at a time.
 */
package com.albelio.anime.appusa.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    private static SecondActivity open(boolean online) {
        TestNetwork.setConnected(RuntimeEnvironment.getApplication(), online);
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    @Test
    public void eachTileOpensTheViewerOnItsPack() {
        SecondActivity categories = open(true);
        // The order matters: the tile at index i must send i + 1 as patternkey, so linCategory1
        // opens pack 1 and linCategory9 opens pack 9.
        int[] tiles = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4, R.id.linCategory5,
                R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
        for (int i = 0; i < tiles.length; i++) {
            categories.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(categories).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // The default 0 keeps a missing extra from passing as pack 1.
            assertEquals(i + 1, next.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void starRatesTheAppAndSettingsOpens() {
        SecondActivity categories = open(true);
        // On this screen the view with id imgBtnBack_setting opens the app's store page rather
        // than going back.
        categories.findViewById(R.id.imgBtnBack_setting).performClick();
        Intent rate = shadowOf(categories).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppLinks.appPlayStoreUrl, rate.getDataString());
        categories.findViewById(R.id.imgBtnSetting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerShowsOnlineAndHidesOffline() {
        // Each call builds a new activity, so the online and offline screens are checked
        // independently.
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.linBannerAD).getVisibility());
        assertEquals(View.GONE, open(false).findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void closedInterstitialIsRequestedAgain() {
        assertTrue(open(true).interstitialAd.a());
    }

    @Test
    public void backOpensTheMenuAndCloses() {
        SecondActivity categories = open(true);
        // Back is sent straight through onBackPressed, which must start the menu and finish the
        // category screen.
        categories.onBackPressed();
        assertEquals(FirstActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        assertTrue(categories.isFinishing());
    }
}
