/*
 * Checks the download list screen against its local SQLite table. With no rows it shows the blank
 * layout and an empty adapter. With rows it puts unfinished downloads under one header ahead of
 * finished ones under another, each group as its own adapter items.
 */
package com.valrira.astutor.activity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.valrira.astutor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dao.VideoDownloadDao;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {

    @Test
    public void showsBlankWithoutDownloads() {
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.flBlank.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void listsDownloadingThenDownloadedUnderHeaders() {
        Context context = RuntimeEnvironment.getApplication();
        // Calling the dao first is relied on to create the database and the video_download table,
        // so the raw inserts below have a table to write into.
        new VideoDownloadDao(context).getDownloadedList();
        SQLiteDatabase db = context.openOrCreateDatabase(VideoDownloadDao.DB_NAME, Context.MODE_PRIVATE, null);
        String insert = "INSERT INTO video_download (vid, title, percent) VALUES (?, ?, ?)";
        db.execSQL(insert, new Object[]{"2001", "a", 100});
        db.execSQL(insert, new Object[]{"2002", "b", 40});
        // Only percent 100 counts as downloaded: 99 stays in the downloading group along with 40.
        db.execSQL(insert, new Object[]{"2003", "c", 99});
        db.close();

        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        assertEquals(View.GONE, activity.flBlank.getVisibility());
        // Measuring and laying out gives the RecyclerView real bounds, so view holders for every
        // position are created and bound.
        activity.rvDownload.measure(0, 0);
        activity.rvDownload.layout(0, 0, 1080, 1920);
        // Five items in all: two headers plus three rows, with b before c in the downloading
        // group.
        String[] expected = {"正在下载", "b", "c", "已下载", "a"};
        assertEquals(expected.length, activity.adapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            TextView title = activity.rvDownload.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_download_title);
            assertEquals(expected[i], title.getText().toString());
        }
    }
}
