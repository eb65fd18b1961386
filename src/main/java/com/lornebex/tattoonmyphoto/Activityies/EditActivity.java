/*
 * Runs the photo editing screen: the picked photo in editImage sits inside a FrameLayout, and
 * tattoo and text stickers are stacked on it as StickerView children. Each sticker gets a random
 * non-negative id, recorded in tattooIds or stickerIds, so later steps can find it again. Tapping
 * a category label decodes every image in the matching assets folder into the static
 * stickerBitmaps list and its first ten into bgBitmaps, which feed the sideways strip; btn_up
 * opens a dialog grid over the full list, and both onItemPicked and onStickerPicked end in
 * addStickerView. The toolbar toggles the sticker, color and transparency panels, starts the text
 * editor for a result, or opens a camera/gallery chooser. Camera and picker results pass through
 * the crop screen in onActivityResult before editImage is reloaded from AppShared.outputUri. Color
 * swatches tint the tattoo stickers, the done button loads an interstitial ad, and shareImage
 * renders the frame into AppShared.currentBitmap for ShareImageActivity.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.tattoonmyphoto.AdLoadingDialog;
import com.lornebex.tattoonmyphoto.AdRequest2;
import com.lornebex.tattoonmyphoto.AnchorClickListener;
import com.lornebex.tattoonmyphoto.AnimalClickListener;
import com.lornebex.tattoonmyphoto.AppShared;
import com.lornebex.tattoonmyphoto.BackCancelListener;
import com.lornebex.tattoonmyphoto.BackConfirmListener;
import com.lornebex.tattoonmyphoto.BackgroundAdapter;
import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.CameraClickListener;
import com.lornebex.tattoonmyphoto.CanvasTouchListener;
import com.lornebex.tattoonmyphoto.CropImageProcessor;
import com.lornebex.tattoonmyphoto.CropOptions;
import com.lornebex.tattoonmyphoto.CropOptionsBuilder;
import com.lornebex.tattoonmyphoto.CropRequest;
import com.lornebex.tattoonmyphoto.CropRequestBuilder;
import com.lornebex.tattoonmyphoto.CropRequestFactory;
import com.lornebex.tattoonmyphoto.CrossClickListener;
import com.lornebex.tattoonmyphoto.DragonClickListener;
import com.lornebex.tattoonmyphoto.DrawableUtils;
import com.lornebex.tattoonmyphoto.FlowerClickListener;
import com.lornebex.tattoonmyphoto.GalleryClickListener;
import com.lornebex.tattoonmyphoto.InterstitialAd;
import com.lornebex.tattoonmyphoto.InterstitialAdListener;
import com.lornebex.tattoonmyphoto.ItemPickListener;
import com.lornebex.tattoonmyphoto.ManClickListener;
import com.lornebex.tattoonmyphoto.OtherClickListener;
import com.lornebex.tattoonmyphoto.PatternClickListener;
import com.lornebex.tattoonmyphoto.R;
import com.lornebex.tattoonmyphoto.SeekChangeListener;
import com.lornebex.tattoonmyphoto.SkullClickListener;
import com.lornebex.tattoonmyphoto.StickerActionListener;
import com.lornebex.tattoonmyphoto.StickerAdapter;
import com.lornebex.tattoonmyphoto.StickerClickListener;
import com.lornebex.tattoonmyphoto.StickerControl;
import com.lornebex.tattoonmyphoto.StickerTouchListener;
import com.lornebex.tattoonmyphoto.StickerView;
import com.lornebex.tattoonmyphoto.StrBuilder;
import com.lornebex.tattoonmyphoto.TextClickListener;
import com.lornebex.tattoonmyphoto.TextStickerClickListener;
import com.lornebex.tattoonmyphoto.LoveClickListener;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * A single onClick serves every view that onCreate registers with setOnClickListener(this) and
 * dispatches on the view id. Adding a toolbar, category or swatch view therefore needs both a
 * registration in onCreate and a branch in onClick. The ItemPickListener and StickerActionListener
 * callbacks, onItemPicked and onStickerPicked, both end in addStickerView, which reads its index
 * against stickerBitmaps.
 */
public class EditActivity extends BaseActivity implements View.OnClickListener,ItemPickListener,StickerActionListener{

    /**
     * The five toolbar icons mark the active tool by swapping between a normal and a selected
     * drawable. Each mode branch in onClick, and each place where a sticker or new photo arrives,
     * sets all five at once, so at most one shows as selected. A new tool button must be added to
     * every one of those groups. upButton opens the category dialog.
     */
    public ImageView editImage,addImageButton,tattooButton,colorButton,transButton,textButton,upButton;
    /**
     * The four option panels under the image. Each tool branch in onClick sets all four, so at
     * most one is visible. backLayout is the on-screen back control and leads to onBackPressed
     * through onClick.
     */
    public LinearLayout stickerLayout,colorLayout,transLayout,textLayout,backLayout;
    /**
     * Category labels of the strip, one per asset folder under bg. The current category's label is
     * set yellow and the other ten grey, so each category branch must name all eleven labels.
     */
    public TextView anchorText,animalText,crossText,dragonText,flowerText,loveText,
            manText,patternText,skullText,otherText,textCategoryText;
    /**
     * Labels inside the category dialog. They are looked up anew each time btn_up builds the
     * dialog and stay null until then.
     */
    public TextView anchorDialogText,animalDialogText,crossDialogText,dragonDialogText,flowerDialogText,loveDialogText,
            manDialogText,patternDialogText,skullDialogText,otherDialogText,textDialogText;
    /**
     * tattooRecycler is the sideways strip, and loadAssetBitmaps replaces its adapter on each
     * category load. dialogRecycler is the grid inside the dialog and is looked up again on each
     * btn_up.
     */
    public RecyclerView tattooRecycler,dialogRecycler;



