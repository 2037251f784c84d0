/*
 * Builds one shared Room database file, gagtube.db, on the first request and returns it on every
 * later request.
 */
package free.tube.premium.videoder.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class GAGTubeDatabase {
    private static volatile AppDatabase databaseInstance = null;

    private GAGTubeDatabase() {
    }

    private static AppDatabase getDatabase(Context context) {

        // Uses the application context, so the database does not keep the caller's short-lived
        // context alive.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                AppDatabase.class,
                "gagtube.db");

        // MIGRATION_1_2 handles an upgrade from version 1; an upgrade with no matching migration
        // drops and recreates the tables, losing their data.
        return builder
                .addMigrations(Migrations.MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build();

    }

    /**
     * A second null check inside the lock stops two racing threads from each building a database.
     */
    public static AppDatabase getInstance(Context context) {
        if (databaseInstance == null) {
            synchronized (GAGTubeDatabase.class) {
                if (databaseInstance == null) {
                    databaseInstance = getDatabase(context);
                }
            }
        }

        return databaseInstance;
    }
}
