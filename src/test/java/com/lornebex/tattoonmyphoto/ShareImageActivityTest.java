/*
 * Drives ShareImageActivity under Robolectric through its own views and checks what a user would
 * see: the shown picture, toasts, saved files, started intents and whether the screen finishes.
 * open() puts a known 4x3 picture in the static AppShared.currentBitmap, clears
 * AppShared.savedPath, builds the activity and drains the main looper, so each test starts from
 * the same unsaved state even though those fields are shared statics. Touch tests go through
 * tap(), which dispatches real down and up events and then advances the looper so posted clicks
 * and menu animations finish. FileProviderRoots.forget() runs before every test.
 */
package com.lornebex.tattoonmyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;
import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {

    /** Opens the share screen as the editor does, on a 4x3 red picture with one blue pixel. */
    private static ShareImageActivity open() {
        // ARGB_8888 keeps colours exact, so getPixel later returns Color.RED and Color.BLUE
        // unchanged; the single blue pixel at (1, 2) makes assertPicture fail on a blank or
        // single-colour image.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixel(1, 2, Color.BLUE);
        AppShared.currentBitmap = bitmap;
        // Must be null at the start: the download test shows that once a path is set, a tap only
        // reports it and writes nothing, so a path left by an earlier test would change the
        // outcome.
        AppShared.savedPath = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class);
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        ShareImageActivity activity = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
        // Runs work posted during start-up, such as the ad listener calls, so the tests see the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Checks the width and two pixels but not the height; a width other than 4 catches a scaled
     * copy.
     */
    private static void assertPicture(Bitmap saved) {
        assertEquals(4, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(1, 2));
    }

    /** A finger tap at (x, y) in the view's own coordinates. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and one point, which the view treats as a tap rather
        // than a drag; the coordinates are in the view's own space because they go straight to
        // dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper clock by 700 ms so that posted click handlers and menu
        // animations complete before the caller asserts.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        FileProviderRoots.forget();
    }

    @Test
    public void opensWithThePictureAndTheBannerContainer() {
        ShareImageActivity activity = open();
        // The drawable is cast to BitmapDrawable so the bitmap it holds can be compared with the
        // seeded picture.
        assertPicture(((BitmapDrawable) activity.ImageView.getDrawable()).getBitmap());
        LinearLayout layad = activity.findViewById(R.id.layad);
        // The banner view must be the container's first child, so hiding the container hides the
        // banner.
        assertSame(activity.adView, layad.getChildAt(0));
        // The banner stand-in fails to load: the container hides; when a banner loads it shows.
        assertEquals(View.GONE, layad.getVisibility());
        // Calls the app's listener directly, reached through the adapter and wrapper fields, to
        // simulate the other ad outcome.
        activity.adView.adapter.listener.listener.onFailure();
        assertEquals(View.VISIBLE, layad.getVisibility());
    }

    @Test
    public void floatingMenuOpensOnTheArcAndCloses() {
        ShareImageActivity activity = open();
        FloatingMenuButton menu = activity.floatingMenuButton;
        FloatingSubButton[] subs = {activity.btn_whatsapp, activity.btn_facebook, activity.btn_instagram,
                activity.btn_snapchat, activity.btn_pinterest, activity.btn_download};
        // Before any tap, every sub-button is invisible and not clickable.
        for (FloatingSubButton sub : subs) {
            assertEquals(View.INVISIBLE, sub.getVisibility());
            assertFalse(sub.isClickable());
        }
        // This point opens the menu and is also the origin of the arc: 44 px in from the menu's
        // right and bottom edges, so a 500 x 400 menu gives (456, 356).
        Point center = new Point(menu.getWidth() - 16 - 28, menu.getHeight() - 16 - 28);

        tap(menu, center.x, center.y);
        // Starting at 80 lets the first button sit anywhere above 80 degrees; each later button
        // must then sit at a larger angle than the one before it.
        float lastAngle = 80;
        for (FloatingSubButton sub : subs) {
            assertEquals(View.VISIBLE, sub.getVisibility());
            assertTrue(sub.isClickable());
            assertEquals(1f, sub.getAlpha(), 0.01f);
            float dx = sub.getX() + sub.getWidth() / 2f - center.x;
            // Screen y grows downward, so the difference is flipped to give atan2 a y that is
            // positive upward.
            float dy = center.y - (sub.getY() + sub.getHeight() / 2f);
            // Each sub-button's centre must lie within 2 px of a circle of radius 220 px around
            // the centre.
            assertEquals(220, Math.hypot(dx, dy), 2);
            // From straight up (90 degrees) round to the left (180), in order.
            double angle = Math.toDegrees(Math.atan2(dy, dx));
            // The upper bound of 181 rather than 180 leaves one degree of rounding slack for the
            // last button.
            assertTrue(angle > lastAngle && angle <= 181);
            lastAngle = (float) angle;
        }
        // An arc from 0 to 90 degrees turns clockwise on screen: the last button ends straight below.
        ArrayList<Point> frames = new MenuAnimator(menu).computeSubMenuPositions(center, 0, 90, 6, 5, 220);
        // The last frame is where the animation ends; frame points are top-left corners, which is
        // why half the button size is added before comparing with the centre.
        Point end = frames.get(frames.size() - 1);
        assertEquals(center.x, end.x + activity.btn_download.getWidth() / 2, 1);
        // With a centre of (456, 356), the last button's centre must end at (456, 576), because
        // adding 220 to y moves down the screen.
        assertEquals(center.y + 220, end.y + activity.btn_download.getHeight() / 2, 1);
        // Download, tapped where it now sits, saves the picture.
        float downloadX = activity.btn_download.getX() + activity.btn_download.getWidth() / 2f;
        float downloadY = activity.btn_download.getY() + activity.btn_download.getHeight() / 2f;
        // The tap goes to the menu, not to the sub-button, so this checks that the menu routes a
        // touch at the button's position to that button.
        tap(menu, downloadX, downloadY);
        assertTrue(activity.isDownload && activity.isSave);

        // A second tap on the centre closes the menu.
        tap(menu, center.x, center.y);
        for (FloatingSubButton sub : subs) {
            assertEquals(View.INVISIBLE, sub.getVisibility());
            assertFalse(sub.isClickable());
        }
        // A closed menu's sub-buttons take no taps: the touch goes through to the picture.
        activity.isDownload = false;
        tap(menu, downloadX, downloadY);
        assertFalse(activity.isDownload);
    }

    @Test
    public void downloadSavesOnceAndSaysWhere() {
        ShareImageActivity activity = open();
        // performClick runs the handler at once, so the file exists before any looper time passes;
        // only the toast needs the clock advanced.
        activity.btn_download.performClick();
        // The saved file is looked for in the AppShared.appName folder under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), AppShared.appName);
        File[] files = dir.listFiles();
        // Exactly one file shows that the picture was written once.
        assertEquals(1, files.length);
        assertEquals(files[0].getAbsolutePath(), AppShared.savedPath);
        assertPicture(BitmapFactory.decodeFile(AppShared.savedPath));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The toast text is compared exactly, saved path included.
        assertEquals("Saved at " + AppShared.savedPath, ShadowToast.getTextOfLatestToast());

        // A later tap only reports the path: the file, gone now, is not written again.
        files[0].delete();
        activity.btn_download.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The second toast's text differs from the first and is also compared exactly, path
        // included.
        assertEquals("already save at" + AppShared.savedPath, ShadowToast.getTextOfLatestToast());
        // An empty folder shows the second tap wrote nothing, since the earlier file was deleted
        // above.
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void shareSendsThePictureToEachAppOrSaysItIsMissing() throws Exception {
        ShareImageActivity activity = open();
        // buttons, packages and names are parallel arrays matched by index.
        FloatingSubButton[] buttons = {activity.btn_whatsapp, activity.btn_facebook, activity.btn_instagram,
                activity.btn_snapchat, activity.btn_pinterest};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android",
                "com.snapchat.android", "com.pinterest"};
        String[] names = {"WhatsApp", "Facebook", "Instagram", "SnapChat", "Pinterest"};
        // As on a device, an intent that no installed app takes fails to start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // The first tap saves first and sends 500 ms later.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }

        // The second pass reuses the picture saved in the first pass, so each send happens during
        // the click and no looper time is needed before reading the started intent.
        for (int i = 0; i < buttons.length; i++) {
            ComponentName receiver = new ComponentName(packages[i], packages[i] + ".ShareReceiver");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            // The DEFAULT category is needed for the filter to match an implicit startActivity
            // intent.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(receiver);
            // Registers an activity in the target package that accepts ACTION_SEND for any image
            // type, so the send now resolves.
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(receiver, filter);
            buttons[i].performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            // The intent is aimed at this one package, so only that app can take it.
            assertEquals(packages[i], sent.getPackage());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.lornebex.tattoonmyphoto.provider", stream.getAuthority());
            // Reading the Uri back through the content resolver and decoding it proves that the
            // Uri points at the saved picture, not merely that an extra is present.
            assertPicture(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream)));
        }
    }

    @Test
    public void homeGoesToTheHomeScreenAfterTheInterstitial() {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.btn_home).performClick();
        // The latest dialog is the loading dialog shown while the interstitial loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The interstitial stand-in fails to load.
        shadowOf(Looper.getMainLooper()).idle();
        // The failed ad ends the wait: the dialog closes, FirstActivity starts and this screen
        // finishes.
        assertFalse(loading.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() {
        ShareImageActivity activity = open();
        activity.back.performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing.
        activity = open();
        // Both down and up are sent because Activity tracks the back key from key down and acts on
        // it at key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