    /**
     * Parent of the photo and all stickers. Sticker views are added here and found again by id,
     * and shareImage draws this whole frame into the shared bitmap.
     */
    public FrameLayout imageFrame;
    /**
     * Built only by the btn_up branch. onItemPicked calls isShowing on it, so that callback
     * expects the dialog to have been created first.
     */
    public Dialog categoryDialog;
    /**
     * One listener instance, made in the constructor, is passed to every StickerView this activity
     * creates.
     */
    public StickerControl.TouchListener stickerTouchListener;

    /**
     * Ids of tattoo stickers added by addStickerView. The color swatches tint only these, and
     * hideStickerControls walks them.
     */
    public ArrayList<Integer> tattooIds = new ArrayList<>();
    /**
     * Ids of text stickers created from the text editor result under request code 12.
     * hideStickerControls walks them too, but the color swatches skip them.
     */
    public ArrayList<Integer> stickerIds = new ArrayList<>();

    /**
     * Both lists are static, so all instances share them and they outlive a single activity.
     * loadAssetBitmaps clears and refills them for the chosen category: stickerBitmaps gets every
     * file in the folder and bgBitmaps the first ten. Both are filled from the same files array in
     * the same order, so for i from 0 to 9 strip entry i and stickerBitmaps entry i come from the
     * same asset file.
     */
    public static ArrayList<Bitmap> bgBitmaps = new ArrayList<>(),stickerBitmaps = new ArrayList<>();
    /**
     * Target file of the latest camera capture, set by openCamera. The 567 branch of
     * onActivityResult builds the crop URI from this field, so it must still hold the file that
     * was handed to the camera.
     */
    public File cameraFile;
    /**
     * Transparency slider; onCreate sends its changes to a SeekChangeListener built with this
     * activity.
     */
    public IndicatorSeekBar transSeekBar;
    /**
     * The most recently created sticker, reassigned by addStickerView and by the text-sticker
     * result branch.
     */
    public StickerView currentStickerView;
    /**
     * Current tattoo category from 1 to 11, in label order: anchor, animal, cross, dragon, flower,
     * love, man, pattern, skull, text, other. The category taps set it, btn_up uses it to
     * highlight the matching dialog label, and onCreate starts it at 1.
     */
    public int category;
    /**
     * Replaced by a new ad object on every call to showInterstitialAd and read elsewhere through
     * getInterstitialAd; it is null before the first call.
     */
    public InterstitialAd interstitialAd;
    /**
     * Image URIs returned by the picker branch of onActivityResult; only the first one is sent to
     * cropping.
     */
    public ArrayList<Uri> pathUris;


    /**
     * Twenty color swatches. Swatch n maps to the R.color.color n resource in onClick, so
     * color7View tints with R.color.color7.
     */
    public ImageView color1View,color2View,color3View,color4View,color5View,color6View,
            color7View,color8View,color9View,color10View,color11View,color12View
            ,color13View,color14View,color15View,color16View,color17View,color18View,color19View,color20View;


    /**
     * The touch listener is built here rather than in onCreate, so it exists before any sticker
     * view is created. It receives this activity before any layout is set.
     */
    public EditActivity() {
        stickerTouchListener = new StickerTouchListener(this);
    }

    /**
     * Flattens the edited picture for sharing. Sticker controls are hidden first so their handles
     * don't appear in the capture. The frame is then drawn into an ARGB_8888 bitmap of its current
     * size, which is stored in AppShared.currentBitmap for the share screen. The frame must
     * already be laid out, because Bitmap.createBitmap throws on a width or height of 0.
     */
    public static void shareImage(EditActivity activity) {
        activity.hideStickerControls();
        View v = activity.imageFrame;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        AppShared.currentBitmap = bitmap;
        activity.startActivity(new Intent(activity, ShareImageActivity.class));
        // finish removes this editor from the back stack, so going back from the share screen does
        // not return here.
        activity.finish();
    }

