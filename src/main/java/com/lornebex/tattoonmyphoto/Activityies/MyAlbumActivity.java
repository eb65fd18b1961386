/*
 * Lists every entry in the folder named by AppShared.appName at the root of external storage,
 * sorts the entries newest first by last modification, and shows them in a grid through
 * AlbumAdapter. When the list is empty, the grid shows album_empty instead.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.lornebex.tattoonmyphoto.AlbumAdapter;
import com.lornebex.tattoonmyphoto.AppShared;
import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.NewestFirstComparator;
import com.lornebex.tattoonmyphoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * My creation: the images that the share screen saved, newest first.
 */
public class MyAlbumActivity extends BaseActivity {
    public final ArrayList<File> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album);
        File[] files = new File(Environment.getExternalStorageDirectory(), AppShared.appName).listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the grid falls back to its empty view.
        if (files != null) {
            Collections.addAll(images, files);
        }
        Collections.sort(images, new NewestFirstComparator());
        GridView grid = (GridView) findViewById(R.id.album_grid);
        grid.setEmptyView(findViewById(R.id.album_empty));
        grid.setAdapter(new AlbumAdapter(this, images));
    }
}
