// Stand-in for the image picker library's album screen: lists the images under the external
// storage's DCIM and Pictures folders, newest first, and returns the ones picked, in the order
// picked, under "intent_path".
package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImagePickerActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final CropOptions options = CropOptions.Holder.instance;
    public final ArrayList<File> images = new ArrayList<>();
    public final ArrayList<Uri> picked = new ArrayList<>();
    public GridView grid;
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(images, new NewestFirstComparator());

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(options.actionBarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(this);
        back.setImageDrawable(options.backDrawable);
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(this);
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(options.actionBarTitle);
        title.setTextColor(options.actionBarTitleColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setCompoundDrawablesWithIntrinsicBounds(options.doneDrawable, null, null, null);
        doneButton.setOnClickListener(this);
        bar.addView(doneButton);

        grid = new GridView(this);
        grid.setNumColumns(Math.max(1, options.pickerSpanCount));
        grid.setAdapter(new ImagePickerAdapter(this));
        grid.setOnItemClickListener(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public void addImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addImages(file);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (name.endsWith(".gif") && !options.exceptGif)) {
                images.add(file);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Uri uri = Uri.fromFile(images.get(position));
        if (picked.contains(uri)) {
            picked.remove(uri);
        } else if (picked.size() >= options.maxCount) {
            Toast.makeText(this, options.limitReachedMessage, Toast.LENGTH_SHORT).show();
        } else {
            picked.add(uri);
        }
        ((ImagePickerAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view != doneButton) {
            finish();
        } else if (picked.size() < options.minCount) {
            Toast.makeText(this, options.nothingSelectedMessage, Toast.LENGTH_SHORT).show();
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("intent_path", picked));
            finish();
        }
    }
}
