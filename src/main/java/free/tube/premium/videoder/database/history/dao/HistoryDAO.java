/*
 * Adds a single getLatestEntry lookup to the inherited generic DAO operations.
 */
package free.tube.premium.videoder.database.history.dao;

import free.tube.premium.videoder.database.BasicDAO;

public interface HistoryDAO<T> extends BasicDAO<T> {

    T getLatestEntry();
}
