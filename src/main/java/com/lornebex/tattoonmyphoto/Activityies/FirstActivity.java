/*
 * Runs the home screen. The camera, gallery and my-creation buttons each record a pendingAction,
 * then either start an interstitial ad sequence or request storage and camera permissions; once
 * both are granted, onRequestPermissionsResult resumes the camera or gallery sequence from that
 * field. A camera capture writes into photoFile and another result supplies a URI list; either URI
 * goes to AppShared.pendingUri and into a crop request, and a successful crop stores its output in
 * AppShared.outputUri before EditActivity starts. The back key opens an exit dialog that also
 * loads a native ad, which populateNativeAdView can bind to its views. photoFile and pendingAction
 * survive recreation through the saved-state bundle, and the static access methods give other
 * classes a route to this activity's fields and actions.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornebex.tattoonmyphoto.AdLoader;
import com.lornebex.tattoonmyphoto.AdLoaderBuilder;
import com.lornebex.tattoonmyphoto.AdLoadingDialog;
import com.lornebex.tattoonmyphoto.AdListenerWrapper;
import com.lornebex.tattoonmyphoto.AdRequest2;
import com.lornebex.tattoonmyphoto.AdapterCreator;
import com.lornebex.tattoonmyphoto.AdsServiceHolder;
import com.lornebex.tattoonmyphoto.AppLinks;
import com.lornebex.tattoonmyphoto.AppShared;
import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.CameraAdCallback;
import com.lornebex.tattoonmyphoto.CaptureAdCallback;
import com.lornebex.tattoonmyphoto.CropImageProcessor;
import com.lornebex.tattoonmyphoto.CropOptions;
import com.lornebex.tattoonmyphoto.CropOptionsBuilder;
import com.lornebex.tattoonmyphoto.CropRequest;
import com.lornebex.tattoonmyphoto.CropRequestBuilder;
import com.lornebex.tattoonmyphoto.CropRequestFactory;
import com.lornebex.tattoonmyphoto.DismissAndLaunchListener;
import com.lornebex.tattoonmyphoto.ExitDialogNoListener;
import com.lornebex.tattoonmyphoto.ExitDialogYesListener;
import com.lornebex.tattoonmyphoto.GalleryAdCallback;
import com.lornebex.tattoonmyphoto.InterstitialAd;
import com.lornebex.tattoonmyphoto.NativeAdCallback;
import com.lornebex.tattoonmyphoto.NativeAdData;
import com.lornebex.tattoonmyphoto.NativeAdImpl;
import com.lornebex.tattoonmyphoto.NativeAdListener;
import com.lornebex.tattoonmyphoto.NativeAdListenerWrapper;
import com.lornebex.tattoonmyphoto.PermissionCancelListener;
import com.lornebex.tattoonmyphoto.PermissionRetryListener;
import com.lornebex.tattoonmyphoto.PermissionSettingsListener;
import com.lornebex.tattoonmyphoto.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements View.OnClickListener itself, so one onClick tells the three home buttons apart by
 * view id.
 */
public class FirstActivity extends BaseActivity implements View.OnClickListener {
    public ImageView cameraButton,galleryButton,myCreationButton;
    /**
     * Holds "camera", "gallery" or "mycreation", set on each button tap before the permission
     * check; onRequestPermissionsResult reads it to choose which sequence to resume.
     */
    public String pendingAction;
    /**
     * Filled from the "intent_path" extra of a request-code-27 result; only element 0 is used.
     */
    public ArrayList<Uri> selectedUris;
    /**
     * Target of the current camera capture; the crop step rebuilds the content URI from this
     * field, so it must still be set when the capture result arrives.
     */
    public File photoFile;
    /**
     * Replaced with the rate-us area of each new exit dialog that onBackPressed builds.
     */
    public LinearLayout rateUsLayout;
    /**
     * Written only through accessSetNativeAdView and read through accessNativeAdView.
     */
    public UnifiedNativeAdView nativeAdView;

    /**
     * Each interstitial sequence replaces this with a new instance, so it always refers to the
     * most recently started ad.
     */
    public InterstitialAd interstitialAd;

    /**
     * Static forwarders that take the activity as an argument, giving other classes one entry each
     * to this activity's actions and fields.
     */
    public static void accessOpenCamera(FirstActivity activity) {
        activity.openCamera();
    }

