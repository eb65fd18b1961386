/*
 * Screens that extend it share a field holding the activity's back-press dispatcher, which is read
 * when the activity is constructed.
 */
package com.lornebex.tattoonmyphoto;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every screen extends.
 */
public class BaseActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
}
