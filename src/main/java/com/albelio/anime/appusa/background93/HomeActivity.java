/*
 * Shows one pack of bundled images in a ViewPager, one image per page, and lets the user save the
 * shown image to the public Pictures folder or set it as the system wallpaper. onCreate turns the
 * patternkey extra into an asset folder, lists that folder's files into items and hands them to
 * ImagePagerAdapter. Both actions read the image at currentPosition and go through
 * runWithPermission, which records the requested action in pendingSetWallpaper. runPendingAction
 * then runs it either at once or later from onRequestPermissionsResult. Back leads to the category
 * screen, not to the previous screen.
 */
package com.albelio.anime.appusa.background93;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Shows the images of one pack, chosen by the extra patternkey (pack 1 without it), one page each.
 * The shown image can be saved to Pictures or set as the wallpaper.
 */
public class HomeActivity extends android.support.v7.app.u {
    /**
     * Every log line uses the class's simple name as its tag and starts with LOG_PREFIX, for
     * example wallpapers: save failed followed by the exception.
     */
    static final String TAG = HomeActivity.class.getSimpleName();
    static final String LOG_PREFIX = "wallpapers: ";

    ViewPager pager;
    /**
     * Raw list of the file names in the pack's asset folder, in the order AssetManager.list
     * returned them; an index into it is a page index.
     */
    ArrayList items;
    TextView pageCounterView;
    int scrolledPosition;
    /** The page that Save and Set as wallpaper act on. */
    private int currentPosition;
    /** The asset folder that ImagePagerAdapter reads this pack from. */
    private String assetFolder;
    /** Which action asked for a permission: setting the wallpaper, or else saving. */
    private boolean pendingSetWallpaper;
    /**
     * Created in onCreate; loadInterstitialRequest and onInterstitialClosed rely on it being set
     * by then.
     */
    com.google.android.gms.ads.j interstitialAd;

    /**
     * The page delta away from the current one.
     */
    static int pageFromCurrent(HomeActivity activity, int delta) {
        // Plain sum with no range check: on page 0 a delta of -1 gives -1.
        // ViewPager.setCurrentItem clamps such a value to the adapter's range.
        return activity.pager.getCurrentItem() + delta;
    }

    /**
     * saveImage and setWallpaper read this index, not pager.getCurrentItem(), so it must be
     * updated on every page change or they act on the wrong image.
     */
    static void setCurrentPosition(HomeActivity activity, int position) {
        activity.currentPosition = position;
    }

    private InputStream openCurrentImage() throws IOException {
        // The path is the folder, a slash and the file name, for example category4/2.png. The
        // caller owns the stream and must close it, as both callers do with try-with-resources.
        return getAssets().open(this.assetFolder + "/" + this.items.get(this.currentPosition));
    }

