/*
 * Holds the Room schema migrations; the one from version 1 to 2 adds a nullable integer column to
 * streams, so rows that already exist get null there.
 */
package free.tube.premium.videoder.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {
    // Version 2 records when each stream was uploaded.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE streams ADD COLUMN upload_date INTEGER");
        }
    };

    private Migrations() {
    }
}
