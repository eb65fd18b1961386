/*
 * Shows the bitmap held in AppShared.currentBitmap and lets the user save it as a PNG or share it
 * to one of five apps from a floating menu. A share tap records its target index in isTaped. The
 * first tap that needs a file writes the image to external storage through saveBitmapToCache; once
 * the isSave flag is set, later share taps go straight to sendToTargetApp, which sends
 * AppShared.savedPath through an ACTION_SEND intent. A banner ad is built in onCreate and follows
 * the activity's pause, resume and destroy calls, while showInterstitial loads a full-screen ad
 * behind a loading dialog.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lornebex.tattoonmyphoto.AdLoadingDialog;
import com.lornebex.tattoonmyphoto.AdRequest2;
import com.lornebex.tattoonmyphoto.AdSize;
import com.lornebex.tattoonmyphoto.AppShared;
import com.lornebex.tattoonmyphoto.BannerAdListener;
import com.lornebex.tattoonmyphoto.BannerAdView;
import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.DelayedSaveTask;
import com.lornebex.tattoonmyphoto.HomeClickListener;
import com.lornebex.tattoonmyphoto.InterstitialAd;
import com.lornebex.tattoonmyphoto.InterstitialClosedListener;
import com.lornebex.tattoonmyphoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

public class ShareImageActivity extends BaseActivity implements View.OnClickListener{

    public ImageView ImageView;
    public InterstitialAd interstitialAd;
    public LinearLayout back;
    public FloatingMenuButton floatingMenuButton;
    public FloatingSubButton btn_whatsapp;
    public FloatingSubButton btn_facebook;
    public FloatingSubButton btn_instagram;
    public FloatingSubButton btn_snapchat;
    public FloatingSubButton btn_pinterest;
    public FloatingSubButton btn_download;
    /**
     * Index of the chosen share target, 0 to 4 in button order; sendToTargetApp maps it to a
     * package name, and any other value sends nothing.
     */
    public int isTaped;
    /**
     * True after the download button, false after any share button.
     */
    public boolean isDownload = false;
    /**
     * Set only after a successful write and never reset here, so once true every share tap reuses
     * the same file instead of writing a new one.
     */
    public boolean isSave = false;
    public BannerAdView adView;

    /**
     * The listener is given the intent and the dialog before loading starts, so it has what it
     * needs when the ad closes. Because the dialog cannot be cancelled, the user waits until the
     * listener acts.
     */
    public final void showInterstitial(Intent intent) {
        Log.e("admob", "admob");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        AdLoadingDialog loadingDialog = new AdLoadingDialog(this, "Showing Ad...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        interstitialAd.setAdListener(new InterstitialClosedListener(this, intent, loadingDialog));
        if (interstitialAd != null) {
            // The request gets test device ids from string resources and is then loaded through
            // the wrapped internal ad.
            AdRequest2.AdRequestBuilder builder = new AdRequest2.AdRequestBuilder();
            builder.internalBuilder.addTestDevice(getString(R.string.SamsungTest));
            builder.internalBuilder.addTestDevice(getString(R.string.LYFTest));
            builder.internalBuilder.addTestDevice(getString(R.string.Oppotest));
            builder.internalBuilder.addTestDevice(getString(R.string.Oppotest));
            AdRequest2 adRequest = builder.build();
            interstitialAd.internalAd.loadAd(adRequest.internalRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ImageView = (ImageView) findViewById(R.id.share_imgview);
        // The image comes from the shared static bitmap set before this screen opens; this same
        // object is later written to disk.
        ImageView.setImageBitmap(AppShared.currentBitmap);
        back=(LinearLayout)findViewById(R.id.btnshare_back);
        back.setOnClickListener(this);
        floatingMenuButton=(FloatingMenuButton)findViewById(R.id.my_floating_button);
        floatingMenuButton.setRadius(220);
        btn_whatsapp = (FloatingSubButton) findViewById(R.id.btn_whatsapp);
        btn_facebook = (FloatingSubButton) findViewById(R.id.btn_facebook);
        btn_instagram = (FloatingSubButton) findViewById(R.id.btn_instagram);
        btn_snapchat = (FloatingSubButton) findViewById(R.id.btn_snapchat);
        btn_pinterest = (FloatingSubButton) findViewById(R.id.btn_pinterest);
        btn_download = (FloatingSubButton) findViewById(R.id.btn_download);
        btn_whatsapp.setOnClickListener(this);
        btn_facebook.setOnClickListener(this);
        btn_instagram.setOnClickListener(this);
        btn_snapchat.setOnClickListener(this);
        btn_pinterest.setOnClickListener(this);
        btn_download.setOnClickListener(this);
        // Home uses its own listener object rather than this activity's onClick, so it has no case
        // in the switch.
        findViewById(R.id.btn_home).setOnClickListener(new HomeClickListener(ShareImageActivity.this));

        // The banner is created in code, loaded, and then added to the layad container; its
        // listener receives that container.
        adView = new BannerAdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner));

        AdRequest2.AdRequestBuilder builder2 = new AdRequest2.AdRequestBuilder();
        String deviceId = getResources().getString(R.string.Oppotest);
        builder2.internalBuilder.addTestDevice(deviceId);
        AdRequest2 adRequest2 = builder2.build();
        adView.loadAd(adRequest2);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.layad);
        adContainer.addView(adView);

        adView.setAdListener(new BannerAdListener(this,adContainer));
    }

    @Override
    public void onPause() {

        // The ad is paused before super.onPause and, below, resumed after super.onResume, so it
        // runs only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {

        // The ad is destroyed before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnshare_back:
                onBackPressed();
                break;

            // Each share case follows the same steps: record the target index, clear isDownload,
            // then send if a file exists or save first.
            case R.id.btn_whatsapp:
                isTaped = 0;
                isDownload = false;
                if (isSave) {
                    sendToTargetApp();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            case R.id.btn_facebook:
                isTaped = 1;
                isDownload = false;
                if (isSave) {
                    sendToTargetApp();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            case R.id.btn_instagram:
                isTaped = 2;
                isDownload = false;
                if (isSave) {
                    sendToTargetApp();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            case R.id.btn_snapchat:
                isTaped = 3;
                isDownload = false;
                if (isSave) {
                    sendToTargetApp();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            case R.id.btn_pinterest:
                isTaped = 4;
                isDownload = false;
                if (isSave) {
                    sendToTargetApp();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            // Download leaves isTaped unchanged, so an index from an earlier share tap is kept.
            case R.id.btn_download:
                isDownload = true;
                if (isSave) {
                    // An image that is already saved is not written again; the toast shows the
                    // existing path instead.
                    Toast.makeText(getApplicationContext(), "already save at" + AppShared.savedPath, Toast.LENGTH_SHORT).show();
                } else {
                    saveBitmapToCache(AppShared.currentBitmap);
                }
                break;

            default:
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // Hand the back press straight to the dispatcher of the base activity
        backPressedDispatcher.onBackPressed();
    }

    /**
     * Builds the path external storage, app folder, timestamp plus .png. The pattern gives eight
     * date digits, an underscore and six time digits, so names change only once per second.
     */
    public final void saveBitmapToCache(Bitmap scaledBitmap) {

        Log.v("TAG", "saveImageInCache is called");

        File sdCard = Environment.getExternalStorageDirectory();

        String dir = sdCard.getAbsolutePath() + "/" + AppShared.appName;

        File fileD = new File(dir);

        // Creates the app folder and any missing parent folders; an existing folder is left as it
        // is.
        fileD.mkdirs();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date();
        String mytime = dateFormat.format(date);

        String mPath = mytime + ".png";

        File file = new File(fileD, mPath);
        File to = new File(fileD, mPath);

        file.renameTo(to);

        String path = "file://" + sdCard.getAbsolutePath() + "/" + AppShared.appName + "/" + mPath;
        AppShared.savedPath = sdCard.getAbsolutePath() + "/" + AppShared.appName + "/" + mPath;
        Log.d("cache uri=", path);
        // The stream is closed also when compressing throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The PNG format is lossless, so the platform ignores the quality value of 100.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();
            fos.close();

            // Asks the media scanner to index the new file so that gallery apps can list it.
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            // Set only after the write and broadcast succeed; an exception leaves it false, so the
            // next tap tries to save again.
            isSave = true;

            // A Handler with no argument uses the current thread's looper, here the main thread,
            // because this runs from onClick. DelayedSaveTask runs 500 ms later with this
            // activity.
            new Handler().postDelayed(new DelayedSaveTask(this),500);

        } catch (Exception e) {
            // Any failure lands here, including a file that cannot be opened or a null bitmap
            // passed to compress.
            Toast.makeText(getApplicationContext(), "File not save", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Requires AppShared.savedPath to name a written file. getUriForFile throws if the authority
     * ending in .provider does not cover that path, and that exception is not caught here.
     */
    public final void sendToTargetApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        // A content URI from FileProvider lets the receiving app read the image without direct
        // access to the file path.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                getPackageName() + ".provider",
                new File(AppShared.savedPath)));
        // setPackage limits the intent to one app. If that app is missing, startActivity throws
        // ActivityNotFoundException, and the catch turns it into a toast; every branch below does
        // the same.
        if (isTaped == 0) {
            try {
                share.setPackage("com.whatsapp");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (isTaped == 1) {
            try {
                share.setPackage("com.facebook.katana");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
            }

        } else if (isTaped == 2) {
            try {
                share.setPackage("com.instagram.android");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
            }

        } else if (isTaped == 3) {
            try {
                share.setPackage("com.snapchat.android");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "SnapChat doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (isTaped == 4) {
            try {
                share.setPackage("com.pinterest");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "Pinterest doesn't installed", Toast.LENGTH_LONG).show();
            }

        }

    }

}
