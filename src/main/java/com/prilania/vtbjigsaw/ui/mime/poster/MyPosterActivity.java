package com.prilania.vtbjigsaw.ui.mime.poster;

import mydemo.pos.PosterActivity;

/**
 * The app's poster screen, opened from the home screen's poster entry.
 */
public class MyPosterActivity extends PosterActivity {
}
