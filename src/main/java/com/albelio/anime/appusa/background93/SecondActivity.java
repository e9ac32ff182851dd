/*
 * Shows nine category rows and sends each one to HomeActivity with its number. onCreate builds the
 * j object, gives it a SecondActivityAdListener and sends it a first request. initViews then wires
 * the header buttons, the rows and the AdView. SecondActivityAdListener calls
 * loadInterstitialRequest again from its c() callback, and Back always leads to FirstActivity.
 */
package com.albelio.anime.appusa.background93;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class SecondActivity extends android.support.v7.app.u {
    private LinearLayout categoryLayout1;
    private LinearLayout categoryLayout2;
    private LinearLayout categoryLayout3;
    private LinearLayout categoryLayout4;
    private LinearLayout categoryLayout5;
    private LinearLayout categoryLayout6;
    private LinearLayout categoryLayout7;
    private LinearLayout categoryLayout8;
    private LinearLayout categoryLayout9;

    com.google.android.gms.ads.j interstitialAd;
    private AdView adView;
    private LinearLayout bannerAdLayout;
    /**
     * Holds the last request built by loadInterstitialRequest; each call replaces it.
     */
    d_2 adRequest;

    /**
     * Has package access rather than private because SecondActivityAdListener calls it.
     * interstitialAd must already exist, which is why onCreate creates it first.
     */
    final void loadInterstitialRequest() {
        this.adRequest = new com.google.android.gms.ads.f().a();
        this.interstitialAd.a(this.adRequest);
    }

    private void initViews() {
        // A single try covers every step, so an exception from an early lookup skips all later
        // wiring, including the AdView and the a() check.
        try {
            this.categoryLayout1 = (LinearLayout) findViewById(R.id.linCategory1);
            this.categoryLayout2 = (LinearLayout) findViewById(R.id.linCategory2);
            this.categoryLayout3 = (LinearLayout) findViewById(R.id.linCategory3);
            this.categoryLayout4 = (LinearLayout) findViewById(R.id.linCategory4);
            this.categoryLayout5 = (LinearLayout) findViewById(R.id.linCategory5);
            this.categoryLayout6 = (LinearLayout) findViewById(R.id.linCategory6);
            this.categoryLayout7 = (LinearLayout) findViewById(R.id.linCategory7);
            this.categoryLayout8 = (LinearLayout) findViewById(R.id.linCategory8);
            this.categoryLayout9 = (LinearLayout) findViewById(R.id.linCategory9);

            ((TextView) findViewById(R.id.txtTitleMain)).setText("Wallpapers Overlord 2018");
            // The header's back-button slot is reused as a star button with its own listener.
            ImageButton backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            backButton.setImageResource(R.drawable.star);
            backButton.setOnClickListener(new StarButtonClickListener(this));
            findViewById(R.id.imgBtnDownload).setVisibility(View.GONE);
            findViewById(R.id.imgBtnSetting).setOnClickListener(new SettingButtonClickListener(this));
            setCategoryClickListeners();
            this.adView = (AdView) findViewById(R.id.ad_view);
            this.bannerAdLayout = (LinearLayout) findViewById(R.id.linBannerAD);
            // adView.a gets a request only when AppLinks.isNetworkAvailable is true; when offline,
            // the whole banner container is hidden instead.
            if (AppLinks.isNetworkAvailable(this)) {
                this.adView.a(new com.google.android.gms.ads.f().a());
            } else {
                this.bannerAdLayout.setVisibility(View.GONE);
            }
            // b() runs only if a() returns true at this point. The check happens once, right after
            // the request sent in onCreate.
            if (this.interstitialAd.a()) {
                this.interstitialAd.b();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCategoryClickListeners() {
        // Row n gets the listener that sends patternkey n, for n from 1 to 9. A missing row throws
        // and leaves the later rows unwired.
        try {
            this.categoryLayout1.setOnClickListener(new OpenPattern1Listener(this));
            this.categoryLayout2.setOnClickListener(new OpenPattern2Listener(this));
            this.categoryLayout3.setOnClickListener(new OpenPattern3Listener(this));
            this.categoryLayout4.setOnClickListener(new OpenPattern4Listener(this));
            this.categoryLayout5.setOnClickListener(new OpenPattern5Listener(this));
            this.categoryLayout6.setOnClickListener(new OpenPattern6Listener(this));
            this.categoryLayout7.setOnClickListener(new OpenPattern7Listener(this));
            this.categoryLayout8.setOnClickListener(new OpenPattern8Listener(this));
            this.categoryLayout9.setOnClickListener(new OpenPattern9Listener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the default back step: it opens FirstActivity and finishes this screen, whatever
     * screen came before.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before initViews looks up views, and
        // interstitialAd must be created and given its listener before loadInterstitialRequest
        // uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        this.interstitialAd = new com.google.android.gms.ads.j(this);
        this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        this.interstitialAd.a(new SecondActivityAdListener(this));
        loadInterstitialRequest();
        initViews();
    }
}
