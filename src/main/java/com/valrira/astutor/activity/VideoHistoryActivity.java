/*
 * Only inflates activity_video_history. No data is loaded or bound here, so the screen shows the
 * layout as defined.
 */
package com.valrira.astutor.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valrira.astutor.R;

/**
 * The videos the user watched.
 */
public class VideoHistoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_history);
    }
}
