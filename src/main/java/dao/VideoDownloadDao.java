/*
 * Keeps downloads in one SQLite table and splits them by percent: getDownloadingList returns rows
 * under 100, and getDownloadedList returns rows at 100 or above. Both share one query in insertion
 * order and read only title and percent.
 */
package dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valrira.astutor.bean.VideoDownloadInfo;

import java.util.LinkedList;

/**
 * The downloaded videos, in SQLite: a row with percent below 100 is still downloading.
 */
public class VideoDownloadDao {
    public static final String DB_NAME = "video_download.db";
    private final SQLiteOpenHelper helper;

    public VideoDownloadDao(Context context) {
        // At schema version 1, onCreate builds the table the first time the file opens.
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE video_download (_id INTEGER PRIMARY KEY AUTOINCREMENT, vid TEXT NOT NULL, title TEXT, percent INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public LinkedList<VideoDownloadInfo> getDownloadingList() {
        return query("percent < ?");
    }

    public LinkedList<VideoDownloadInfo> getDownloadedList() {
        return query("percent >= ?");
    }

    private LinkedList<VideoDownloadInfo> query(String where) {
        LinkedList<VideoDownloadInfo> list = new LinkedList<>();
        // The argument "100" is text, but SQLite compares it numerically with the INTEGER column,
        // so percent 95 counts as downloading and 100 as downloaded. Ordering by the autoincrement
        // _id keeps the rows in insertion order.
        Cursor cursor = helper.getReadableDatabase().query("video_download", new String[]{"title", "percent"},
                where, new String[]{"100"}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // Each row keeps the default flag of 1, the video row.
                VideoDownloadInfo info = new VideoDownloadInfo();
                info.setTitle(cursor.getString(0));
                info.setPercent(cursor.getInt(1));
                list.add(info);
            }
        } finally {
            // Closed in finally, so a failed read still releases the cursor.
            cursor.close();
        }
        return list;
    }
}
