/*
 * Robolectric tests for the launch path and the menu. They build the real activities, click views
 * by id and read what each click started from the shadow activity's queue. Each
 * getNextStartedActivity call takes the oldest intent off that queue, so tests that click several
 * views check each intent right after its click.
 */
package com.albelio.anime.appusa.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * The app's own store page. The third rate view and the dialog's Rate button are both expected
     * to open exactly this URL.
     */
    private static final String OWN_STORE_PAGE = "https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93";

    private static String nextStartedUrl(FirstActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void launchShowsTheSplashThenOpensTheMenuAndClosesTheSplash() {
        // Resolves the launcher entry from the manifest, so this test fails if the launcher moves
        // to another activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.albelio.anime.appusa.background93");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing may be started before the splash delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The paused main looper runs posted tasks only when idled; three seconds covers the
        // two-second splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensTheViewerAndClosesTheMenu() {
        FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
        menu.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateViewStoreLinkAndLinkOpenTheirPages() {
        FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // One view of each kind is enough, because each kind only passes a different URL to the
        // same VIEW path.
        menu.findViewById(R.id.imgRate3).performClick();
        assertEquals(OWN_STORE_PAGE, nextStartedUrl(menu));
        menu.findViewById(R.id.btnGambolStore).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.gamballracinggames.gambol", nextStartedUrl(menu));
        menu.findViewById(R.id.btnLink).performClick();
        Intent link = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(AppLinks.facebookUrl, link.getDataString());
    }

    @Test
    public void dialogOffersTheStorePageOrClosesTheApp() {
        FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
        menu.findViewById(R.id.btnExit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog button's click is posted to the main looper. Idling runs the listener, so the
        // asserts see the started intent and the dismissed dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OWN_STORE_PAGE, nextStartedUrl(menu));
        assertFalse(dialog.isShowing());
        // Rate must leave the menu running; only Exit closes it.
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.btnExit).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The same dialog opened again, this time answered with Exit, which must both dismiss it
        // and finish the menu.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }
}
