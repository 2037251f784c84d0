/*
 * Declares the Room operations that entity DAOs inherit: inserts, deletes, updates and reactive
 * reads.
 */
package free.tube.premium.videoder.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.List;

public interface BasicDAO<Entity> {
    /**
     * Returns the new row id.
     */
    @Insert
    long insert(final Entity entity);

    @Insert
    List<Long> insertAll(final Entity... entities);

    @Insert
    List<Long> insertAll(final Collection<Entity> entities);

    /**
     * Returns how many rows matched and were removed.
     */
    @Delete
    int delete(final Entity entity);

    @Delete
    int delete(final Collection<Entity> entities);

    /**
     * It carries no Room annotation here, so Room needs its query declared where this interface is
     * extended.
     */
    int deleteAll();

    @Update
    int update(final Entity entity);

    @Update
    int update(final Collection<Entity> entities);

    /**
     * The Flowable emits the full list again whenever the table changes.
     */
    Flowable<List<Entity>> getAll();

    Flowable<List<Entity>> listByService(int serviceId);
}
