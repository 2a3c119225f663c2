package com.jalvomex.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every screen.
 */
public class CommonActivity extends AppCompatActivity {
}