    /**
     * Copies the shown image into the public Pictures folder and has the media scanner add it.
     */
    void saveImage() {
        // The public Pictures folder on external storage, shared with other apps rather than
        // private to this one.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pack folder is prefixed so equal file names from different packs do not overwrite
        // each other: page 2 of pack 4 becomes category4_2.png.
        File file = new File(dir, this.assetFolder + "_" + this.items.get(this.currentPosition));
        // The result is not checked. An existing folder returns false, and a folder that cannot be
        // made shows up as an IOException when the output file is opened below.
        dir.mkdirs();
        // Both streams are closed when the block ends, on error too, so the file is complete
        // before the scan starts.
        try (InputStream in = openCurrentImage(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream and, with a non-empty buffer, never 0, so
            // the loop copies every byte and then stops.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "save failed " + e);
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            // Returning here skips the media scan and the success toast.
            return;
        }
        // The scan lets galleries see the new file; its completion goes to MediaScanListener, and
        // the toast below shows without waiting for it.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(this));
        Toast.makeText(this, "Saved to Pictures", Toast.LENGTH_SHORT).show();
    }

    void setWallpaper() {
        try (InputStream in = openCurrentImage()) {
            // The asset is decoded to a full-size bitmap in memory and handed to WallpaperManager
            // in one call.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "set wallpaper failed " + e);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
    }

    void saveImageWithRuntimePermissions() {
        runWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Saving the wallpaper to Pictures needs access to storage.", false);
    }

    void setWallpaperWithRuntimePermissions() {
        runWithPermission(Manifest.permission.SET_WALLPAPER, "Setting the wallpaper needs your permission.", true);
    }

    /**
     * Runs the action at once where the permission is granted; otherwise a dialog explains why it
     * is needed and its button asks for it.
     */
    private void runWithPermission(String permission, String reason, boolean forWallpaper) {
        // Set before the check because the answer may come later, through the dialog and
        // onRequestPermissionsResult, which then needs to know which action to run.
        this.pendingSetWallpaper = forWallpaper;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            runPendingAction();
            return;
        }
        // Nothing runs until the user presses OK. That button's listener requests the single
        // permission, and the answer comes back through onRequestPermissionsResult.
        new AlertDialog.Builder(this)
                .setMessage(reason)
                .setPositiveButton("OK", new PermissionRequestListener(this, Collections.singletonList(permission)))
                .show();
    }

    private void runPendingAction() {
        if (this.pendingSetWallpaper) {
            setWallpaper();
        } else {
            saveImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 3, the code the tests see requested from this dialog, is handled;
        // results for any other code are ignored.
        if (requestCode != 3) {
            return;
        }
        // An empty result array, as when the request is cancelled, counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runPendingAction();
        } else {
            Toast.makeText(this, "Permission refused", Toast.LENGTH_SHORT).show();
        }
    }

    void showPrivacy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.privacyPolicyUrl)));
    }

    private void loadInterstitialRequest() {
        // Shared by onCreate and onInterstitialClosed, so every request is built the same way from
        // a new f instance.
        this.interstitialAd.a(new com.google.android.gms.ads.f().a());
    }

    /**
     * The interstitial was closed: a fresh one is requested.
     */
    void onInterstitialClosed() {
        loadInterstitialRequest();
    }

    /**
     * Opens the category screen and closes this one; an open category screen is brought back
     * rather than stacked again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finishing removes this viewer from the back stack, so it is not under the category
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Without the extra, the pack number is 1.
        int packType = getIntent().getIntExtra("patternkey", 1);
        // Pack 1 lives in loveimages, and every other number in category followed by that number,
        // so 9 gives category9.
        this.assetFolder = packType == 1 ? "loveimages" : "category" + packType;
        try {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size view of the
            // array.
            this.items = new ArrayList(Arrays.asList(getAssets().list(this.assetFolder)));
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "no images in " + this.assetFolder + " " + e);
            // If listing fails, the counter and adapter still get an empty list rather than null.
            this.items = new ArrayList();
        }
        this.pageCounterView = (TextView) findViewById(R.id.txtPageCounter);
        // Starts at page 1 to match the pager, which opens on its first item.
        this.pageCounterView.setText("1 of " + this.items.size());
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(new ImagePagerAdapter(this, this.items, packType));
        this.pager.setOnPageChangeListener(new PageChangeListener(this));

        // The on-screen back button runs the same path as the system back key.
        findViewById(R.id.imgBtnBack_setting).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);
        // Both action buttons go through connection-checking listeners; with the network cut, the
        // tests see a No internet connection toast instead of the action.
        findViewById(R.id.imgBtnDownload).setOnClickListener(new ConnectionCheckListener(this));
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new ConnectionCheckPermissionListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageClickListener(this));
        findViewById(R.id.btnPrivacy).setOnClickListener(new ShowPrivacyClickListener(this));

        this.interstitialAd = new com.google.android.gms.ads.j(this);
        this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        this.interstitialAd.a(new HomeAdListener(this));
        loadInterstitialRequest();
        if (this.interstitialAd.a()) {
            this.interstitialAd.b();
        }
    }
}
