/*
 * Checks the upgrade path of the app database. A version-1 file is first written with raw SQLite,
 * and opening it through GAGTubeDatabase must then migrate it to version 2 and keep its rows.
 * Every context must also get the same shared instance.
 */
package free.tube.premium.videoder.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GAGTubeDatabaseTest {

    @Test
    public void versionOneFileOpensMigratedAsOneSharedDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // Written at the file name the test expects getInstance to open, so the old row can only
        // survive through a migration.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("gagtube.db"), null);
        v1.execSQL("CREATE TABLE streams (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "service_id INTEGER NOT NULL, url TEXT NOT NULL, title TEXT, stream_type TEXT NOT NULL)");
        v1.execSQL("CREATE UNIQUE INDEX index_streams_service_id_url ON streams (service_id, url)");
        v1.execSQL("INSERT INTO streams (service_id, url, title, stream_type) VALUES (0, 'u', 'kept', 'VIDEO_STREAM')");
        // setVersion stores SQLite's user_version, which Room reads to choose the migration from 1
        // to 2.
        v1.setVersion(1);
        v1.close();

        AppDatabase database = GAGTubeDatabase.getInstance(context);
        assertSame(database, GAGTubeDatabase.getInstance(context.getApplicationContext()));

        // Room opens the database lazily. Asking for the writable database forces the open, and
        // with it the migration.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(2, db.getVersion());
        try (Cursor cursor = db.query("SELECT title, stream_type, upload_date FROM streams")) {
            cursor.moveToFirst();
            assertEquals("kept", cursor.getString(0));
            assertEquals("VIDEO_STREAM", cursor.getString(1));
            // upload_date must exist after the migration and be null for the row written before
            // it.
            assertNull(cursor.getString(2));
        }
    }
}
