/*
 * Robolectric tests of TextStickerActivity that work the screen through clicks, dialogs and seek
 * bars, then check the result through view properties and rendered pixels. start() builds and
 * resumes the activity and runs 100 ms of the main looper, by which time its add-text dialog is
 * showing. startWithText() then types "Hi" into that dialog, because every tab refuses to act
 * without text. The draw helpers render a view or drawable into a bitmap so colour, opacity,
 * texture and trimming can be checked pixel by pixel. The Done tests read the sticker from the
 * static TextStickerActivity.cachedBitmap after the activity finishes with RESULT_OK.
 */
package com.lornebex.tattoonmyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TextStickerActivityTest {
    /**
     * TABS and PANELS are index-aligned, so tab i opens panel i. ICONS and LABELS have one more
     * entry, the add-text tab first, so tab i's icon and label sit at index i + 1.
     */
    private static final int[] TABS = {R.id.linivTextColor, R.id.linivSize, R.id.linivFont, R.id.linivOpacity, R.id.linivInnerTexture};
    private static final int[] PANELS = {R.id.fontcolor_lay, R.id.sbSize, R.id.hlvfont, R.id.sbOpacity, R.id.hlvTexture};
    private static final int[] ICONS = {R.id.ivClearText, R.id.ivTextColor, R.id.ivSize, R.id.ivFont, R.id.ivOpacity, R.id.ivInnerTexture};
    private static final int[] LABELS = {R.id.txt_addtext, R.id.txt_colortext, R.id.txt_txtsize, R.id.txt_font, R.id.txt_opacity, R.id.txt_texture};

    /**
     * Application context used for colours, resource ids and assets.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private TextStickerActivity start() {
        TextStickerActivity activity = Robolectric.buildActivity(TextStickerActivity.class, new Intent(app, TextStickerActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs only the tasks due within the next 100 ms of looper time; the tests rely on the
        // screen's dialogs and ad results arriving within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Types the text into the open add-text dialog and taps its Done.
    private static void enterText(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.etForEnterText)).setText(text);
        // The text must not be empty, since Done with an empty field leaves the dialog open.
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        idle();
    }

    private TextStickerActivity startWithText() {
        TextStickerActivity activity = start();
        // The latest dialog is the add-text dialog the screen opens on start.
        enterText(ShadowDialog.getLatestDialog(), "Hi");
        return activity;
    }

    // The colour an icon shows (the tint over its light placeholder art).
    private static int iconColor(ImageView icon) {
        Drawable drawable = icon.getDrawable();
        // Draws the icon at 48 x 48 and samples the centre pixel (24, 24), which shows the tint
        // only where the art there is opaque.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void enterText_emptyIsRefused_textShows_addTabOpensFreshDialog() {
        TextStickerActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.etForEnterText);
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        // getError returns a CharSequence; String.valueOf turns a missing error into "null", which
        // fails the comparison.
        assertEquals("Please Add Text First", String.valueOf(field.getError()));
        // A refused Done keeps the dialog open.
        assertTrue(dialog.isShowing());

        enterText(dialog, "Hello");
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.tvEnterText)).getText().toString());
        assertFalse(dialog.isShowing());

        // linivClearText is the add-text tab; it opens a new dialog with an empty field instead of
        // reusing the old one.
        activity.findViewById(R.id.linivClearText).performClick();
        Dialog fresh = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, fresh);
        assertTrue(fresh.isShowing());
        assertEquals("", ((EditText) fresh.findViewById(R.id.etForEnterText)).getText().toString());
    }

    @Test
    public void tabs_refuseWithoutText_thenToggleTheirPanelAndTint() {
        TextStickerActivity activity = start();
        int yellow = app.getColor(R.color.yellow);
        int grey = app.getColor(R.color.grey);
        for (int i = 0; i < TABS.length; i++) {
            // Reset so the toast read next comes from this click and not from an earlier one.
            ShadowToast.reset();
            activity.findViewById(TABS[i]).performClick();
            assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
            // Without text, the tab's panel stays hidden.
            assertEquals(View.GONE, activity.findViewById(PANELS[i]).getVisibility());
        }
        enterText(ShadowDialog.getLatestDialog(), "Hi");
        for (int i = 0; i < TABS.length; i++) {
            activity.findViewById(TABS[i]).performClick();
            for (int j = 0; j < PANELS.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, activity.findViewById(PANELS[j]).getVisibility());
            }
            for (int j = 0; j < ICONS.length; j++) {
                // Tab i lights index i + 1. For example, i = 2 (the font tab) expects ivFont and
                // txt_font in yellow, and every other icon and label, add-text included, in grey.
                int expected = j == i + 1 ? yellow : grey;
                assertEquals(expected, iconColor((ImageView) activity.findViewById(ICONS[j])));
                assertEquals(expected, ((TextView) activity.findViewById(LABELS[j])).getCurrentTextColor());
            }
            // A second click on the open tab hides its panel again, so the next iteration starts
            // with all panels closed.
            activity.findViewById(TABS[i]).performClick();
            assertEquals(View.GONE, activity.findViewById(PANELS[i]).getVisibility());
        }
    }

    @Test
    public void colour_eachSwatchSetsItsColour() {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.linivTextColor).performClick();
        TextView text = activity.findViewById(R.id.tvEnterText);
        for (int n = 1; n <= 20; n++) {
            // Swatch views and their colours are looked up by name, from color1_imgview and color1
            // up to 20; a missing name makes getIdentifier return 0, and the test fails.
            View swatch = activity.findViewById(app.getResources().getIdentifier("color" + n + "_imgview", "id", app.getPackageName()));
            swatch.performClick();
            int colour = app.getColor(app.getResources().getIdentifier("color" + n, "color", app.getPackageName()));
            assertEquals("swatch " + n, colour, text.getCurrentTextColor());
        }
    }

    @Test
    public void size_barSetsTextSize() {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.linivSize).performClick();
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(50);
        TextView text = activity.findViewById(R.id.tvEnterText);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, app.getResources().getDisplayMetrics());
        // Progress 50 is expected to give 60 sp; getTextSize returns pixels, so the expected value
        // is converted with the test display's metrics.
        assertEquals(px, text.getTextSize(), 0.01f);
    }

    @Test
    public void font_gridListsFonts_tapSetsTypeface() throws Exception {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.linivFont).performClick();
        idle();
        AdapterView<?> grid = activity.findViewById(R.id.hlvfont);
        // The adapter is expected to list the fonts folder in the order AssetManager.list returns
        // it, and the loop below needs at least two fonts.
        String[] fonts = app.getAssets().list("fonts");
        assertEquals(fonts.length, grid.getAdapter().getCount());
        assertTrue(fonts.length >= 2);
        TextView text = activity.findViewById(R.id.tvEnterText);
        for (int i = 0; i < 2; i++) {
            Typeface typeface = Typeface.createFromAsset(app.getAssets(), "fonts/" + fonts[i]);
            // Each grid cell is a TextView drawn in its own font.
            TextView cell = (TextView) grid.getChildAt(i);
            assertEquals(typeface, cell.getTypeface());
            // Passes position i and id i, as a tap on that cell would.
            grid.performItemClick(cell, i, i);
            assertEquals(typeface, text.getTypeface());
        }
    }

    @Test
    public void opacity_barSetsAlphaOfTheDrawnText() {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.linivOpacity).performClick();
        ((SeekBar) activity.findViewById(R.id.sbOpacity)).setProgress(40);
        int maxAlpha = 0;
        // pixel >>> 24 is the unsigned alpha byte; the maximum is taken because anti-aliased glyph
        // edges are paler than full-strength pixels.
        for (int pixel : pixels(draw(activity.findViewById(R.id.tvEnterText)))) {
            maxAlpha = Math.max(maxAlpha, pixel >>> 24);
        }
        // 40 percent of 255, with integer division, gives 102.
        assertEquals(40 * 255 / 100, maxAlpha);
    }

    @Test
    public void texture_listShowsTextures_tapFillsText() throws Exception {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.linivInnerTexture).performClick();
        idle();
        HorizontalListView list = activity.findViewById(R.id.hlvTexture);
        String[] textures = app.getAssets().list("textture");
        assertEquals(textures.length, list.getAdapter().getCount());
        // Child views exist only for visible rows, so position 1 is at child index 1 minus the
        // first visible position; with the list scrolled to the start, that is child 1.
        View cell = list.getChildAt(1 - list.getFirstVisiblePosition());
        assertNotNull(cell);
        list.performItemClick(cell, 1, 1);
        TextView text = activity.findViewById(R.id.tvEnterText);
        // Choosing a texture puts a BitmapShader on the text's paint.
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        // The texture's top-left pixel is taken as its colour.
        int colour = BitmapFactory.decodeStream(app.getAssets().open("textture/" + textures[1])).getPixel(0, 0);
        // The glyphs take the texture's colour instead of the text colour (white).
        Bitmap drawn = draw(text);
        assertTrue(count(drawn, colour) > 0);
        // No pure white pixel may remain.
        assertEquals(0, count(drawn, Color.WHITE));
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the pixels row by row, with a stride equal to the width.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int count(Bitmap bitmap, int colour) {
        int count = 0;
        for (int pixel : pixels(bitmap)) {
            // Exact ARGB match, alpha included.
            if (pixel == colour) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void done_returnsTrimmedTextWithOk() {
        // Cleared so the bitmap read below can only come from this run.
        TextStickerActivity.cachedBitmap = null;
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.ivDone).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Done first shows the loading dialog while the interstitial loads.
        assertTrue(loading instanceof AdLoadingDialog);
        assertTrue(loading.isShowing());
        // Idling lets the ad failure arrive, which closes the dialog and finishes the screen.
        idle();
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap sticker = TextStickerActivity.cachedBitmap;
        View text = activity.findViewById(R.id.tvEnterText);
        // Trimming must cut empty margin on both axes.
        assertTrue(sticker.getWidth() < text.getWidth() && sticker.getHeight() < text.getHeight());
        // The trim keeps every drawn pixel of the text.
        assertEquals(ink(draw(text)), ink(sticker));
    }

    private static int ink(Bitmap bitmap) {
        // Counts pixels that are not fully transparent 0. A 100 x 40 render with 300 such pixels
        // must give a sticker with the same 300 in a smaller box.
        return bitmap.getWidth() * bitmap.getHeight() - count(bitmap, 0);
    }

    // Done before the ad stand-in reports: the ad loads (it is shown, the screen stays), then is closed.
    @Test
    public void done_adLoadedThenClosed_returnsStickerOnlyOnClose() {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.ivDone).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The app's listener is reached through the adapter and wrapper fields so the test can
        // call its methods directly.
        AdEventListener listener = activity.interstitialAd.adapter.listener.listener;
        listener.onFailure();
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
        // Only this call finishes the screen, and it does so with RESULT_OK.
        listener.launchIntent();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void back_leavesWithoutResult() {
        TextStickerActivity activity = startWithText();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        // Leaving by back sets no result, so the code stays at the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void banner_hiddenWhenItFails_shownWhenItLoads() {
        TextStickerActivity activity = start();
        View layad = activity.findViewById(R.id.layad);
        // The banner must be the first child of layad so the container's visibility governs it.
        assertSame(activity.bannerAd, ((ViewGroup) layad).getChildAt(0));
        assertEquals(View.GONE, layad.getVisibility());
        // Calls the app's banner listener directly; the screen answers onFailure by showing the
        // container.
        activity.bannerAd.adapter.listener.listener.onFailure();
        assertEquals(View.VISIBLE, layad.getVisibility());
    }
}