    public static InterstitialAd accessInterstitialAd(FirstActivity activity) {
        return activity.interstitialAd;
    }

    public static void accessStartImagePicker(FirstActivity activity) {
        activity.startImagePicker();
    }

    public static void accessOpenMyAlbum(FirstActivity activity) {
        activity.openMyAlbum();
    }

    public static UnifiedNativeAdView accessNativeAdView(FirstActivity activity) {
        return activity.nativeAdView;
    }

    public static LinearLayout accessRateUsLayout(FirstActivity activity) {
        return activity.rateUsLayout;
    }

    public static void accessOpenPlayStore(FirstActivity activity) {
        activity.openPlayStore();
    }

    public static void accessRequestStoragePermissions(FirstActivity activity) {
        activity.requestStoragePermissions();
    }

    /**
     * Stores the view and returns the same instance, so a caller can assign it and use it in one
     * expression.
     */
    public static UnifiedNativeAdView accessSetNativeAdView(FirstActivity activity, UnifiedNativeAdView view) {
        activity.nativeAdView = view;
        return view;
    }

    public static void accessShowInterstitialThenStart(FirstActivity activity, Intent intent) {
        activity.showInterstitialThenStart(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById below searches it.
        setContentView(R.layout.activity_first);
        /**
         * setting layout to full screen
         *
         * */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The toolbar becomes the support action bar, which is where onCreateOptionsMenu places
        // the main_menu items.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        cameraButton = (ImageView) findViewById(R.id.btncamera);
        galleryButton = (ImageView) findViewById(R.id.btngallery);
         myCreationButton=(ImageView)findViewById(R.id.btnmycreation) ;


        // All three buttons share this activity as their listener, so onClick must handle each of
        // their ids.
        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        myCreationButton.setOnClickListener(this);

        // The camera file and the action waiting for a permission outlive a recreation, which
        // can happen while the camera app or the permission request is in front.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
            pendingAction = savedInstanceState.getString("pendingAction");
        }
    }

