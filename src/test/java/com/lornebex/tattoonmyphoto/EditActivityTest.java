/*
 * Robolectric tests that drive EditActivity through its own views. Each test starts the editor
 * with a generated one-colour photo, then clicks, drags or delivers activity results, and checks
 * pixels, matrices, text colours and started intents. The helpers write solid PNGs to the cache,
 * advance the paused main looper until the photo shows, and read back the bitmap a view displays
 * or draws. Exact colour matches do most of the checking: the photo's colour marks the background,
 * and known tattoo colours mark stickers.
 */
package com.lornebex.tattoonmyphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;
import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;
import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;
import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * Exact colours compared against pixel reads: PHOTO fills the generated photo, and ANCHOR and
     * ANIMAL are the centre colours of the first anchor and animal tattoos.
     */
    static final int PHOTO = 0xFF40C040, ANCHOR = 0xFF1A237E, ANIMAL = 0xFF3E2723;

    /**
     * Writes an 80x60 bitmap of one colour as a PNG in the app cache and returns its file URI; PNG
     * is lossless and ignores the quality value, so pixels read back exactly.
     */
    Uri photo(String name, int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    // Starts the editor as the home screen does and waits for the photo.
    EditActivity start() throws Exception {
        // The expected colour check below shows the editor loading this URI, so it has to be set
        // before the activity is built.
        AppShared.outputUri = photo("photo.png", PHOTO);
        // setup() creates, starts, resumes and shows the activity, so its views are laid out with
        // real sizes.
        EditActivity a = Robolectric.buildActivity(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)).setup().get();
        waitForPhoto(a, PHOTO);
        return a;
    }

    // Picasso decodes on its own threads and delivers in batches (a delay on the paused clock) on
    // the main looper.
    void waitForPhoto(EditActivity a, int colour) throws Exception {
        // Up to 250 rounds of 50 ms of looper time plus 20 ms of real sleep, about 5 s of wall
        // time, until the shown bitmap's centre has the expected colour; the instanceof test
        // guards the cast.
        for (int i = 0; i < 250 && !(a.editImage.getDrawable() instanceof BitmapDrawable
                && center(((BitmapDrawable) a.editImage.getDrawable()).getBitmap()) == colour); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives the decoding threads time to run, which advancing the looper
            // clock alone does not.
            Thread.sleep(20);
        }
        // Repeats the check outside the loop, so a photo that never arrives fails here with the
        // last colour seen.
        assertEquals(colour, center(((BitmapDrawable) a.editImage.getDrawable()).getBitmap()));
        // A further second of posted work runs before the test goes on.
        settle();
    }

    void settle() {
        // Advances the paused main looper's clock by one second, running every task posted or due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static int center(Bitmap b) {
        // The centre pixel; an 80x60 bitmap reads (40, 30).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static Bitmap asset(Activity a, String path) throws Exception {
        return BitmapFactory.decodeStream(a.getAssets().open(path));
    }

    static View cell(RecyclerView r, int position) {
        // The position must already be bound to a view holder; otherwise the lookup returns null
        // and this call throws.
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    StickerView addFromStrip(EditActivity a, int position) {
        // A strip click adds the sticker as the frame's last child; settling gives it its first
        // layout, which centres it.
        cell(a.tattooRecycler, position).performClick();
        settle();
        return (StickerView) a.imageFrame.getChildAt(a.imageFrame.getChildCount() - 1);
    }

    static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are 0; coordinates are in the receiving view's own
        // space.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void drag(View v, float x, float y, float toX, float toY) {
        // A single move goes straight to the end point, so the whole move, scale or turn happens
        // in one step.
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_MOVE, toX, toY);
        touch(v, MotionEvent.ACTION_UP, toX, toY);
    }

    static int pixel(View v, float x, float y) {
        // Draws the view and its children into a fresh bitmap, so drawn frames and handles can be
        // read as pixels.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }

    int colour(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // JUnit runs this before every test method, so FileProviderRoots.forget is called ahead of
        // each test.
        FileProviderRoots.forget();
    }

    @Test
    public void opensPhotoWithAnchorCategoryInStrip() throws Exception {
        EditActivity a = start();
        // Anchor is the starting category: yellow marks the chosen label and grey marks the
        // others.
        assertEquals(colour(R.color.yellow), a.anchorText.getCurrentTextColor());
        assertEquals(colour(R.color.grey), a.animalText.getCurrentTextColor());
        // The strip holds ten tattoos of the chosen category, and cell 0 matches anchor01 exactly.
        assertEquals(10, a.tattooRecycler.getAdapter().getItemCount());
        assertTrue(shown((ImageView) cell(a.tattooRecycler, 0)).sameAs(asset(a, "bg/anchor/anchor01.png")));
    }

    @Test
    public void stripTapAddsThatTattooAsSticker() throws Exception {
        EditActivity a = start();
        // Position 3 adds the fourth file, anchor04, on top of the photo as the frame's second
        // child.
        StickerView s = addFromStrip(a, 3);
        assertEquals(2, a.imageFrame.getChildCount());
        assertTrue(shown(s).sameAs(asset(a, "bg/anchor/anchor04.png")));
        assertSame(s, a.currentStickerView);
        // The new sticker becomes current, and its view id is the only entry in tattooIds.
        assertEquals(Collections.singletonList(s.getId()), a.tattooIds);
    }

    @Test
    public void categoriesSwitchOnScreenAndInDialog() throws Exception {
        EditActivity a = start();
        a.animalText.performClick();
        assertEquals(colour(R.color.yellow), a.animalText.getCurrentTextColor());
        assertEquals(colour(R.color.grey), a.anchorText.getCurrentTextColor());
        settle();
        // After settling, the strip shows the animal category, whose first tattoo has ANIMAL at
        // its centre.
        assertEquals(ANIMAL, center(shown((ImageView) cell(a.tattooRecycler, 0))));

        // upButton opens the category dialog, which starts on the screen's chosen category and
        // shows all twelve of its tattoos, not just the strip's ten.
        a.upButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(colour(R.color.yellow), a.animalDialogText.getCurrentTextColor());
        assertEquals(12, a.dialogRecycler.getAdapter().getItemCount());

        String[] folders = {"anchor", "animal", "cross", "dragon", "flower", "love", "man", "pattern", "skull", "text", "other"};
        TextView[] screen = {a.anchorText, a.animalText, a.crossText, a.dragonText, a.flowerText, a.loveText,
                a.manText, a.patternText, a.skullText, a.textCategoryText, a.otherText};
        TextView[] inDialog = {a.anchorDialogText, a.animalDialogText, a.crossDialogText, a.dragonDialogText,
                a.flowerDialogText, a.loveDialogText, a.manDialogText, a.patternDialogText, a.skullDialogText,
                a.textDialogText, a.otherDialogText};
        // Each dialog label chooses its category on both the dialog and the screen, and after each
        // click exactly one dialog label is yellow.
        for (int i = 0; i < 11; i++) {
            inDialog[i].performClick();
            assertEquals(colour(R.color.yellow), screen[i].getCurrentTextColor());
            for (int j = 0; j < 11; j++) {
                assertEquals(colour(i == j ? R.color.yellow : R.color.grey), inDialog[j].getCurrentTextColor());
            }
            settle();
            // The grid's first cell is the category's 01 file; for i of 8 this is
            // bg/skull/skull01.png.
            assertTrue(shown((ImageView) cell(a.dialogRecycler, 0)).sameAs(asset(a, "bg/" + folders[i] + "/" + folders[i] + "01.png")));
        }

        // The grid holds the whole category, past the strip's ten.
        cell(a.dialogRecycler, 10).performClick();
        // Picking a cell closes the dialog and adds that file as the current sticker; position 10
        // of the other category is other11.
        assertFalse(d.isShowing());
        assertTrue(shown(a.currentStickerView).sameAs(asset(a, "bg/other/other11.png")));
        // The grid-picked sticker sits in imageFrame just as strip stickers do.
        assertSame(a.imageFrame, a.currentStickerView.getParent());
    }

    @Test
    public void stickerMovesScalesRotatesAndIsDeletedByItsHandles() throws Exception {
        EditActivity a = start();
        StickerView s = addFromStrip(a, 0);
        float[] c = s.corners();
        // The image centre is the midpoint of opposite corners, so the drag starts inside the
        // image and moves it.
        float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
        // Touches go to imageFrame, which passes them on to the sticker; a new sticker has scale 1
        // and no turn, so its translation equals its top-left corner.
        drag(a.imageFrame, cx, cy, cx + 30, cy + 20);
        float[] m = new float[9];
        s.getImageMatrix().getValues(m);
        // A drag of (30, 20) shifts the translation by exactly that amount.
        assertEquals(c[0] + 30, m[Matrix.MTRANS_X], 0.01);
        assertEquals(c[1] + 20, m[Matrix.MTRANS_Y], 0.01);

        // The yellow handle, dragged to twice its distance a quarter turn on: scale 2, rotate 90.
        c = s.corners();
        // cx and cy follow the move and remain the pivot for scaling.
        cx += 30;
        cy += 20;
        // The target is the centre plus the handle's offset turned from (dx, dy) to (-dy, dx) and
        // doubled; an offset of (40, 30) becomes (-60, 80).
        drag(a.imageFrame, c[4], c[5], cx - 2 * (c[5] - cy), cy + 2 * (c[4] - cx));
        s.getImageMatrix().getValues(m);
        // A quarter turn at scale 2 gives the linear part [[0, -2], [2, 0]]: zero on the diagonal,
        // with skews of -2 and 2.
        assertEquals(0, m[Matrix.MSCALE_X], 0.01);
        assertEquals(-2, m[Matrix.MSKEW_X], 0.01);
        assertEquals(2, m[Matrix.MSKEW_Y], 0.01);

        c = s.corners();
        // While this sticker is current, the red handle is drawn on its top-left corner.
        assertEquals(Color.RED, pixel(a.imageFrame, c[0], c[1]));
        // A down and an up on the red handle remove the sticker, leaving only the photo in the
        // frame.
        drag(a.imageFrame, c[0], c[1], c[0], c[1]);
        assertEquals(1, a.imageFrame.getChildCount());
    }

    @Test
    public void touchesChooseTheStickerWhoseControlsShow() throws Exception {
        EditActivity a = start();
        StickerView first = addFromStrip(a, 0);
        float[] c = first.corners();
        // Moves the first sticker 100 px left, away from the spot where the next sticker will be
        // centred.
        drag(a.imageFrame, c[0] + 32, c[1] + 32, c[0] - 68, c[1] + 32);
        StickerView second = addFromStrip(a, 1);
        float[] c1 = first.corners(), c2 = second.corners();

        // A touch inside the first sticker makes it current, and only the current sticker draws
        // its red handle.
        touch(a.imageFrame, MotionEvent.ACTION_DOWN, c1[0] + 32, c1[1] + 32);
        touch(a.imageFrame, MotionEvent.ACTION_UP, c1[0] + 32, c1[1] + 32);
        assertSame(first, a.currentStickerView);
        assertEquals(Color.RED, pixel(a.imageFrame, c1[0], c1[1]));
        assertNotEquals(Color.RED, pixel(a.imageFrame, c2[0], c2[1]));

        // A click alone also chooses a sticker, through its click listener, and moves the controls
        // to it.
        second.performClick();
        assertSame(second, a.currentStickerView);
        assertNotEquals(Color.RED, pixel(a.imageFrame, c1[0], c1[1]));
        assertEquals(Color.RED, pixel(a.imageFrame, c2[0], c2[1]));

        // A touch on the photo alone hides every sticker's controls.
        touch(a.imageFrame, MotionEvent.ACTION_DOWN, 5, 5);
        // (5, 5) is off both stickers, so no sticker accepts the down and no red handle is drawn.
        assertNotEquals(Color.RED, pixel(a.imageFrame, c2[0], c2[1]));
    }

    @Test
    public void swatchRecoloursEveryTattoo() throws Exception {
        EditActivity a = start();
        StickerView first = addFromStrip(a, 0), second = addFromStrip(a, 1);
        // colorButton shows the swatch row, and a swatch tints every tattoo sticker.
        a.colorButton.performClick();
        assertEquals(View.VISIBLE, a.colorLayout.getVisibility());
        a.findViewById(R.id.color3_imgview).performClick();
        for (StickerView s : new StickerView[] {first, second}) {
            assertEquals(colour(R.color.color3), center(shown(s)));
            // Transparent pixels stay transparent, so only the tattoo's drawn area takes the
            // colour.
            assertEquals(0, shown(s).getPixel(0, 0));
        }
        // Each sticker tints its own copy, not the category's bitmap.
        assertEquals(ANCHOR, center(EditActivity.stickerBitmaps.get(0)));
    }

    @Test
    public void seekBarSetsCurrentStickerAlpha() throws Exception {
        EditActivity a = start();
        a.transButton.performClick();
        assertEquals(View.VISIBLE, a.transLayout.getVisibility());
        // Set while no sticker exists, so there is no current sticker for this change to reach.
        a.transSeekBar.setProgress(30);
        StickerView first = addFromStrip(a, 0), second = addFromStrip(a, 1);
        a.transSeekBar.setProgress(40);
        // Only the current sticker, the one added last, follows the bar: 40 gives 0.4, and the
        // first stays opaque.
        assertEquals(0.4f, second.getAlpha(), 0.001);
        assertEquals(1f, first.getAlpha(), 0.001);
    }

    @Test
    public void addImageByGalleryOrCameraGoesThroughCropAndReplacesPhoto() throws Exception {
        EditActivity a = start();
        a.addImageButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The gallery button closes the chooser and starts a picker for a result with request code
        // 27.
        d.findViewById(R.id.btn_gallery).performClick();
        assertFalse(d.isShowing());
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(27, picker.requestCode);
        Uri picked = photo("picked.png", Color.BLUE);
        // The picker's result carries a list of URIs under intent_path; the single picked URI
        // becomes the source for cropping.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("intent_path", new ArrayList<>(Collections.singletonList(picked))));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // The crop screen is started with request code 203 and the picked URI as its source.
        assertEquals(203, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        Uri cropped = photo("cropped.png", Color.RED);
        // The crop result carries the cropped URI; the editor shows it as the new photo and stores
        // it in AppShared.outputUri.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, cropped, null)));
        waitForPhoto(a, Color.RED);
        assertEquals(cropped, AppShared.outputUri);

        a.addImageButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra("output");
        // The camera is told to write to a content URI whose authority is this app's package name
        // plus .provider.
        assertEquals(a.getPackageName() + ".provider", output.getAuthority());
        // The camera's result carries no data, so cropping starts from the same output URI the
        // camera was given.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(output, crop.intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));
    }

    @Test
    public void textEditorResultAddsTextStickerThatSwatchesLeave() throws Exception {
        EditActivity a = start();
        // textButton starts TextStickerActivity for a result.
        a.textButton.performClick();
        IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TextStickerActivity.class.getName(), text.intent.getComponent().getClassName());
        Bitmap words = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        words.eraseColor(Color.MAGENTA);
        // The editor takes the text bitmap from TextStickerActivity.cachedBitmap, since the result
        // intent here is null.
        TextStickerActivity.cachedBitmap = words;
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK, null);
        StickerView s = (StickerView) a.imageFrame.getChildAt(1);
        assertTrue(shown(s).sameAs(words));
        // The text sticker's id goes into stickerIds.
        assertEquals(Collections.singletonList(s.getId()), a.stickerIds);
        a.findViewById(R.id.color3_imgview).performClick();
        // A swatch leaves the text sticker's magenta unchanged.
        assertEquals(Color.MAGENTA, center(shown(s)));
    }

    @Test
    public void doneSharesFlattenedPictureWithoutControls() throws Exception {
        EditActivity a = start();
        StickerView s = addFromStrip(a, 0);
        float[] c = s.corners();
        // Done first shows an AdLoadingDialog; idling the looper runs the work queued behind it.
        a.findViewById(R.id.btncropdone).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof AdLoadingDialog && ad.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        // The editor then starts the share screen and finishes itself.
        assertEquals(ShareImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        Bitmap b = AppShared.currentBitmap;
        // The flattened picture is exactly the size of the frame.
        assertEquals(a.imageFrame.getWidth(), b.getWidth());
        assertEquals(a.imageFrame.getHeight(), b.getHeight());
        // Inside the sticker the tattoo colour shows, while the top-left corner, where the red
        // handle was drawn, shows the photo, so the controls are left out.
        assertEquals(ANCHOR, b.getPixel((int) (c[0] + 32), (int) (c[1] + 32)));
        assertEquals(PHOTO, b.getPixel((int) c[0], (int) c[1]));
    }

    @Test
    public void backAsksBeforeLeavingForHomeScreen() throws Exception {
        EditActivity a = start();
        // The on-screen back button asks first; No closes the dialog and the editor stays open.
        a.findViewById(R.id.btnedit_back).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Are you sure to Cancel Editing??", ((TextView) d.findViewById(R.id.txt)).getText().toString());
        d.findViewById(R.id.btnno).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        // The hardware back key, sent as a down and then an up, opens a new dialog of its own.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertNotSame(d, d2);
        // Yes returns to FirstActivity and finishes the editor.
        d2.findViewById(R.id.btnyes).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
