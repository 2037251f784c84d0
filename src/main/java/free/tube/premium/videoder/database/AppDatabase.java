/*
 * Room database whose one entity is the streams table, at schema version 2, using Converters for
 * column types Room cannot store by itself.
 */
package free.tube.premium.videoder.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import free.tube.premium.videoder.database.stream.model.StreamEntity;

@TypeConverters(Converters.class)
@Database(entities = {StreamEntity.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
}