    /**
     * Writes under the same keys that onCreate reads back; a null photoFile or pendingAction is
     * saved as null and restored as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", photoFile);
        outState.putString("pendingAction", pendingAction);
    }
    /**
     * Returning true makes the inflated menu visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);//Menu Resource, Menu
        return true;
    }
    /**
     * Returns true for the four handled menu ids and passes any other id to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.moreapp:
                Uri uri = Uri.parse(AppLinks.moreAppsUrl);
                // The link opens only when the parsed URI differs from Uri.EMPTY; either way the
                // item counts as handled.
                if (!uri.equals(Uri.EMPTY)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                return true;

            case R.id.shareapp:
                Intent in = new Intent(Intent.ACTION_SEND);
                in.putExtra(Intent.EXTRA_TEXT,"Hey, I have found this  Application Tattoo Photo Editor with Amazing New Tattoos:- " +AppLinks.appUrl);
                in.setType("text/plain");
                // The chooser lets the user pick the app that receives the plain-text message,
                // which ends with AppLinks.appUrl.
                startActivity(Intent.createChooser(in,"Share Using"));
                return true;
            case R.id.privacy:
                Uri uripp=Uri.parse(AppLinks.privacyPolicyUrl);
                if(!uripp.equals(Uri.EMPTY))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uripp);
                    startActivity(intent);
                }
                return true;

            // Rating goes through openPlayStore, which falls back to the web store page when no
            // handler for the market scheme exists.
            case R.id.rateapp:
                openPlayStore();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back never finishes the activity here: super.onBackPressed is not called, and instead an
     * exit dialog is built and shown, with its yes and no buttons carrying the listeners.
     */
    @Override
    public void onBackPressed() {
        Dialog alertdia1 = new Dialog(FirstActivity.this);
        alertdia1.setContentView(R.layout.back_dialoghome);
        // The animation style, transparent background and full-size layout are all set on the
        // window before show().
        alertdia1.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        Window win = alertdia1.getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        // With the transparent window background, the dialog's own layout spans the whole window.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Button btn_yes = (Button) alertdia1.findViewById(R.id.btnyes);
        Button btn_no = (Button) alertdia1.findViewById(R.id.btnno);
        // Looked up in the newly built dialog, so the field always points at the latest dialog's
        // rate-us area.
        rateUsLayout = (LinearLayout)alertdia1.findViewById(R.id.rateusdialog);
        String nativeAd ;
        nativeAd =FirstActivity.this.getString(R.string.advancenative_ad);
        Objects.requireNonNull(FirstActivity.this, "context cannot be null");
        // A new native ad loader is built on every back press. The ad unit comes from
        // R.string.advancenative_ad, together with a native-ad callback that holds this dialog and
        // a general ad listener.
        AdLoaderBuilder adLoaderBuilder = AdsServiceHolder.instance.builderFactory
                .createAdLoaderBuilder(FirstActivity.this, nativeAd, new AdapterCreator());
        NativeAdCallback nativeAdCallback = new NativeAdCallback(FirstActivity.this,alertdia1);
        // A RemoteException while registering a listener is only logged as a warning, and the
        // build continues without that listener.
        try {
            adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
        } catch (RemoteException e) {
            CropRequestFactory.logWarning("Failed to add google native ad listener", e);
        }
        NativeAdListener nativeAdListener = new NativeAdListener(FirstActivity.this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            CropRequestFactory.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building throws a RemoteException, the error is logged and adLoader is set to
            // null.
            adLoader = new AdLoader(FirstActivity.this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            CropRequestFactory.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.loadAd(new AdRequest2.AdRequestBuilder().build());
        alertdia1.show();
        // The click listeners are attached after show(). Both get the activity, and the no
        // listener also gets the dialog.
        btn_yes.setOnClickListener(new ExitDialogYesListener(FirstActivity.this));
        btn_no.setOnClickListener(new ExitDialogNoListener(FirstActivity.this,alertdia1));

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btncamera:
                // pendingAction is set before the permission check, so a later grant in
                // onRequestPermissionsResult knows which sequence to resume.
                pendingAction = "camera";
                if(checkPermissions()){
                                     showInterstitialThenCamera();
                }else {
                    requestStoragePermissions();
                }
                break;
            case R.id.btngallery:
                pendingAction = "gallery";
                if(checkPermissions()){
                                    showInterstitialThenGallery();
                }else {
                    requestStoragePermissions();
                }
                break;
            case R.id.btnmycreation:
                // Same interstitial sequence inline, with CaptureAdCallback. Recorded so that a grant
                // after this path's request finds no null or older pendingAction.
                pendingAction = "mycreation";
                if(checkPermissions()){
                                   Log.e("admob","admob");
                    //Initialize the Admob InterstitialAd Because the time to Show the AD
                    interstitialAd=new InterstitialAd(this);
                    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
                    // The loading dialog cannot be cancelled and is passed to CaptureAdCallback
                    // together with the activity.
                    final AdLoadingDialog adLoadingDialog = new AdLoadingDialog(this, "Showing Ad...");
                    adLoadingDialog.setCancelable(false);
                    adLoadingDialog.show();
                    interstitialAd.setAdListener(new CaptureAdCallback(FirstActivity.this,adLoadingDialog));
                    if(interstitialAd!=null){
                        // Test device IDs from string resources are added to the request before
                        // the load is issued on the wrapped ad.
                        AdRequest2.AdRequestBuilder adRequest2 = new AdRequest2.AdRequestBuilder();
                       String s= getString(R.string.SamsungTest);
                      adRequest2.internalBuilder.addTestDevice(s);
                        String s1= getString(R.string.LYFTest);
                        adRequest2.internalBuilder.addTestDevice(s1);
                        String sO= getString(R.string.Oppotest);
                        adRequest2.internalBuilder.addTestDevice(sO);
                        String s2= getString(R.string.Oppotest);
                        adRequest2.internalBuilder.addTestDevice(s2);
                        interstitialAd.internalAd.loadAd(adRequest2.build().internalRequest);
                    }
                }else {
                    // This path also requests permissions, but onRequestPermissionsResult resumes
                    // only "camera" and "gallery", so a grant after this tap starts nothing.
                    requestStoragePermissions();
                }
                break;

        }
    }

    /**
     * Requests storage and camera together under code 0x79 (121). The array order fixes the
     * grantResults indices: 0 is storage and 1 is camera.
     */
    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(FirstActivity.this, new String[]{
                WRITE_EXTERNAL_STORAGE,
                CAMERA
        }, 0x79);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored, as is an empty grantResults, which
        // Android delivers when the request is interrupted.
        if (requestCode == 0x79 && grantResults.length > 0) {
            boolean writeExtDir = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean camer = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // Both permissions must be granted. Then "camera" calls showInterstitialThenCamera,
            // "gallery" calls showInterstitialThenGallery, and any other value starts nothing.
            if (writeExtDir && camer) {
                      if(pendingAction.equals("camera")){
                          showInterstitialThenCamera();
                      }else if(pendingAction.equals("gallery")){
                                       showInterstitialThenGallery();
                      }
            } else {
                // The denial dialogs appear only on API 23 and above, where
                // shouldShowRequestPermissionRationale exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean showRationale1 = shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE);
                    boolean showRationale2 = shouldShowRequestPermissionRationale(CAMERA);

                    // Only when both rationale checks return true does OK go to
                    // PermissionRetryListener. If either returns false, as after a "don't ask
                    // again" denial, the dialog offers PermissionSettingsListener on OK and
                    // PermissionCancelListener on Cancel.
                    if (showRationale1 && showRationale2) {
                        new AlertDialog.Builder(this)
                                .setTitle("Allow Permission!")
                                .setMessage("You need to allow access Storage permission from Permission Option to use this application.")
                                .setPositiveButton("OK", new PermissionRetryListener(this))
                                .setCancelable(true)
                                .show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("Allow Permission!")
                                .setMessage("You need to allow access Storage permission from Permission Option to use this application.")
                                .setPositiveButton("OK", new PermissionSettingsListener(this))
                                .setNegativeButton("Cancel", new PermissionCancelListener(this))
                                .setCancelable(true)
                                .show();

                    }
                }
            }
        }
    }


    public final void openCamera() {
        // Camera Intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a new file name from the shared counter AppShared.photoCounter, which
        // is post-incremented: with the counter at 4 this writes MyPhoto4.png and leaves it at 5.
        // The counter advances even when the capture is later cancelled.
        photoFile = new File(Environment.getExternalStorageDirectory(),
                "MyPhoto" + AppShared.photoCounter++ + ".png");
        // The camera app gets a FileProvider content URI rather than a file path. The authority is
        // the package name plus ".provider" and must match a provider the app declares.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(FirstActivity.this,
                getApplicationContext().getPackageName() + ".provider", photoFile));
        // The capture result comes back to onActivityResult under request code 0x7b (123).
        startActivityForResult(intent, 0x7b);
    }

    public final void openMyAlbum() {
        startActivity(new Intent(this, MyAlbumActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes are handled: the camera capture, the crop screen and 27, whose
        // result carries a URI list under "intent_path". Any other code does nothing beyond the
        // superclass call.
        switch (requestCode) {
            case 0x7b:
                // Any result other than RESULT_OK, such as a cancelled capture, starts no crop;
                // the counter-named file from openCamera is left unused.
                if (resultCode == RESULT_OK) {
                    // The camera wrote into photoFile, so the content URI is derived again from
                    // that field, which onSaveInstanceState keeps across a recreation.
                    AppShared.pendingUri = FileProvider.getUriForFile(FirstActivity.this,
                            getApplicationContext().getPackageName() + ".provider", photoFile);
                    CropRequest cropRequest = CropRequestFactory.create(AppShared.pendingUri);
                    // The camera path and the code-27 path set the same two crop options before
                    // start is called with this activity.
                    cropRequest.options.l = true;
                    cropRequest.options.E = R.color.grey;
                    cropRequest.start(FirstActivity.this);
                }
                break;

            // The crop screen's result arrives as a parcelable under CROP_IMAGE_EXTRA_RESULT.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // A null data intent yields a null result.
                CropImageView.a activityResult = data != null
                        ? data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT) : null;
                // On success the result's c value becomes AppShared.outputUri, and then
                // EditActivity starts.
                if (resultCode == RESULT_OK) {
                    AppShared.outputUri = activityResult.c;
                    Bitmap bitmap= activityResult.b;
                    startActivity(new Intent(FirstActivity.this, EditActivity.class));
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = activityResult.d;
                    Toast.makeText(FirstActivity.this, "Crop failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 27:


                if (resultCode == RESULT_OK) {
                    // Only element 0 of the list goes on to cropping; any further URIs stay in
                    // selectedUris.
                    selectedUris = data.getParcelableArrayListExtra("intent_path");
                    AppShared.pendingUri = selectedUris.get(0);
                    CropRequest cropRequest = CropRequestFactory.create(AppShared.pendingUri);
                    cropRequest.options.l = true;
                    cropRequest.options.E = R.color.grey;
                    cropRequest.start(FirstActivity.this);
                }
        }
    }
    /**
     * True only when storage and camera are both granted, checked against the application context.
     */
    public boolean checkPermissions() {
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        return result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * The three showInterstitialThen methods run one sequence and differ only in their listener. A
     * new InterstitialAd replaces the field, a loading dialog that cannot be cancelled is shown,
     * the listener receives the activity and that dialog, and then the request is sent. Here
     * DismissAndLaunchListener also receives the intent to start.
     */
    public final void showInterstitialThenStart(Intent intent){
        Log.e("admob","admob");
        //Initialize the Admob InterstitialAd Because the time to Show the AD
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        // With setCancelable(false), the back key cannot dismiss the loading dialog while the ad
        // loads.
        final AdLoadingDialog adLoadingDialog = new AdLoadingDialog(this, "Showing Ad...");
        adLoadingDialog.setCancelable(false);
        adLoadingDialog.show();
        // The listener is registered before the request is sent, so it is in place for every load
        // outcome.
        interstitialAd.setAdListener(new DismissAndLaunchListener(FirstActivity.this,intent,adLoadingDialog));
        if(interstitialAd!=null){
            // The request builder collects test device IDs from string resources before build()
            // produces the request passed to internalAd.
            AdRequest2.AdRequestBuilder adRequest2 = new AdRequest2.AdRequestBuilder();
            String s= getString(R.string.SamsungTest);
            adRequest2.internalBuilder.addTestDevice(s);
            String s1= getString(R.string.LYFTest);
            adRequest2.internalBuilder.addTestDevice(s1);
            String sO= getString(R.string.Oppotest);
              adRequest2.internalBuilder.addTestDevice(sO);
              String s2= getString(R.string.Oppotest);
                  adRequest2.internalBuilder.addTestDevice(s2);
              interstitialAd.internalAd.loadAd(adRequest2.build().internalRequest);
            }
        }
        /**
         * Same sequence as showInterstitialThenStart, with CameraAdCallback holding the activity
         * and the loading dialog.
         */
        public final void showInterstitialThenCamera(){
        Log.e("admob","admob");
        //Initialize the Admob InterstitialAd Because the time to Show the AD
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        final AdLoadingDialog adLoadingDialog = new AdLoadingDialog(this, "Showing Ad...");
        adLoadingDialog.setCancelable(false);
        adLoadingDialog.show();
        interstitialAd.setAdListener(new CameraAdCallback(FirstActivity.this,adLoadingDialog));
        if(interstitialAd!=null){
            AdRequest2.AdRequestBuilder adRequest2 = new AdRequest2.AdRequestBuilder();
            String s= getString(R.string.SamsungTest);
            adRequest2.internalBuilder.addTestDevice(s);
            String s1= getString(R.string.LYFTest);
            adRequest2.internalBuilder.addTestDevice(s1);
            String sO= getString(R.string.Oppotest);
            adRequest2.internalBuilder.addTestDevice(sO);
            String s2= getString(R.string.Oppotest);
            adRequest2.internalBuilder.addTestDevice(s2);
            interstitialAd.internalAd.loadAd(adRequest2.build().internalRequest);
        }

    }
    /**
     * Same sequence again, with GalleryAdCallback holding the activity and the loading dialog.
     */
    public final void showInterstitialThenGallery(){
        Log.e("admob","admob");
        //Initialize the Admob InterstitialAd Because the time to Show the AD
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        final AdLoadingDialog adLoadingDialog = new AdLoadingDialog(this, "Showing Ad...");
        adLoadingDialog.setCancelable(false);
        adLoadingDialog.show();
        interstitialAd.setAdListener(new GalleryAdCallback(FirstActivity.this,adLoadingDialog));
        if(interstitialAd!=null){
            AdRequest2.AdRequestBuilder adRequest2 = new AdRequest2.AdRequestBuilder();
            String s= getString(R.string.SamsungTest);
            adRequest2.internalBuilder.addTestDevice(s);
            String s1= getString(R.string.LYFTest);
            adRequest2.internalBuilder.addTestDevice(s1);
            String sO= getString(R.string.Oppotest);
            adRequest2.internalBuilder.addTestDevice(sO);
            String s2= getString(R.string.Oppotest);
            adRequest2.internalBuilder.addTestDevice(s2);
            interstitialAd.internalAd.loadAd(adRequest2.build().internalRequest);
        }
    }

    /**
     * Configures and starts an image picker. It allows one to three images, shows one column in
     * portrait and two in landscape, hides the camera entry, excludes GIFs, and turns off
     * auto-close and the detail view.
     */
    public final void startImagePicker(){
        CropOptionsBuilder cropOptionsBuilder = new CropOptionsBuilder(this, null);
        CropImageProcessor cropImageProcessor = new CropImageProcessor();
        // shared picker options are reset before each use
        CropOptions cropOptions = CropOptions.Holder.instance;
        // The holder's options object is shared, so it is reset first and only then given the new
        // image processor.
        cropOptions.reset();
        cropOptions.imageProcessor = cropImageProcessor;
        CropRequestBuilder cropRequestBuilder = new CropRequestBuilder(cropOptionsBuilder);
        cropRequestBuilder.options.maxCount = 3;
        cropRequestBuilder.options.minCount = 1;
        cropRequestBuilder.options.pickerSpanCount = 1;
        // Bar colors are parsed from hex strings: white action and status bars with a black title,
        // and statusBarLight set to match the light bar.
        cropRequestBuilder.options.actionBarColor = Color.parseColor("#ffffff");
        cropRequestBuilder.options.statusBarColor = Color.parseColor("#ffffff");
        cropRequestBuilder.options.statusBarLight = true;
        cropRequestBuilder.options.actionBarTitleColor = Color.parseColor("#000000");
        cropRequestBuilder.options.albumPortraitSpanCount = 1;
        cropRequestBuilder.options.albumLandscapeSpanCount = 2;
        cropRequestBuilder.options.buttonInAlbum = true;
        cropRequestBuilder.options.cameraEnabled = false;
        cropRequestBuilder.options.exceptGif = true;
        cropRequestBuilder.options.autoClose = false;
        cropRequestBuilder.options.detailViewEnabled = false;
        cropRequestBuilder.options.themeColorRes = R.color.colorPrimary;
        // Back and done icons are loaded with ContextCompat, which works across platform versions.
        Drawable backBtnImage = ContextCompat.getDrawable(FirstActivity.this,R.drawable.ic_arrow_back_black_24dp);
        cropRequestBuilder.options.backDrawable = backBtnImage;
        Drawable doneBtnImage = ContextCompat.getDrawable(FirstActivity.this,R.drawable.ic_done);
        cropRequestBuilder.options.doneDrawable = doneBtnImage;
        cropRequestBuilder.options.allViewTitle = "All of your photos";
        cropRequestBuilder.options.actionBarTitle = "Select Image..";
        cropRequestBuilder.options.limitReachedMessage = "You can't select any more.";
        cropRequestBuilder.options.nothingSelectedMessage = "I need a photo!";
        // Every option is set before start() is called.
        cropRequestBuilder.start();

    }
    /**
     * The market scheme opens the store app. If no activity handles it, ActivityNotFoundException
     * triggers the fallback to the web store page for the same package id.
     */
    public final void openPlayStore(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {


            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Registers each asset view of the ad layout by id and fills it from nativeAd. setNativeAd is
     * called last, after all asset views are registered.
     */
    public static void populateNativeAdView(NativeAdData nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Optional assets are hidden when null. Body, call to action, stars and advertiser become
        // INVISIBLE and keep their layout space, while a missing icon is set to GONE and frees its
        // space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read from the NativeAdImpl icon field, so nativeAd must be a NativeAdImpl or
        // this cast throws ClassCastException.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The boxed star rating is converted with floatValue because RatingBar takes a float.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attaching the ad comes after all views are filled, so it sees the final visibility of
        // each asset.
        adView.setNativeAd(nativeAd);
    }
}