    /**
     * Static accessor for code outside this class; returns null until showInterstitialAd has run.
     */
    public static InterstitialAd getInterstitialAd(EditActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Static bridges that let helper listeners holding an EditActivity start the camera or the
     * multi-image picker.
     */
    public static void openCameraFromActivity(EditActivity activity) {
        activity.openCamera();
    }
    public static void openCropFromActivity(EditActivity activity) {
        activity.startCrop();
    }
    /**
     * Called with an index into stickerBitmaps. The category dialog is dismissed first if it is
     * open, then the sticker is added. categoryDialog must not be null when this runs.
     */
    @Override
    public void onItemPicked(int index) {
        if (categoryDialog.isShowing()) {
            categoryDialog.dismiss();
        }

        addStickerView(index);
    }

    /**
     * Adds a tattoo sticker for stickerBitmaps[index] on top of the frame. The bitmap is wrapped
     * in a new BitmapDrawable and given a random id, which is recorded in tattooIds so the color
     * swatches and hideStickerControls can find the view again. The index must be in range for the
     * current category, or get throws. Because the view is added last it sits above earlier
     * stickers, and afterwards all toolbar icons return to their unselected state.
     */
    public final void addStickerView(int index) {
        currentStickerView = new StickerView(this, stickerTouchListener);
        BitmapDrawable bd = new BitmapDrawable(getResources(), stickerBitmaps.get(index));
        currentStickerView.setImageDrawable(bd);
        int id = new Random().nextInt();
        // Turns a negative id into its positive. For -5, id*2 is -10, and -5 - (-10) gives 5.
        // Integer.MIN_VALUE stays unchanged, because doubling it wraps to 0. No check is made
        // against ids already in tattooIds.
        if (id < 0) {
            id -= (id * 2);
        }
        // This id is what imageFrame.findViewById matches later in the color branches and
        // hideStickerControls.
        currentStickerView.setId(id);
        tattooIds.add(id);
        currentStickerView.setOnClickListener(new StickerClickListener(this));

        imageFrame.addView(currentStickerView);
        // Leaves no tool highlighted once a sticker is on the frame.
        addImageButton.setImageResource(R.drawable.ic_addimg);
        tattooButton.setImageResource(R.drawable.ic_tattoo);
        colorButton.setImageResource(R.drawable.ic_color);
        transButton.setImageResource(R.drawable.ic_transperency);
        textButton.setImageResource(R.drawable.ic_ltext);
    }
    /**
     * Dispatches results by request code. 12 is the text editor started from btn_text, and 567 is
     * the camera started by openCamera, and the crop screen uses CropImage's request and error
     * codes. The remaining branch reads a picked-image list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult activityResult;
        super.onActivityResult(requestCode, resultCode, data);
        // Text editor result. TextStickerActivity leaves the rendered text in its static
        // cachedBitmap, which becomes a new sticker only on RESULT_OK; a cancel adds nothing.
        if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                currentStickerView = new StickerView(this, this.stickerTouchListener);
                currentStickerView.setImageBitmap(TextStickerActivity.cachedBitmap);
                // Uses the same id scheme as addStickerView, but the id goes to stickerIds and the
                // click listener is TextStickerClickListener. This keeps text stickers out of the
                // color tinting.
                int id = new Random().nextInt();
                if (id < 0) {
                    id -= id * 2;
                }
                currentStickerView.setId(id);
                stickerIds.add(id);
                currentStickerView.setOnClickListener(new TextStickerClickListener(this));

                this.imageFrame.addView(currentStickerView);
                addImageButton.setImageResource(R.drawable.ic_addimg);
                tattooButton.setImageResource(R.drawable.ic_tattoo);
                colorButton.setImageResource(R.drawable.ic_color);
                transButton.setImageResource(R.drawable.ic_transperency);
                textButton.setImageResource(R.drawable.ic_ltext);
            }
        } else if (requestCode != 27) {
            // Crop screen result. The parcelable is read only when data is present. On RESULT_OK
            // the value read from it is stored in AppShared.outputUri, which is also what onCreate
            // loads, and is shown in editImage.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                if (data != null) {
                    activityResult = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                } else {
                    activityResult = null;
                }
                if (resultCode == RESULT_OK) {
                    AppShared.outputUri = activityResult.c;
                    Bitmap bitmap = activityResult.b;
                    // Picasso loads into editImage asynchronously. Stickers already in the frame
                    // stay where they are.
                    Picasso.with(this).load(AppShared.outputUri).into(editImage);
                    addImageButton.setImageResource(R.drawable.ic_addimg);
                    tattooButton.setImageResource(R.drawable.ic_tattoo);
                    colorButton.setImageResource(R.drawable.ic_color);
                    transButton.setImageResource(R.drawable.ic_transperency);
                    textButton.setImageResource(R.drawable.ic_ltext);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = activityResult.d;
                    Toast.makeText(this, "Crop failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode != 567) {
            } else {
                // Camera result. The camera app has written to cameraFile, so the same
                // FileProvider authority (package name plus .provider) turns it back into a
                // content URI. That URI becomes AppShared.pendingUri and is sent to the crop
                // screen. A cancelled capture does nothing.
                if (resultCode == RESULT_OK) {
                    AppShared.pendingUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.cameraFile);
                    Log.e("urllll", "urlllll" + AppShared.pendingUri);

                    CropRequest cropRequest = CropRequestFactory.create(AppShared.pendingUri);
                    cropRequest.options.l = true;
                    cropRequest.options.E = R.color.grey;
                    cropRequest.start(this);


                }
            }
        }
        else {
            // Picker result. The URIs come under the extra key intent_path. Only the first one is
            // cropped, so with up to three picked images the rest go unused. The crop request is
            // set up exactly as in the camera branch.
            if (resultCode == RESULT_OK) {
                pathUris = data.getParcelableArrayListExtra("intent_path");
                AppShared.pendingUri = pathUris.get(0);
                CropRequest cropRequest = CropRequestFactory.create(AppShared.pendingUri);
                cropRequest.options.l = true;
                cropRequest.options.E = R.color.grey;
                cropRequest.start(this);
            }
        }
    }
    /**
     * Replaces the default back action with a yes/no dialog. super.onBackPressed is never called
     * here, so leaving the screen depends on BackConfirmListener. The dialog is shown before its
     * buttons get listeners, which works because clicks arrive on the same thread after this
     * method returns.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.back_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button button = dialog.findViewById(R.id.btnyes);
        Button button2 = dialog.findViewById(R.id.btnno);
        ((TextView) dialog.findViewById(R.id.txt)).setText("Are you sure to Cancel Editing??");
        dialog.show();
        // The cancel listener receives the dialog as well as the activity; the confirm listener
        // gets only the activity.
        button.setOnClickListener(new BackConfirmListener(this));
        button2.setOnClickListener(new BackCancelListener(this, dialog));
    }


    /**
     * Dispatches on the clicked view's id. Tool branches swap toolbar icons and panel visibility.
     * Category branches record category, recolor labels and reload bitmaps. Swatch branches tint
     * tattoo stickers. Ids not listed fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        // Add-image tool: highlights its icon, hides every panel and shows a cancellable chooser
        // dialog. The camera and gallery listeners receive the dialog as well as this activity.
        // The photo itself arrives later through onActivityResult.
        if (v.getId() == R.id.btn_addimg) {
            addImageButton.setImageResource(R.drawable.ic_addimg_selected);
            tattooButton.setImageResource(R.drawable.ic_tattoo);
            colorButton.setImageResource(R.drawable.ic_color);
            transButton.setImageResource(R.drawable.ic_transperency);
            textButton.setImageResource(R.drawable.ic_ltext);
            stickerLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            transLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_addimage);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LinearLayout cameraBtn = dialog.findViewById(R.id.btn_camera);
            LinearLayout galleryBtn = dialog.findViewById(R.id.btn_gallery);
            cameraBtn.setOnClickListener(new CameraClickListener(this,dialog));
            galleryBtn.setOnClickListener(new GalleryClickListener(this,dialog));
            dialog.show();
        } else if (v.getId() == R.id.btn_tattoo) {
            addImageButton.setImageResource(R.drawable.ic_addimg);
            tattooButton.setImageResource(R.drawable.ic_tatto_selected);
            colorButton.setImageResource(R.drawable.ic_color);
            transButton.setImageResource(R.drawable.ic_transperency);
            textButton.setImageResource(R.drawable.ic_ltext);
            stickerLayout.setVisibility(View.VISIBLE);
            colorLayout.setVisibility(View.GONE);
            transLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.btn_color) {
            addImageButton.setImageResource(R.drawable.ic_addimg);
            tattooButton.setImageResource(R.drawable.ic_tattoo);
            colorButton.setImageResource(R.drawable.ic_color_selected);
            transButton.setImageResource(R.drawable.ic_transperency);
            textButton.setImageResource(R.drawable.ic_ltext);
            stickerLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.VISIBLE);
            transLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);

        }
        else if (v.getId() == R.id.btn_trans) {
            addImageButton.setImageResource(R.drawable.ic_addimg);
            tattooButton.setImageResource(R.drawable.ic_tattoo);
            colorButton.setImageResource(R.drawable.ic_color);
            transButton.setImageResource(R.drawable.ic_transpency_selected);
            textButton.setImageResource(R.drawable.ic_ltext);
            stickerLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            transLayout.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);
        }

        else if (v.getId() == R.id.btn_text) {
            addImageButton.setImageResource(R.drawable.ic_addimg);
            tattooButton.setImageResource(R.drawable.ic_tattoo);
            colorButton.setImageResource(R.drawable.ic_color);
            transButton.setImageResource(R.drawable.ic_transperency);
            textButton.setImageResource(R.drawable.ic_text_selected);
            stickerLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            transLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, TextStickerActivity.class), 12);
        }


        else if (v.getId() == R.id.txt_anchor) {
            category=1;
            StrBuilder.applyTextColor(this, R.color.yellow, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            // Rebuilds both bitmap lists and the strip adapter; see loadAssetBitmaps.
            loadAssetBitmaps("bg/anchor");
        }
        else if (v.getId() == R.id.txt_animal) {
            category=2;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.yellow, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/animal");
        }
        else if (v.getId() == R.id.txt_cross) {
            category=3;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.yellow, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/cross");
        }
        else if (v.getId() == R.id.txt_dragon) {
            category=4;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.yellow, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/dragon");
        }
        else if (v.getId() == R.id.txt_flower) {
            category=5;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.yellow, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/flower");
        }
        else if (v.getId() == R.id.txt_love) {
            category=6;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.yellow, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/love");
        }
        else if (v.getId() == R.id.txt_man) {
            category=7;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.yellow, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/man");
        }
        else if (v.getId() == R.id.txt_pattern) {
            category=8;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.yellow, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/pattern");
        }
        else if (v.getId() == R.id.txt_skull) {
            category=9;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.yellow, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/skull");
        }
        else if (v.getId() == R.id.txt_text1) {
            category=10;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.yellow, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.grey));
            loadAssetBitmaps("bg/text");
        }
        else if (v.getId() == R.id.txt_other) {
            category=11;
            StrBuilder.applyTextColor(this, R.color.grey, anchorText);
            StrBuilder.applyTextColor(this, R.color.grey, animalText);
            StrBuilder.applyTextColor(this, R.color.grey, crossText);
            StrBuilder.applyTextColor(this, R.color.grey, dragonText);
            StrBuilder.applyTextColor(this, R.color.grey, flowerText);
            StrBuilder.applyTextColor(this, R.color.grey, loveText);
            StrBuilder.applyTextColor(this, R.color.grey, manText);
            StrBuilder.applyTextColor(this, R.color.grey, patternText);
            StrBuilder.applyTextColor(this, R.color.grey, skullText);
            StrBuilder.applyTextColor(this, R.color.grey, textCategoryText);
            otherText.setTextColor(getResources().getColor(R.color.yellow));
            loadAssetBitmaps("bg/other");
        }
        else if (v.getId() == R.id.btn_up) {
            categoryDialog = new Dialog(this);
            categoryDialog.setContentView(R.layout.tatoo_dialog);
            categoryDialog.setCancelable(true);
            categoryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            anchorDialogText = categoryDialog.findViewById(R.id.txt_anchor_dialog);
            animalDialogText = categoryDialog.findViewById(R.id.txt_animal_dialog);
            crossDialogText = categoryDialog.findViewById(R.id.txt_cross_dialog);
            dragonDialogText = categoryDialog.findViewById(R.id.txt_dragon_dialog);
            flowerDialogText = categoryDialog.findViewById(R.id.txt_flower_dialog);
            loveDialogText = categoryDialog.findViewById(R.id.txt_love_dialog);
            manDialogText = categoryDialog.findViewById(R.id.txt_man_dialog);
            patternDialogText = categoryDialog.findViewById(R.id.txt_pattern_dialog);
            skullDialogText = categoryDialog.findViewById(R.id.txt_skull_dialog);
            textDialogText = categoryDialog.findViewById(R.id.txt_text1_dialog);
            otherDialogText = categoryDialog.findViewById(R.id.txt_other_dialog);
            dialogRecycler = categoryDialog.findViewById(R.id.tatoo_recyclerview_dialog);
            // At most one of these eleven checks matches, because category holds a single value
            // from 1 to 11.
            if (category==1)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, anchorDialogText);
            }
            if (category==2)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, animalDialogText);
            }
            if (category==3)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, crossDialogText);
            }
            if (category==4)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, dragonDialogText);
            }
            if (category==5)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, flowerDialogText);
            }
            if (category==6)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, loveDialogText);
            }
            if (category==7)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, manDialogText);
            }
            if (category==8)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, patternDialogText);
            }
            if (category==9)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, skullDialogText);
            }
            if (category==10)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, textDialogText);
            }
            if (category==11)
            {
                StrBuilder.applyTextColor(this, R.color.yellow, otherDialogText);
            }


            // A three-column grid that scrolls down. It shows the whole current category from
            // stickerBitmaps, not just the ten strip previews.
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            dialogRecycler.setLayoutManager(gridLayoutManager);
            // The adapter is given the static stickerBitmaps list and this activity as listener.
            // addStickerView reads indexes against this same list.
            StickerAdapter stickerAdapter = new StickerAdapter(this, stickerBitmaps, this);
            dialogRecycler.setAdapter(stickerAdapter);

            // Each dialog label gets its own listener class holding this activity, so category
            // switching inside the dialog is handled outside onClick.
            anchorDialogText.setOnClickListener(new AnchorClickListener(this));
            animalDialogText.setOnClickListener(new AnimalClickListener(this));
            crossDialogText.setOnClickListener(new CrossClickListener(this));
            dragonDialogText.setOnClickListener(new DragonClickListener(this));
            flowerDialogText.setOnClickListener(new FlowerClickListener(this));
            loveDialogText.setOnClickListener(new LoveClickListener(this));
            manDialogText.setOnClickListener(new ManClickListener(this));
            patternDialogText.setOnClickListener(new PatternClickListener(this));
            skullDialogText.setOnClickListener(new SkullClickListener(this));
            textDialogText.setOnClickListener(new TextClickListener(this));
            otherDialogText.setOnClickListener(new OtherClickListener(this));

            categoryDialog.show();
        }

        else if (v.getId() == R.id.btnedit_back) {
            onBackPressed();
        }

        else if (v.getId() == R.id.btncropdone) {

            stickerLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            transLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            showInterstitialAd();

            
        }
        else if (v.getId() == R.id.color1_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color1));
                }
            }
        }
        else if (v.getId() == R.id.color2_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color2));
                }
            }
        }
        else if (v.getId() == R.id.color3_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color3));
                }
            }
        }
        else if (v.getId() == R.id.color4_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color4));
                }
            }
        }
        else if (v.getId() == R.id.color5_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color5));
                }
            }
        }
        else if (v.getId() == R.id.color6_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color6));
                }
            }
        }
        else if (v.getId() == R.id.color7_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color7));
                }
            }
        }
        else if (v.getId() == R.id.color8_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color8));
                }
            }
        }
        else if (v.getId() == R.id.color9_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color9));
                }
            }
        }
        else if (v.getId() == R.id.color10_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color10));
                }
            }
        }
        else if (v.getId() == R.id.color11_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color11));
                }
            }
        }
        else if (v.getId() == R.id.color12_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color12));
                }
            }
        }
        else if (v.getId() == R.id.color13_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color13));
                }
            }
        }
        else if (v.getId() == R.id.color14_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color14));
                }
            }
        }
        else if (v.getId() == R.id.color15_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color15));
                }
            }
        }
        else if (v.getId() == R.id.color16_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color16));
                }
            }
        }
        else if (v.getId() == R.id.color17_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color17));
                }
            }
        }
        else if (v.getId() == R.id.color18_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color18));
                }
            }
        }
        else if (v.getId() == R.id.color19_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color19));
                }
            }
        }
        else if (v.getId() == R.id.color20_imgview) {
            for (int i = 0; i < tattooIds.size(); i++) {
                View findViewById = imageFrame.findViewById(tattooIds.get(i));
                if (findViewById instanceof StickerView) {
                    StickerView stickerView = (StickerView) findViewById;
                    DrawableUtils.tint(DrawableUtils.toBitmap(stickerView.getImageDrawable()), ContextCompat.getColor(this, R.color.color20));
                }
            }
        }
    }

    /**
     * Sets up the screen in a fixed order. Toolbar, panels, category labels and swatches are
     * looked up and given this activity as click listener, then the frame and recycler are found.
     * Only after that is the first category loaded, because loadAssetBitmaps sets an adapter on
     * tattooRecycler. Finally the photo at AppShared.outputUri is loaded into editImage.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);

        editImage = findViewById(R.id.edit_imgview);

        addImageButton = findViewById(R.id.btn_addimg);
        tattooButton = findViewById(R.id.btn_tattoo);
        colorButton = findViewById(R.id.btn_color);
        transButton = findViewById(R.id.btn_trans);
        textButton = findViewById(R.id.btn_text);

        // All five tool buttons route to onClick.
        addImageButton.setOnClickListener(this);
        tattooButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        transButton.setOnClickListener(this);
        textButton.setOnClickListener(this);

        stickerLayout = findViewById(R.id.sticker_layout);
        colorLayout = findViewById(R.id.color_layout);
        transLayout = findViewById(R.id.trans_layout);
        textLayout = findViewById(R.id.text_layout);

        backLayout=findViewById(R.id.btnedit_back);
        backLayout.setOnClickListener(this);
        
        anchorText=findViewById(R.id.txt_anchor);
        animalText=findViewById(R.id.txt_animal);
        crossText=findViewById(R.id.txt_cross);
        dragonText=findViewById(R.id.txt_dragon);
        flowerText=findViewById(R.id.txt_flower);
        loveText=findViewById(R.id.txt_love);
        manText=findViewById(R.id.txt_man);
        patternText=findViewById(R.id.txt_pattern);
        skullText=findViewById(R.id.txt_skull);
        textCategoryText=findViewById(R.id.txt_text1);
        otherText=findViewById(R.id.txt_other);

        anchorText.setOnClickListener(this);
        animalText.setOnClickListener(this);
        crossText.setOnClickListener(this);
        dragonText.setOnClickListener(this);
        flowerText.setOnClickListener(this);
        loveText.setOnClickListener(this);
        manText.setOnClickListener(this);
        patternText.setOnClickListener(this);
        skullText.setOnClickListener(this);
        textCategoryText.setOnClickListener(this);
        otherText.setOnClickListener(this);

        color1View=findViewById(R.id.color1_imgview);
        color2View=findViewById(R.id.color2_imgview);
        color3View=findViewById(R.id.color3_imgview);
        color4View=findViewById(R.id.color4_imgview);
        color5View=findViewById(R.id.color5_imgview);
        color6View=findViewById(R.id.color6_imgview);
        color7View=findViewById(R.id.color7_imgview);
        color8View=findViewById(R.id.color8_imgview);
        color9View=findViewById(R.id.color9_imgview);
        color10View=findViewById(R.id.color10_imgview);
        color11View=findViewById(R.id.color11_imgview);
        color12View=findViewById(R.id.color12_imgview);
        color13View=findViewById(R.id.color13_imgview);
        color14View=findViewById(R.id.color14_imgview);
        color15View=findViewById(R.id.color15_imgview);
        color16View=findViewById(R.id.color16_imgview);
        color17View=findViewById(R.id.color17_imgview);
        color18View=findViewById(R.id.color18_imgview);
        color19View=findViewById(R.id.color19_imgview);
        color20View=findViewById(R.id.color20_imgview);

        color1View.setOnClickListener(this);
        color2View.setOnClickListener(this);
        color3View.setOnClickListener(this);
        color4View.setOnClickListener(this);
        color5View.setOnClickListener(this);
        color6View.setOnClickListener(this);
        color7View.setOnClickListener(this);
        color8View.setOnClickListener(this);
        color9View.setOnClickListener(this);
        color10View.setOnClickListener(this);
        color11View.setOnClickListener(this);
        color12View.setOnClickListener(this);
        color13View.setOnClickListener(this);
        color14View.setOnClickListener(this);
        color15View.setOnClickListener(this);
        color16View.setOnClickListener(this);
        color17View.setOnClickListener(this);
        color18View.setOnClickListener(this);
        color19View.setOnClickListener(this);
        color20View.setOnClickListener(this);

        // Starts with no tool highlighted. Panel visibility is not set here, so the panels start
        // as the layout defines them.
        addImageButton.setImageResource(R.drawable.ic_addimg);
        tattooButton.setImageResource(R.drawable.ic_tattoo);
        colorButton.setImageResource(R.drawable.ic_color);
        transButton.setImageResource(R.drawable.ic_transperency);
        textButton.setImageResource(R.drawable.ic_ltext);
        transSeekBar = findViewById(R.id.trans_seekbar);
        imageFrame = findViewById(R.id.img_framelayout);
        upButton = findViewById(R.id.btn_up);
        upButton.setOnClickListener(this);

        ImageView saveBtn=findViewById(R.id.btnsave);
        LinearLayout done=findViewById(R.id.btncropdone);
        done.setOnClickListener(this);


        // The default category is anchor: category 1, its label yellow, and bg/anchor loaded.
        // tattooRecycler is assigned before the load because the load needs it.
        category=1;
        tattooRecycler = findViewById(R.id.tatoo_recyclerview);
        anchorText.setTextColor(getResources().getColor(R.color.yellow));
        loadAssetBitmaps("bg/anchor");

        // Touches on the frame go to a CanvasTouchListener that holds this activity.
        imageFrame.setOnTouchListener(new CanvasTouchListener(this));
        transSeekBar.setOnSeekChangeListener(new SeekChangeListener(this));
        Picasso.with(this)
                .load(AppShared.outputUri)
                .into(editImage);

    }
    /**
     * Creates a new interstitial ad on each call and shows a non-cancelable "Showing Ad..."
     * dialog. That dialog is handed to InterstitialAdListener; back cannot cancel it, so only code
     * holding it can close it. The listener is set before loadAd so no load event comes before it.
     * The request marks devices named by string resources as test devices, then loads through the
     * wrapped internalAd.
     */
    public final void showInterstitialAd() {
        Log.e("admob","admob");
        interstitialAd = new InterstitialAd(this);



        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));

