/*
 * Robolectric tests that drive the launcher screen, FirstActivity, through its three buttons,
 * toolbar menu, back-press exit dialog, runtime permission dialogs, the camera, gallery and crop
 * flows, and the saved-images album. Each test builds the activity through launch(), which first
 * sets the permission grants and then drains the main looper, so anything setup() posted has
 * already run. Flows that start something behind an interstitial call failAd() first, and then
 * read the started intent from the shadow's queue. Some tests read static fields in AppShared
 * (photoCounter, outputUri), so their values carry over between tests that run in the same
 * environment.
 */
package com.lornebex.tattoonmyphoto;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornebex.tattoonmyphoto.Activityies.EditActivity;
import com.lornebex.tattoonmyphoto.Activityies.ExitActivity;
import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;
import com.lornebex.tattoonmyphoto.Activityies.MyAlbumActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * The order matters: assertArrayEquals compares the activity's requested permissions with this
     * array, so storage must be requested before camera.
     */
    private static final String[] PERMS = {WRITE_EXTERNAL_STORAGE, CAMERA};
    /**
     * Each test instance reads the application of its own Robolectric environment; pkg is used for
     * the launch-intent lookup and for the expected market and settings Uris.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * Runs before every test, so the camera test's FileProvider Uri is built against this test's
     * storage folders and not against roots cached by an earlier test.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        FileProviderRoots.forget();
    }

    /**
     * Grants or denials are set before setup(), so checks made while the activity is created
     * already see them. The intent comes from the manifest's launcher entry, so each test also
     * depends on FirstActivity being the launcher. The controller is returned so that tests can
     * recreate() the screen.
     */
    private ActivityController<FirstActivity> launch(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(PERMS);
        } else {
            shadowOf(app).denyPermissions(PERMS);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(pkg);
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * For tests that never recreate the activity and only need the instance.
     */
    private FirstActivity start(boolean granted) {
        return launch(granted).get();
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock; delayed work
     * needs idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops one entry from the shadow's queue of started activities, or returns null when the queue
     * is empty, so repeated calls see starts in the order they happened.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Like next(), but for startActivityForResult calls, and it also carries the request code.
     */
    private static IntentForResult nextForResult(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    // The loading dialog shows while the interstitial loads and goes once the load has failed.
    private static void failAd() {
        // Must run right after the action that shows the interstitial, because the latest dialog
        // is taken to be the loading dialog. Callers then expect the deferred start in the queue.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AdLoadingDialog && loading.isShowing());
        assertEquals("Showing Ad...", ((AdLoadingDialog) loading).messageView.getText().toString());
        idle();
        assertFalse(loading.isShowing());
    }

    /**
     * Writes a 4x3 PNG of one colour whatever the file's extension is (b.jpg and c.gif below also
     * hold PNG data). It creates missing folders and sets the modification time in milliseconds,
     * so that newest-first sorting is fixed by the test rather than by write timing.
     */
    private static File png(File file, int color, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Only for explicit intents: an implicit intent has no component, and this throws
     * NullPointerException.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startShowsFullScreenToolbarAndThreeLabelledButtons() {
        FirstActivity activity = start(true);
        // A bitmask check: it passes when FLAG_FULLSCREEN is among the window flags, whatever
        // other flags are also set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Tattoo Photo Editor", toolbar.getTitle().toString());
        // buttons[i] pairs with words[i]; a width above zero proves that layout has run.
        ImageView[] buttons = {activity.cameraButton, activity.galleryButton, activity.myCreationButton};
        String[] words = {"Camera", "Gallery", "My creation"};
        for (int i = 0; i < 3; i++) {
            assertTrue(buttons[i].isShown() && buttons[i].getWidth() > 0);
            // Each label is taken to be the second child of its button's parent.
            TextView label = (TextView) ((ViewGroup) buttons[i].getParent()).getChildAt(1);
            assertEquals(words[i], label.getText().toString());
        }
    }

    @Test
    public void menuOpensLinksSharesAndRates() {
        FirstActivity activity = start(true);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The item handler runs synchronously, so the started intent is already queued when next()
        // is called.
        menu.performIdentifierAction(R.id.moreapp, 0);
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(AppLinks.moreAppsUrl), intent.getData());
        menu.performIdentifierAction(R.id.privacy, 0);
        assertEquals(Uri.parse(AppLinks.privacyPolicyUrl), next(activity).getData());
        menu.performIdentifierAction(R.id.shareapp, 0);
        intent = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        assertEquals("Share Using", intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // endsWith, because the shared text may have words in front of the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppLinks.appUrl));
        menu.performIdentifierAction(R.id.rateapp, 0);
        assertEquals("market://details?id=" + pkg, next(activity).getDataString());

        // With no store app to take the market link, the store's web page opens.
        String web = "http://play.google.com/store/apps/details?id=" + pkg;
        // Only the web URL gets a resolver. After checkActivities(true), starting an intent that
        // nothing resolves throws ActivityNotFoundException, so the market intent fails and the
        // fallback runs; before this, every intent was recorded as started.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        menu.performIdentifierAction(R.id.rateapp, 0);
        assertEquals(web, next(activity).getDataString());
    }

    @Test
    public void backShowsExitDialogWithRateUsOrNativeAd() {
        FirstActivity activity = start(true);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View rateUs = dialog.findViewById(R.id.rateusdialog);
        // Hidden while the native ad is still loading.
        assertEquals(View.GONE, rateUs.getVisibility());
        idle(); // the native ad fails to load
        assertEquals(View.VISIBLE, rateUs.getVisibility());
        rateUs.performClick();
        assertEquals("market://details?id=" + pkg, next(activity).getDataString());
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
        // "No" only dismisses the dialog; the activity stays open.
        assertFalse(activity.isFinishing());

        // A loaded native ad (the stand-in never loads one) takes the rate-us layout's place.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Only the headline and call to action are set, so the test expects the view to hide the
        // empty body (INVISIBLE) and the missing icon (GONE).
        NativeAdImpl ad = new NativeAdImpl();
        ad.headline = "Tattoo Fonts";
        ad.callToAction = "Install";
        // Invokes the load callback directly, as the ad library would on success.
        new NativeAdCallback(activity, dialog).onAdLoaded(ad);
        FrameLayout place = dialog.findViewById(R.id.nativead_place);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) place.getChildAt(0);
        assertSame(adView, FirstActivity.accessNativeAdView(activity));
        assertEquals("Tattoo Fonts", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertSame(ad, adView.nativeAd);
        assertEquals(View.GONE, dialog.findViewById(R.id.rateusdialog).getVisibility());
    }

    @Test
    public void exitYesPlaysHeartThenClosesApp() {
        FirstActivity activity = start(true);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        Intent intent = next(activity);
        assertEquals(ExitActivity.class.getName(), className(intent));
        assertTrue(activity.isFinishing());
        // The clock is read before the ExitActivity is built, because the delayed finish is
        // scheduled from its onCreate.
        long created = SystemClock.uptimeMillis();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        Animation pulse = exit.findViewById(R.id.iv_Heart).getAnimation();
        assertTrue(pulse instanceof ScaleAnimation);
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
        // setup() already plays some frames of the pulse; the delay counts from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1450 - SystemClock.uptimeMillis()));
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void permissionsAskedDeniedRetriedAndGranted() {
        // The controller is kept so the screen can be recreated further down.
        ActivityController<FirstActivity> controller = launch(false);
        FirstActivity activity = controller.get();
        activity.cameraButton.performClick();
        assertArrayEquals(PERMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The request code that onRequestPermissionsResult is called with below.
        assertEquals(0x79, shadowOf(activity).getLastRequestedPermission().requestCode);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

        // Denied but askable again: OK asks again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        // The old request object is held, so assertNotSame can prove that a fresh request was made
        // rather than the old one being read again.
        Object request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(0x79, PERMS, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertArrayEquals(PERMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Denied for good: OK opens this app's settings page.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        activity.onRequestPermissionsResult(0x79, PERMS, denied);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", settings.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.fromParts("package", pkg, null), intent.getData());

        // A grant goes on with the camera, also when the screen was recreated meanwhile.
        shadowOf(app).grantPermissions(PERMS);
        activity = controller.recreate().get();
        activity.onRequestPermissionsResult(0x79, PERMS, granted);
        failAd();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextForResult(activity).intent.getAction());

        // My creation asks too; its grant opens nothing (no older camera action, no crash).
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(app).denyPermissions(PERMS);
        activity.myCreationButton.performClick();
        shadowOf(app).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(0x79, PERMS, granted);
        idle();
        assertNull(next(activity));
    }

    @Test
    public void cameraPhotoIsCroppedAndOpensEditor() throws Exception {
        ActivityController<FirstActivity> controller = launch(true);
        FirstActivity activity = controller.get();
        // Read before the click, because the photo name uses the counter's value at that point;
        // with n = 3 the file is MyPhoto3.png.
        int n = AppShared.photoCounter;
        activity.cameraButton.performClick();
        failAd();
        IntentForResult camera = nextForResult(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0x7b, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The authority must match the FileProvider declared for pkg + ".provider".
        assertEquals(pkg + ".provider", output.getAuthority());
        assertEquals("MyPhoto" + n + ".png", output.getLastPathSegment());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "MyPhoto" + n + ".png"), activity.photoFile);

        // The red image is written before recreation, as the camera app would write it while the
        // activity sits in the background.
        png(activity.photoFile, Color.RED, 1000); // what the camera writes
        // The screen may be recreated while the camera is in front.
        activity = controller.recreate().get();
        // receiveResult matches the stored request code 0x7b. The recreated instance must still
        // know the photo's Uri, which the next assertion checks.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = nextForResult(activity);
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), className(crop.intent));
        assertEquals(output, crop.intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));

        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The Crop button is reached by position: the second child of the content view's first
        // child.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick(); // "Crop"
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The crop result is forwarded to FirstActivity, which stores the output in
        // AppShared.outputUri and then opens the editor.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        Bitmap cropped = BitmapFactory.decodeFile(AppShared.outputUri.getPath());
        // Width 4 and a red pixel at (2, 1) show the full 4x3 red photo came through uncropped.
        assertEquals(4, cropped.getWidth());
        assertEquals(Color.RED, cropped.getPixel(2, 1));
        assertEquals(EditActivity.class.getName(), className(next(activity)));
    }

    @Test
    public void galleryPickIsCroppedAndCancelsChangeNothing() throws Exception {
        FirstActivity activity = start(true);
        // Timestamps: a.png at 1,000,000 ms, b.jpg at 2,000,000 ms, c.gif at 3,000,000 ms. The GIF
        // is the newest, but it must still be left out, so the picker filters by name, since every
        // file holds PNG data.
        File older = png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/a.png"), Color.RED, 1000000);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File newer = png(new File(pictures, "b.jpg"), Color.BLUE, 2000000);
        png(new File(pictures, "c.gif"), Color.GREEN, 3000000);
        activity.galleryButton.performClick();
        failAd();
        IntentForResult pick = nextForResult(activity);
        assertEquals(27, pick.requestCode);

        // The picker lists newest first, without GIFs; the first picked goes to the crop screen.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // Two items, a.png and b.jpg, with b.jpg first as the newer one.
        assertEquals(2, picker.grid.getCount());
        assertEquals(newer, picker.grid.getItemAtPosition(0));
        // Position 1 (the older a.png) is tapped before position 0, and the crop source is a.png,
        // so the earliest tap wins rather than the first grid position.
        picker.grid.performItemClick(picker.grid.getChildAt(1), 1, 1);
        picker.grid.performItemClick(picker.grid.getChildAt(0), 0, 0);
        picker.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        IntentForResult crop = nextForResult(activity);
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        assertEquals(Uri.fromFile(older), crop.intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));

        // Kept so the test can prove that neither cancel below replaces the shared output Uri.
        Uri before = AppShared.outputUri;
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertNull(next(activity));
        // Unlike the first pick, the ad dialog is not checked here; idle() just lets the deferred
        // start run.
        activity.galleryButton.performClick();
        idle();
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_CANCELED, null);
        assertNull(next(activity));
        assertSame(before, AppShared.outputUri);
    }

    @Test
    public void myCreationShowsSavedImagesNewestFirst() throws Exception {
        FirstActivity activity = start(true);
        activity.myCreationButton.performClick();
        failAd();
        Intent intent = next(activity);
        assertEquals(MyAlbumActivity.class.getName(), className(intent));

        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, intent).setup().get();
        // With no saved images, only the empty view shows.
        assertTrue(album.findViewById(R.id.album_empty).isShown());
        assertFalse(album.findViewById(R.id.album_grid).isShown());

        File folder = new File(Environment.getExternalStorageDirectory(), AppShared.appName);
        File older = png(new File(folder, "20240101_100000.png"), Color.RED, 1000000);
        File newer = png(new File(folder, "20240102_100000.png"), Color.BLUE, 2000000);
        // A fresh album is built because the folder is read when the activity is set up; the
        // earlier instance would not see the new files.
        album = Robolectric.buildActivity(MyAlbumActivity.class, intent).setup().get();
        GridView grid = album.findViewById(R.id.album_grid);
        assertTrue(grid.isShown());
        assertFalse(album.findViewById(R.id.album_empty).isShown());
        assertEquals(2, grid.getCount());
        // The order follows the modification times set by png(): 2,000,000 before 1,000,000.
        assertEquals(newer, grid.getItemAtPosition(0));
        assertEquals(older, grid.getItemAtPosition(1));
    }

    @Test
    public void showInterstitialThenStartStartsIntentAndFinishes() {
        FirstActivity activity = start(true);
        Intent intent = new Intent(activity, MyAlbumActivity.class);
        FirstActivity.accessShowInterstitialThenStart(activity, intent);
        failAd();
        // assertSame: the very intent object passed in is started, and then the activity finishes.
        assertSame(intent, next(activity));
        assertTrue(activity.isFinishing());
    }
}
