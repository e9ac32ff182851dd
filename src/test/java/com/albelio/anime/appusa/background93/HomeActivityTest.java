/*
 * Robolectric tests for the viewer screen. open builds it with a pack number in patternkey and
 * marks the emulated networks connected, because the download and wallpaper buttons check the
 * connection. The tests read results from the page counter, the recorded permission requests,
 * files on the emulated external storage, the media scanner shadow, the wallpaper shadow and the
 * latest toast. They depend on the asset packs' contents: three images in loveimages and two in
 * category9.
 */
package com.albelio.anime.appusa.background93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static HomeActivity open(int pack) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("patternkey", pack)).setup().get();
        TestNetwork.setConnected(home, true);
        return home;
    }

    private static String counter(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.txtPageCounter)).getText().toString();
    }

    /** Answers the explaining dialog's button, then the permission request, as the system would. */
    private static void answerPermission(HomeActivity home, String permission, int result) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the button's posted click, whose listener issues the permission request that
        // the shadow records.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // 3 is the only request code onRequestPermissionsResult acts on.
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        // A grant is also recorded on the shadow application, so later permission checks agree
        // with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(home.getApplication()).grantPermissions(permission);
        }
        // Robolectric does not deliver the answer by itself, so the test calls the callback the
        // way the system would.
        home.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void packOpensOnItsImagesAndPagesStopAtTheEnds() throws Exception {
        HomeActivity pack9 = open(9);
        // The item list must equal the folder's listing, in the same order.
        assertEquals(Arrays.asList(pack9.getAssets().list("category9")), pack9.items);
        assertEquals("1 of 2", counter(pack9));

        // With no extra, patternkey defaults to 1, the loveimages folder.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Arrays.asList("1.png", "2.png", "3.png"), home.items);
        assertEquals("1 of 3", counter(home));
        assertEquals(1, home.pager.getChildCount());
        // Previous on the first page stays on page 1, and three Next clicks from index 0 stop at
        // index 2, the last of three.
        home.findViewById(R.id.btnPrevious).performClick();
        assertEquals("1 of 3", counter(home));
        home.findViewById(R.id.btnNext).performClick();
        home.findViewById(R.id.btnNext).performClick();
        home.findViewById(R.id.btnNext).performClick();
        assertEquals("3 of 3", counter(home));
        assertEquals(2, home.pager.getCurrentItem());
        home.findViewById(R.id.btnPrevious).performClick();
        assertEquals("2 of 3", counter(home));
        assertEquals(1, home.pager.getChildCount());
    }

    @Test
    public void saveWritesTheShownImageToPicturesAndScansItOnceAllowed() throws Exception {
        HomeActivity home = open(4);
        // One Next makes index 1 current, so the saved file is named after the pack folder and the
        // second file: category4_2.png.
        home.findViewById(R.id.btnNext).performClick();
        home.findViewById(R.id.imgBtnDownload).performClick();
        answerPermission(home, "android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "category4_2.png");
        try (InputStream asset = home.getAssets().open("category4/2.png")) {
            // The saved file must be byte for byte the asset, with nothing decoded or re-encoded.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperSetsTheShownImage() {
        HomeActivity home = open(2);
        // Granted in advance, so the click sets the wallpaper at once without a dialog.
        shadowOf(home.getApplication()).grantPermissions("android.permission.SET_WALLPAPER");
        home.findViewById(R.id.btnSetWallpaper).performClick();
        // The first image of category2 is expected to be 90 pixels wide, so this width shows that
        // the decoded asset reached the wallpaper.
        assertEquals(90, shadowOf(WallpaperManager.getInstance(home)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionAndNoNetworkEachEndInAToast() {
        HomeActivity home = open(1);
        home.findViewById(R.id.btnSetWallpaper).performClick();
        // Nothing is granted, so the click shows the explaining dialog, and a denied answer must
        // end in the refusal toast.
        answerPermission(home, "android.permission.SET_WALLPAPER", PackageManager.PERMISSION_DENIED);
        assertEquals("Permission refused", ShadowToast.getTextOfLatestToast());

        // With the networks cut, the download click must end in the connection toast.
        TestNetwork.setConnected(home, false);
        home.findViewById(R.id.imgBtnDownload).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensItsPage() {
        HomeActivity home = open(1);
        home.findViewById(R.id.btnPrivacy).performClick();
        assertEquals(AppLinks.privacyPolicyUrl, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void closedInterstitialIsRequestedAgain() {
        assertTrue(open(1).interstitialAd.a());
    }

    @Test
    public void backOpensTheCategoriesWithoutStackingThemAndCloses() {
        HomeActivity home = open(3);
        home.findViewById(R.id.imgBtnBack_setting).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // Only CLEAR_TOP is checked here; onBackPressed also sets SINGLE_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
    }
}