        final AdLoadingDialog adDialog = new AdLoadingDialog(this,"Showing Ad...");
        adDialog.setCancelable(false);
        adDialog.show();

        interstitialAd.setAdListener(new InterstitialAdListener(this,adDialog));

        if (interstitialAd!=null){
            // Test device ids come from string resources, and each one is passed to the builder's
            // internal builder before build is called.
            AdRequest2.AdRequestBuilder adRequestBuilder = new AdRequest2.AdRequestBuilder();
            String string = getString(R.string.SamsungTest);
            adRequestBuilder.internalBuilder.addTestDevice(string);

            String string2 = getString(R.string.LYFTest);
            adRequestBuilder.internalBuilder.addTestDevice(string2);


            String string3 = getString(R.string.Oppotest);
            adRequestBuilder.internalBuilder.addTestDevice(string3);


            String string4 = getString(R.string.Oppotest);
            adRequestBuilder.internalBuilder.addTestDevice(string4);


            AdRequest2 adRequest = adRequestBuilder.build();
            interstitialAd.internalAd.loadAd(adRequest.internalRequest);
        }
    }


    /**
     * Starts the system camera under request code 567, with a FileProvider URI for a new file in
     * external storage. The file is kept in cameraFile so the result branch can rebuild the same
     * URI.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // AppShared.photoCounter is post-incremented, so successive captures in one process get
        // distinct names, such as MyPhoto0.png and then MyPhoto1.png.
        this.cameraFile = new File(Environment.getExternalStorageDirectory(), "MyPhoto" + AppShared.photoCounter++ + ".png");
        // EXTRA_OUTPUT tells the camera app where to save the full-size image instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.cameraFile));
        startActivityForResult(intent, 567);
    }


    /**
     * Configures and starts the multi-image picker from CropRequestBuilder. At most 3 images can
     * be chosen, the picker's own camera is off, and GIFs are left out.
     */
    public final void startCrop() {
        CropOptionsBuilder host = new CropOptionsBuilder(this, null);
        CropImageProcessor processor = new CropImageProcessor();

        // shared options instance, reset before configuring
        CropOptions sharedOptions = CropOptions.Holder.instance;
        sharedOptions.reset();
        sharedOptions.imageProcessor = processor;

        CropRequestBuilder builder = new CropRequestBuilder(host);
        CropOptions cropOptions = builder.options;

        // Between one and three images may be picked, and the picker grid uses one column.
        cropOptions.maxCount = 3;
        cropOptions.minCount = 1;
        cropOptions.pickerSpanCount = 1;
        // White action and status bars with black title text. statusBarLight is set true to match
        // the light bar color.
        cropOptions.actionBarColor =  Color.parseColor("#ffffff");
        cropOptions.statusBarColor =  Color.parseColor("#ffffff");
        cropOptions.statusBarLight = true;
        cropOptions.actionBarTitleColor = Color.parseColor("#000000");
        // The album grid takes one column upright and two sideways. Reaching maxCount 3 shows
        // limitReachedMessage.
        cropOptions.albumPortraitSpanCount = 1;
        cropOptions.albumLandscapeSpanCount = 2;
        cropOptions.buttonInAlbum = true;
        cropOptions.cameraEnabled = false;
        cropOptions.exceptGif = true;
        cropOptions.autoClose = false;
        cropOptions.themeColorRes = R.color.colorPrimary;
        cropOptions.detailViewEnabled = false;
        // The back and done icons are loaded from drawables and handed to the picker as Drawable
        // objects.
        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);
        cropOptions.backDrawable = backIcon;
        Drawable doneIcon = ContextCompat.getDrawable(this, R.drawable.ic_done);
        cropOptions.doneDrawable = doneIcon;
        cropOptions.allViewTitle = "All of your photos";
        cropOptions.actionBarTitle =  "Select Image..";
        cropOptions.limitReachedMessage = "You can't select any more.";
        cropOptions.nothingSelectedMessage = "I need a photo!";


        // Nothing is launched until this call, so every option field above must be set before it.
        builder.start();



    }

    /**
     * Hides the control items on every sticker still in the frame, tattoos and text alike, so a
     * capture of imageFrame shows only the images. Ids whose views were removed fail the
     * instanceof test and are skipped.
     */
    public void hideStickerControls() {
        for (int i = 0; i < tattooIds.size(); i++) {
            View findViewById = imageFrame.findViewById(tattooIds.get(i));
            if (findViewById instanceof StickerView) {
                ((StickerView) findViewById).setControlItemsHidden(true);
            }
        }

        for (int i=0;i<stickerIds.size();i++)
        {
            View findViewById = imageFrame.findViewById(stickerIds.get(i));
            if (findViewById instanceof StickerView) {
                ((StickerView) findViewById).setControlItemsHidden(true);
            }
        }

    }

    /**
     * Adds a tattoo sticker for stickerBitmaps[index] without touching the category dialog, unlike
     * onItemPicked.
     */
    @Override
    public void onStickerPicked(int index) {
        addStickerView(index);
    }


    /**
     * Loads one category folder from assets. Both static lists are cleared, every file in the
     * folder is decoded into stickerBitmaps, and the first ten files are decoded again into
     * bgBitmaps. A new BackgroundAdapter over bgBitmaps then replaces the strip's adapter. The
     * folder must hold at least ten files, since files[0] to files[9] are read with no length
     * check. Decoding runs on the calling thread.
     */
    public void loadAssetBitmaps(String type) {
        bgBitmaps.clear();
        stickerBitmaps.clear();

        AssetManager assetManager = getAssets();
        // Starts as an empty array, so a failed list call still leaves a non-null value for the
        // loop below.
        String[] files = new String[0];

        try {
            // AssetManager.list returns names relative to the folder, which is why each open call
            // joins type, a slash and the name.
            files = assetManager.list(type);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        for (String filename : files) {
            InputStream inputStream = null;
            try {

                // A failed open only prints the stack trace and leaves inputStream null; the close
                // step below checks for null.
                inputStream = assetManager.open(type + "/" + filename);
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Whatever decodeStream returned is added, so positions stay aligned with files:
            // stickerBitmaps[i] always comes from files[i].
            stickerBitmaps.add(bitmap);
        }
        // A fixed count of ten, regardless of files.length. Each file read here is decoded a
        // second time, so bgBitmaps holds separate Bitmap objects for the same first ten assets.
        for (int i = 0; i < 10; i++) {
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open(type + "/" + files[i]);
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bgBitmaps.add(bitmap);
        }
        
        
        // The adapter gets bgBitmaps and this activity as listener. A new adapter and layout
        // manager are set on the strip at every category load.
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this, bgBitmaps, this);
        // The ten preview bitmaps scroll sideways under the image.
        RecyclerView.LayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tattooRecycler.setLayoutManager(horizontalLayoutManager);

        tattooRecycler.setAdapter(backgroundAdapter);
    }

}
