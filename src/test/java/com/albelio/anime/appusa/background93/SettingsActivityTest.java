/*
 * Robolectric tests for the settings screen. The field builds a new activity for each test,
 * because JUnit creates a new instance of the class for every test method. click performs a click
 * by view id and returns the intent it started, so each assert checks exactly one row or button.
 */
package com.albelio.anime.appusa.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String OWN_STORE_PAGE = "https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93";
    private static final String HITMAN_STORE_PAGE = "https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn";

    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent click(int id) {
        this.settings.findViewById(id).performClick();
        return shadowOf(this.settings).getNextStartedActivity();
    }

    @Test
    public void appRowsReviewAndMoreAppsOpenTheirPages() {
        // Each row is checked against the page it must open: three rows open this app's page, and
        // two open another app's page.
        assertEquals(OWN_STORE_PAGE, click(R.id.linPhotoCreatorSettings).getDataString());
        assertEquals(HITMAN_STORE_PAGE, click(R.id.linPhotoEditorWigs).getDataString());
        assertEquals(HITMAN_STORE_PAGE, click(R.id.linPhotoCollageSettings).getDataString());
        assertEquals(OWN_STORE_PAGE, click(R.id.linFancyBlouseSettings).getDataString());
        assertEquals(OWN_STORE_PAGE, click(R.id.linMenHairStyleSettings).getDataString());
        // Write a review must open the same AppLinks.appPlayStoreUrl that the category screen's
        // star button uses.
        assertEquals(AppLinks.appPlayStoreUrl, click(R.id.relwritereview).getDataString());
        Intent moreApps = click(R.id.relMoreApps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(AppLinks.developerUrl, moreApps.getDataString());
    }

    @Test
    public void shareSendsTheTitleAndStorePage() {
        Intent share = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the title, one space, then the store URL.
        assertEquals("Wallpapers Overlord 2018 " + AppLinks.appPlayStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailUsStartsAMailWithTheTitle() {
        Intent email = click(R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The data is a bare mailto: with no address; only the subject carries the title.
        assertEquals("mailto:", email.getDataString());
        assertEquals("Wallpapers Overlord 2018", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void versionShowsTheManifestVersionName() {
        // The text is V, a space, then the manifest's versionName, so changing versionName changes
        // what this expects.
        assertEquals("V 1.0", ((TextView) this.settings.findViewById(R.id.txtVersionDisplay)).getText().toString());
    }

    @Test
    public void backButtonLeavesTheScreen() {
        this.settings.findViewById(R.id.imgBtnBack_setting).performClick();
        // The back button only finishes this screen and starts nothing.
        assertTrue(this.settings.isFinishing());
    }
}
