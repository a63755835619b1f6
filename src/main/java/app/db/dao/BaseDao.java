/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.db.dao;

public interface BaseDao {
}
