/*
 * Settings screen with two kinds of rows. Five rows open fixed store pages through openUrl using
 * small listener classes. The back button and the share, review, email and more-apps rows route to
 * this activity's onClick, which dispatches by view id. onCreate sets the layout, hands the
 * toolbar to the inherited a(...) and calls initUi. Each step that can fail sits in a try that
 * prints the error and logs it with the current step name.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends android.support.v7.app.u implements View.OnClickListener {
    private static String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Shared by all instances and overwritten at the start of each logged step, so error lines
     * name the step that was running.
     */
    private static String currentStep = "";

    private LinearLayout photoCreatorLayout;
    private LinearLayout photoEditorLayout;
    private LinearLayout photoCollageLayout;
    private LinearLayout fancyBlouseLayout;
    private LinearLayout menHairStyleLayout;
    private LinearLayout shareAppLayout;
    private ImageButton backButton;
    private RelativeLayout writeReviewLayout;
    private RelativeLayout emailUsLayout;
    private RelativeLayout moreAppsLayout;
    private TextView versionText;

    /**
     * Has package access so the listener classes can call it; the ACTION_VIEW intent lets the
     * system choose an app for the URL.
     */
    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void initUi() {
        // Five rows get listener classes that each open one store page. The rest use this activity
        // as their listener and are handled in onClick.
        currentStep = "InitUI";
        Log.i(TAG, currentStep);
        try {
            this.photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreatorSettings);
            this.photoCreatorLayout.setOnClickListener(new OpenOwnAppPageListener(this));
            this.photoEditorLayout = (LinearLayout) findViewById(R.id.linPhotoEditorWigs);
            this.photoEditorLayout.setOnClickListener(new OpenHitmanPageListener(this));
            this.photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollageSettings);
            this.photoCollageLayout.setOnClickListener(new OpenHitmanCollagePageListener(this));
            this.fancyBlouseLayout = (LinearLayout) findViewById(R.id.linFancyBlouseSettings);
            this.fancyBlouseLayout.setOnClickListener(new OpenOwnAppBlousePageListener(this));
            this.menHairStyleLayout = (LinearLayout) findViewById(R.id.linMenHairStyleSettings);
            this.menHairStyleLayout.setOnClickListener(new OpenOwnAppHairPageListener(this));
            this.shareAppLayout = (LinearLayout) findViewById(R.id.linShareApp);
            this.shareAppLayout.setOnClickListener(this);
            this.backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            this.backButton.setOnClickListener(this);
            findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);
            this.writeReviewLayout = (RelativeLayout) findViewById(R.id.relwritereview);
            this.writeReviewLayout.setOnClickListener(this);
            this.emailUsLayout = (RelativeLayout) findViewById(R.id.relemailus);
            this.emailUsLayout.setOnClickListener(this);
            this.shareAppLayout = (LinearLayout) findViewById(R.id.linShareApp);
            this.shareAppLayout.setOnClickListener(this);
            this.moreAppsLayout = (RelativeLayout) findViewById(R.id.relMoreApps);
            this.moreAppsLayout.setOnClickListener(this);
            this.versionText = (TextView) findViewById(R.id.txtVersionDisplay);
            // Flag 0 asks only for basic package info. A lookup failure lands in the catch below
            // and leaves the version text as laid out; on success, a versionName of 1.2 shows as V
            // 1.2.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            this.versionText.setText("V " + pinfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e);
        }
    }

    @Override
    public void onClick(View v) {
        currentStep = "onClick";
        Log.i(TAG, currentStep);
        try {
            // Each case returns after launching its intent, and ids not listed reach default and
            // do nothing. An exception, such as no app being able to handle an intent, is logged
            // instead of crashing the screen.
            switch (v.getId()) {
                case R.id.imgBtnBack_setting:
                    onBackPressed();
                    return;
                case R.id.linShareApp:
                    // Shares plain text made of the title followed by AppLinks.appPlayStoreUrl,
                    // with an empty subject.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Wallpapers Overlord 2018 " + AppLinks.appPlayStoreUrl);
                    startActivity(sendIntent);
                    return;
                // Review opens the app's own store page, and more apps opens
                // AppLinks.developerUrl, both as ACTION_VIEW intents.
                case R.id.relwritereview:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.appPlayStoreUrl)));
                    return;
                case R.id.relMoreApps:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.developerUrl)));
                    return;
                case R.id.relemailus:
                    // No address is known, so the mail app asks for one; the subject is the title.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Wallpapers Overlord 2018");
                    startActivity(emailIntent);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes first because the toolbar and every view that initUi looks up come
        // from activity_settings.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        currentStep = "onCreate";
        Log.i(TAG, currentStep);
        try {
            // The toolbar goes to the inherited a(...) before initUi runs. A failure here skips
            // initUi and leaves the rows without listeners.
            a((Toolbar) findViewById(R.id.toolbarmain));
            initUi();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e);
        }
    }
}
