/*
 * Drives a screen where the user types a phrase, styles it with color, font, size, opacity and a
 * repeating texture, and previews it in one TextView. onCreate wires the tool buttons and color
 * swatches to the single onClick switch, selects the add-text tab and opens the text-entry dialog.
 * Until that dialog's done button copies non-empty text into the preview, every styling tab
 * refuses to open its panel. Each tab click makes only its own icon and label yellow, hides the
 * other panels and toggles its own; the font and texture tabs rebuild their lists from asset
 * folders on each opening. Separate listener classes receive the activity and reach its widgets
 * through public fields and the static accessors at the end, while captureTrimmedBitmap crops the
 * rendered preview to its drawn pixels. A banner ad follows the activity lifecycle, and the Done
 * button loads a full-screen ad behind a non-cancelable loading dialog.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lornebex.tattoonmyphoto.AdSize;
import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.BannerAdView;
import com.lornebex.tattoonmyphoto.InterstitialAd;
import com.lornebex.tattoonmyphoto.HorizontalListView;
import com.lornebex.tattoonmyphoto.BannerAdListener2;
import com.lornebex.tattoonmyphoto.R;
import com.lornebex.tattoonmyphoto.SizeSeekListener;
import com.lornebex.tattoonmyphoto.StrBuilder;
import com.lornebex.tattoonmyphoto.OpacitySeekListener;
import com.lornebex.tattoonmyphoto.TextureClickListener;
import com.lornebex.tattoonmyphoto.FontClickListener;
import com.lornebex.tattoonmyphoto.InterstitialListener;
import com.lornebex.tattoonmyphoto.FontAdapter;
import com.lornebex.tattoonmyphoto.TextureAdapter;
import com.lornebex.tattoonmyphoto.AdLoadingDialog;
import com.lornebex.tattoonmyphoto.AdRequest2;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.IOException;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class TextStickerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so this one slot is shared by every instance of the activity and is kept beyond the
     * lifetime of any of them.
     */
    public static Bitmap cachedBitmap;
    /**
     * Preview of the entered text. The swatches recolor it, applyTextureShader paints it and
     * captureTrimmedBitmap snapshots it, and while its text is empty every styling tab shows a
     * toast instead of opening.
     */
    public TextView enterTextView;
    /**
     * Tool-tab icons. onCreate and each tab case of onClick tint exactly one of them yellow and
     * the rest grey.
     */
    public ImageView clearTextIcon, sizeIcon, fontIcon, opacityIcon, innerTextureIcon, textColorIcon;
    /**
     * Labels under the tab icons, colored the same way as the icons so the selected tab reads
     * yellow.
     */
    public TextView addTextLabel, colorTextLabel, sizeLabel, fontLabel, opacityLabel, textureLabel;
    /**
     * Belongs to the current textDialog and is reassigned whenever showAddTextDialog builds a new
     * dialog.
     */
    public EditText textInput;
    /**
     * Replaced by a new Dialog on each showAddTextDialog call, which happens in onCreate and in
     * the add-text tab.
     */
    public Dialog textDialog;
    /**
     * Asset-relative paths, rebuilt from scratch each time the matching panel opens and then
     * handed to that panel's adapter.
     */
    public ArrayList<String> textureList, fontList;
    public HorizontalListView textureListView;
    public GridView fontGrid;
    /**
     * Container of the twenty swatches; only the text-color tab ever makes it visible.
     */
    public LinearLayout fontColorLayout;
    /**
     * Swatches 1 to 20. Each is bound to this activity's onClick, which maps its id to the color
     * resource with the same number.
     */
    public ImageView colorView1, colorView2, colorView3, colorView4, colorView5, colorView6, colorView7, colorView8, colorView9, colorView10;
    public ImageView colorView11, colorView12, colorView13, colorView14, colorView15, colorView16, colorView17, colorView18, colorView19, colorView20;
    /**
     * Created in onCreate and paused, resumed and destroyed along with the activity.
     */
    public BannerAdView bannerAd;
    /**
     * Each bar is shown or hidden by its own tab, and its value changes go to SizeSeekListener or
     * OpacitySeekListener.
     */
    public IndicatorSeekBar sizeSeekBar, opacitySeekBar;
    /**
     * Stays null until Done is clicked; every click replaces it with a new instance.
     */
    public InterstitialAd interstitialAd;

    // Crops the rendered text to the bounds of its non-transparent pixels
    public static Bitmap captureTrimmedBitmap(TextStickerActivity activity) {
        // The drawing cache is switched on only around the snapshot and switched off again right
        // after it.
        activity.enterTextView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(activity.enterTextView.getDrawingCache());
        bitmap.setConfig(Bitmap.Config.ARGB_8888);
        activity.enterTextView.setDrawingCacheEnabled(false);

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // The four bounds start at the far side and shrink toward the drawn pixels. T becomes the
        // leftmost drawn column, L the width minus the rightmost drawn column, B the topmost drawn
        // row, and R the height minus the lowest drawn row.
        int R = height;
        int B = height;
        int L = width;
        int T = width;

        // Scans every pixel, column by column. Any pixel whose ARGB value is not 0 counts as
        // drawn, so only fully transparent black is treated as background.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel != 0) {
                    if (x < T) {
                        T = x;
                    }
                    if (width - x < L) {
                        L = width - x;
                    }
                    if (y < B) {
                        B = y;
                    }
                    if (height - y < R) {
                        R = height - y;
                    }
                }
            }
        }

        // The log labels name T, L, B and R as left, right, top and bottom.
        Log.d("Trimed bitmap", "left:" + T + " right:" + L + " top:" + B + " bottom:" + R);
        // Worked example: width 100 with opaque columns 10..89 gives T=10 and L=100-89=11, so the
        // crop is 100-10-11+1 = 80 pixels wide starting at x=10. If no pixel is opaque, T=L=width
        // and the computed width is 1-width, so createBitmap throws IllegalArgumentException.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, T, B, width - T - L + 1, height - B - R + 1);
        return bitmap1;
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for the back and done buttons, the dialog's done button, the twenty
        // swatches and the six tool tabs. An id that matches no case does nothing.
        switch (v.getId()) {
            // Each swatch passes its own color resource and the preview view to
            // StrBuilder.setTextColor, with swatch N using color N.
            case R.id.color1_imgview:
                StrBuilder.setTextColor(this, R.color.color1, enterTextView);//1
                break;
            case R.id.color2_imgview:
                StrBuilder.setTextColor(this, R.color.color2, enterTextView);//2
                break;
            case R.id.color3_imgview:
                StrBuilder.setTextColor(this, R.color.color3, enterTextView);//3
                break;
            case R.id.color4_imgview:
                StrBuilder.setTextColor(this, R.color.color4, enterTextView);//4
                break;
            case R.id.color5_imgview:
                StrBuilder.setTextColor(this, R.color.color5, enterTextView);//5
                break;
            case R.id.color6_imgview:
                StrBuilder.setTextColor(this, R.color.color6, enterTextView);//6
                break;
            case R.id.color7_imgview:
                StrBuilder.setTextColor(this, R.color.color7, enterTextView);//7
                break;

            case R.id.color8_imgview:
                StrBuilder.setTextColor(this, R.color.color8, enterTextView);//8
                break;
            case R.id.color9_imgview:
                StrBuilder.setTextColor(this, R.color.color9, enterTextView);//9
                break;
            case R.id.color10_imgview:
                StrBuilder.setTextColor(this, R.color.color10, enterTextView);//10
                break;


            case R.id.color11_imgview:
                StrBuilder.setTextColor(this, R.color.color11, enterTextView);
                break;
            case R.id.color12_imgview:
                StrBuilder.setTextColor(this, R.color.color12, enterTextView);
                break;
            case R.id.color13_imgview:
                StrBuilder.setTextColor(this, R.color.color13, enterTextView);
                break;
            case R.id.color14_imgview:
                StrBuilder.setTextColor(this, R.color.color14, enterTextView);
                break;
            case R.id.color15_imgview:
                StrBuilder.setTextColor(this, R.color.color15, enterTextView);
                break;
            case R.id.color16_imgview:
                StrBuilder.setTextColor(this, R.color.color16, enterTextView);
                break;
            case R.id.color17_imgview:
                StrBuilder.setTextColor(this, R.color.color17, enterTextView);
                break;
            case R.id.color18_imgview:
                StrBuilder.setTextColor(this, R.color.color18, enterTextView);
                break;
            case R.id.color19_imgview:
                StrBuilder.setTextColor(this, R.color.color19, enterTextView);
                break;
            case R.id.color20_imgview:
                StrBuilder.setTextColor(this, R.color.color20, enterTextView);
                break;
            // Leaves through the normal back handling, and no ad is loaded on this path.
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivDone:
                try {

                    Log.e("admob", "admobinside");
                    // A fresh interstitial is created on every click and stored in the field, so
                    // getInterstitialAd returns the latest one. Its ad unit id comes from a string
                    // resource.
                    interstitialAd = new InterstitialAd(this);
                    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
                    // The loading dialog cannot be cancelled by the user. It is handed to
                    // InterstitialListener together with the activity, so any closing of it is
                    // left to that listener.
                    AdLoadingDialog adLoadingDialog = new AdLoadingDialog(this, "Showing Ad...");
                    adLoadingDialog.setCancelable(false);
                    adLoadingDialog.show();
                    interstitialAd.setAdListener(new InterstitialListener(this, adLoadingDialog));


                    if (interstitialAd != null) {
                        // Builds the request through the AdRequest2 wrapper and registers test
                        // device ids from string resources on its inner builder. The wrapped ad
                        // then loads using the wrapped request.
                        AdRequest2.AdRequestBuilder builder = new AdRequest2.AdRequestBuilder();
                        builder.internalBuilder.addTestDevice(getResources().getString(R.string.SamsungTest));
                        builder.internalBuilder.addTestDevice(getResources().getString(R.string.LYFTest));
                        builder.internalBuilder.addTestDevice(getResources().getString(R.string.Oppotest));

                        builder.internalBuilder.addTestDevice(getResources().getString(R.string.Oppotest));
                        AdRequest2 adRequest = builder.build();
                        this.interstitialAd.internalAd.loadAd(adRequest.internalRequest);

                    }
                } catch (Resources.NotFoundException e) {
                    // Only Resources.NotFoundException from the resource lookups is caught, and it
                    // is only logged.
                    e.printStackTrace();
                }
                break;
            case R.id.ivDoneForEnterText:
                // Only the exact empty string is rejected, so text made only of spaces is
                // accepted. On rejection the dialog stays open with an error on the field;
                // otherwise the text moves into the preview, which unlocks the styling tabs, and
                // the dialog closes.
                if (textInput.getText().toString().equals("")) {
                    textInput.setError("Please Add Text First");
                } else {
                    enterTextView.setText(textInput.getText().toString());
                    textDialog.dismiss();
                }
                break;


            // Add-text tab: it highlights itself, opens a brand-new text-entry dialog and hides
            // all five panels. Unlike the other tabs it has no empty-text check and no toggle.
            case R.id.linivClearText:
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                StrBuilder.setTextColor(this, R.color.yellow, addTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
                StrBuilder.setTextColor(this, R.color.grey, fontLabel);
                StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
                textureLabel.setTextColor(getResources().getColor(R.color.grey));
                showAddTextDialog();
                fontGrid.setVisibility(View.GONE);
                textureListView.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                fontColorLayout.setVisibility(View.GONE);
                break;

            ////////////////////textCoolor
            case R.id.linivTextColor:
                // Text-color tab, following the same highlight pattern as the other tabs: its own
                // icon and label turn yellow and all others grey.
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                StrBuilder.setTextColor(this, R.color.grey, addTextLabel);
                StrBuilder.setTextColor(this, R.color.yellow, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
                StrBuilder.setTextColor(this, R.color.grey, fontLabel);
                StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
                StrBuilder.setTextColor(this, R.color.grey, textureLabel);

                // The other panels are hidden first, so after any tab click at most one panel is
                // visible. The color panel then toggles, but only when the preview has text.
                fontGrid.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                textureListView.setVisibility(View.GONE);
                if (enterTextView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else if (fontColorLayout.getVisibility() == View.VISIBLE) {
                    fontColorLayout.setVisibility(View.GONE);
                } else {
                    fontColorLayout.setVisibility(View.VISIBLE);
                }
                break;

            ////////////////Font=============================
            case R.id.linivFont:
                // Font tab: its icon and label are highlighted, then every panel except the font
                // grid is hidden.
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));
                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                StrBuilder.setTextColor(this, R.color.grey, addTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
                StrBuilder.setTextColor(this, R.color.yellow, fontLabel);
                StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
                StrBuilder.setTextColor(this, R.color.grey, textureLabel);

                opacitySeekBar.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                textureListView.setVisibility(View.GONE);
                fontColorLayout.setVisibility(View.GONE);

                // With text present, a visible grid is closed. Otherwise the font list is rebuilt
                // and the grid is shown again.
                if (enterTextView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else if (fontGrid.getVisibility() == View.VISIBLE) {
                    fontGrid.setVisibility(View.GONE);
                } else {
                    // The list is rebuilt on every opening rather than kept between openings. Each
                    // name gets the fonts folder prefix because AssetManager.list returns bare
                    // entry names, not paths.
                    fontList = new ArrayList<String>();
                    fontList.clear();
                    String[] strings;
                    try {
                        // If listing throws IOException, the adapter still receives whatever was
                        // collected, which may be an empty list.
                        strings = getResources().getAssets().list("fonts");
                        if (strings != null) {
                            for (String str : strings) {
                                fontList.add("fonts/" + str);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // FontAdapter receives the paths and the activity. Taps on the grid go to the
                    // FontClickListener that onCreate attached.
                    FontAdapter fontAdapter = new FontAdapter(fontList, this);
                    fontGrid.setAdapter(fontAdapter);
                    fontGrid.setVisibility(View.VISIBLE);
                }
                break;

///////////////Here is size/////

            case R.id.linivSize:
                // Size tab: its icon and label are highlighted, then every panel except the size
                // bar is hidden.
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));
                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                StrBuilder.setTextColor(this, R.color.grey, addTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.yellow, sizeLabel);
                StrBuilder.setTextColor(this, R.color.grey, fontLabel);
                StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
                StrBuilder.setTextColor(this, R.color.grey, textureLabel);

                opacitySeekBar.setVisibility(View.GONE);
                textureListView.setVisibility(View.GONE);
                fontGrid.setVisibility(View.GONE);
                fontColorLayout.setVisibility(View.GONE);

                // Toggles the size bar, but only when the preview has text; movements of the bar
                // reach SizeSeekListener.
                if (enterTextView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else if (sizeSeekBar.getVisibility() == View.VISIBLE) {
                    sizeSeekBar.setVisibility(View.GONE);
                } else {
                    sizeSeekBar.setVisibility(View.VISIBLE);
                }
                break;
            ///////////Texture==================
            case R.id.linivInnerTexture:
                // Texture tab: its icon and label are highlighted, then every panel except the
                // texture list is hidden.
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));
                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));


                StrBuilder.setTextColor(this, R.color.grey, addTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
                StrBuilder.setTextColor(this, R.color.grey, fontLabel);
                StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
                StrBuilder.setTextColor(this, R.color.yellow, textureLabel);

                sizeSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                fontGrid.setVisibility(View.GONE);
                fontColorLayout.setVisibility(View.GONE);

                if (enterTextView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else if (textureListView.getVisibility() == View.VISIBLE) {
                    textureListView.setVisibility(View.GONE);
                } else {
                    // Same rebuild as the font list, but reading the textture asset folder and
                    // prefixing each bare name with that folder.
                    textureList = new ArrayList<String>();
                    textureList.clear();
                    String[] strings;
                    try {
                        strings = getResources().getAssets().list("textture");
                        if (strings != null) {
                            for (String str : strings) {
                                textureList.add("textture/" + str);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Taps on the list go to the TextureClickListener that onCreate attached.
                    TextureAdapter textureAdapter = new TextureAdapter(textureList, this);
                    textureListView.setAdapter(textureAdapter);
                    textureListView.setVisibility(View.VISIBLE);
                }
                break;

            /////////////Opacity
            case R.id.linivOpacity:
                // Opacity tab: its icon and label are highlighted, then every panel except the
                // opacity bar is hidden.
                DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

                DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));
                DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


                StrBuilder.setTextColor(this, R.color.grey, addTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
                StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
                StrBuilder.setTextColor(this, R.color.grey, fontLabel);
                StrBuilder.setTextColor(this, R.color.yellow, opacityLabel);
                StrBuilder.setTextColor(this, R.color.grey, textureLabel);

                textureListView.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                fontGrid.setVisibility(View.GONE);
                fontColorLayout.setVisibility(View.GONE);

                // Toggles the opacity bar, but only when the preview has text; movements of the
                // bar reach OpacitySeekListener.
                if (enterTextView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else if (opacitySeekBar.getVisibility() == View.VISIBLE) {
                    opacitySeekBar.setVisibility(View.GONE);
                } else {
                    opacitySeekBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before the lookups below, because findViewById finds nothing
        // until content is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // For each tool tab, the icon is kept in a field, while the enclosing layout with the
        // lin-prefixed id receives the click listener.
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivDone).setOnClickListener(this);
        enterTextView = (TextView) findViewById(R.id.tvEnterText);


        clearTextIcon = (ImageView) findViewById(R.id.ivClearText);
        findViewById(R.id.linivClearText).setOnClickListener(this);

        sizeIcon = (ImageView) findViewById(R.id.ivSize);
        findViewById(R.id.linivSize).setOnClickListener(this);

        fontIcon = (ImageView) findViewById(R.id.ivFont);
        findViewById(R.id.linivFont).setOnClickListener(this);

        opacityIcon = (ImageView) findViewById(R.id.ivOpacity);
        findViewById(R.id.linivOpacity).setOnClickListener(this);

        // The seek bars and the two lists are looked up here, but their listeners are attached
        // only at the end of onCreate.
        sizeSeekBar = (IndicatorSeekBar) findViewById(R.id.sbSize);
        opacitySeekBar = (IndicatorSeekBar) findViewById(R.id.sbOpacity);

        innerTextureIcon = (ImageView) findViewById(R.id.ivInnerTexture);
        findViewById(R.id.linivInnerTexture).setOnClickListener(this);

        textureListView = (HorizontalListView) findViewById(R.id.hlvTexture);
        fontGrid = (GridView) findViewById(R.id.hlvfont);

        textColorIcon = (ImageView) findViewById(R.id.ivTextColor);
        findViewById(R.id.linivTextColor).setOnClickListener(this);

        addTextLabel = (TextView) findViewById(R.id.txt_addtext);
        colorTextLabel = (TextView) findViewById(R.id.txt_colortext);
        sizeLabel = (TextView) findViewById(R.id.txt_txtsize);
        fontLabel = (TextView) findViewById(R.id.txt_font);
        opacityLabel = (TextView) findViewById(R.id.txt_opacity);
        textureLabel = (TextView) findViewById(R.id.txt_texture);

        fontColorLayout = (LinearLayout) findViewById(R.id.fontcolor_lay);
        // Looks up the twenty swatches inside the color panel.
        colorView1 = (ImageView) findViewById(R.id.color1_imgview);
        colorView2 = (ImageView) findViewById(R.id.color2_imgview);
        colorView3 = (ImageView) findViewById(R.id.color3_imgview);
        colorView4 = (ImageView) findViewById(R.id.color4_imgview);
        colorView5 = (ImageView) findViewById(R.id.color5_imgview);
        colorView6 = (ImageView) findViewById(R.id.color6_imgview);
        colorView7 = (ImageView) findViewById(R.id.color7_imgview);
        colorView8 = (ImageView) findViewById(R.id.color8_imgview);
        colorView9 = (ImageView) findViewById(R.id.color9_imgview);
        colorView10 = (ImageView) findViewById(R.id.color10_imgview);
        colorView11 = (ImageView) findViewById(R.id.color11_imgview);
        colorView12 = (ImageView) findViewById(R.id.color12_imgview);
        colorView13 = (ImageView) findViewById(R.id.color13_imgview);
        colorView14 = (ImageView) findViewById(R.id.color14_imgview);
        colorView15 = (ImageView) findViewById(R.id.color15_imgview);
        colorView16 = (ImageView) findViewById(R.id.color16_imgview);
        colorView17 = (ImageView) findViewById(R.id.color17_imgview);
        colorView18 = (ImageView) findViewById(R.id.color18_imgview);
        colorView19 = (ImageView) findViewById(R.id.color19_imgview);
        colorView20 = (ImageView) findViewById(R.id.color20_imgview);

        // Every swatch shares this activity's onClick, which tells them apart by view id.
        colorView1.setOnClickListener(this);
        colorView2.setOnClickListener(this);
        colorView3.setOnClickListener(this);
        colorView4.setOnClickListener(this);
        colorView5.setOnClickListener(this);
        colorView6.setOnClickListener(this);
        colorView7.setOnClickListener(this);
        colorView8.setOnClickListener(this);
        colorView9.setOnClickListener(this);
        colorView10.setOnClickListener(this);
        colorView11.setOnClickListener(this);
        colorView12.setOnClickListener(this);
        colorView13.setOnClickListener(this);
        colorView14.setOnClickListener(this);
        colorView15.setOnClickListener(this);
        colorView16.setOnClickListener(this);
        colorView17.setOnClickListener(this);
        colorView18.setOnClickListener(this);
        colorView19.setOnClickListener(this);
        colorView20.setOnClickListener(this);

        // The starting state matches the add-text tab, and the text dialog opens straight away, so
        // the screen begins by asking for text.
        DrawableCompat.wrap(clearTextIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.yellow));

        DrawableCompat.wrap(textColorIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

        DrawableCompat.wrap(sizeIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));

        DrawableCompat.wrap(fontIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


        DrawableCompat.wrap(opacityIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));
        DrawableCompat.wrap(innerTextureIcon.getDrawable()).setTint(ContextCompat.getColor(this, R.color.grey));


        StrBuilder.setTextColor(this, R.color.yellow, addTextLabel);
        StrBuilder.setTextColor(this, R.color.grey, colorTextLabel);
        StrBuilder.setTextColor(this, R.color.grey, sizeLabel);
        StrBuilder.setTextColor(this, R.color.grey, fontLabel);
        StrBuilder.setTextColor(this, R.color.grey, opacityLabel);
        textureLabel.setTextColor(getResources().getColor(R.color.grey));
        showAddTextDialog();

        // The banner is built in code, loaded and added to the layad container. BannerAdListener2
        // receives that container along with the activity.
        bannerAd = new BannerAdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        AdRequest2.AdRequestBuilder builder = new AdRequest2.AdRequestBuilder();
        builder.internalBuilder.addTestDevice(getResources().getString(R.string.Oppotest));
        AdRequest2 adRequest = builder.build();
        bannerAd.loadAd(adRequest);
        LinearLayout imageView1 = (LinearLayout) findViewById(R.id.layad);
        imageView1.addView(bannerAd);

bannerAd.setAdListener(new BannerAdListener2(this, imageView1));


        // Each listener is given the activity so it can reach its public fields and the static
        // accessors below.
        sizeSeekBar.setOnSeekChangeListener(new SizeSeekListener(this));
        opacitySeekBar.setOnSeekChangeListener(new OpacitySeekListener(this));
        textureListView.setOnItemClickListener(new TextureClickListener(this));
        fontGrid.setOnItemClickListener(new FontClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity goes away.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        // onCreate shows the add-text dialog, so it is set here; it must not outlive this window.
        textDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause and, in onResume, resumes after super.onResume,
        // following the activity's own state changes.
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }

    /**
     * Each call builds a new dialog and rebinds textDialog and textInput, so the done handler and
     * onDestroy act on the newest dialog.
     */
    public final void showAddTextDialog() {
        textDialog = new Dialog(this);
        // requestWindowFeature has to come before setContentView, because a Dialog rejects feature
        // requests once its content is set.
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_addtext);
        // A transparent window background means only the layout's own drawing shows.
        textDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        textInput = (EditText) textDialog.findViewById(R.id.etForEnterText);
        // The dialog's done button shares the activity's onClick and is handled by the
        // ivDoneForEnterText case.
        textDialog.findViewById(R.id.ivDoneForEnterText).setOnClickListener(this);
        textDialog.show();
    }

    /**
     * Fills the preview's glyphs with the bitmap tiled in both directions. Once the paint holds
     * the shader, the texture replaces the plain text color when the text is drawn, and the view
     * is switched to a software layer for that drawing.
     */
    public void applyTextureShader(Bitmap bitmap) {
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        enterTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        enterTextView.getPaint().setShader(bitmapShader);
    }


    /**
     * Static accessors for the listener classes, each returning the field's current value. The
     * view fields are null only before onCreate assigns them.
     */
    public static ImageView getClearTextIcon(TextStickerActivity activity) {
        return activity.clearTextIcon;
    }


    public static ImageView getTextColorIcon(TextStickerActivity activity) {
        return activity.textColorIcon;
    }

    public static ImageView getSizeIcon(TextStickerActivity activity) {
        return activity.sizeIcon;
    }

    public static ImageView getFontIcon(TextStickerActivity activity) {
        return activity.fontIcon;
    }

    public static ImageView getOpacityIcon(TextStickerActivity activity) {
        return activity.opacityIcon;
    }

    public static ImageView getInnerTextureIcon(TextStickerActivity activity) {
        return activity.innerTextureIcon;
    }

    public static GridView getFontGrid(TextStickerActivity activity) {
        return activity.fontGrid;
    }

    public static HorizontalListView getTextureListView(TextStickerActivity activity) {
        return activity.textureListView;
    }


    public static IndicatorSeekBar getOpacitySeekBar(TextStickerActivity activity) {
        return activity.opacitySeekBar;
    }

    public static IndicatorSeekBar getSizeSeekBar(TextStickerActivity activity) {
        return activity.sizeSeekBar;
    }

    /**
     * Stays null until the Done button has been clicked at least once.
     */
    public static InterstitialAd getInterstitialAd(TextStickerActivity activity) {
        return activity.interstitialAd;
    }


}
