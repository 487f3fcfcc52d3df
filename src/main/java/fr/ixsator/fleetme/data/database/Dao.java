/*
 * Contract for entity storage keyed by an id type, offering create, update, delete, full listing
 * and field-equality lookups, with or without a sort column.
 */
package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * Generic interface that provides some basic Dao functionalities (CRUD) to a specific type
 * of entities.
 */
public interface Dao<T, ID> {

    void create(final T element) throws SQLException;

    void createOrUpdate(final T element) throws SQLException;

    void delete(final T element) throws SQLException;

    void deleteAll() throws SQLException;

    List<T> getAll() throws SQLException;

    /**
     * The builder is typed with Integer ids whatever ID the Dao declares.
     */
    QueryBuilder<T, Integer> queryBuilder();

    T getById(T element) throws SQLException;

    /**
     * Each lookup takes a field name paired with the value that field must hold; the overloads
     * take one or two such pairs.
     */
    List<T> getByExample(String fieldName, Object id) throws SQLException;

    List<T> getByExample(String fieldName1, Object id1, String fieldName2, Object id2)
            throws SQLException;

    /**
     * orderBy names the column the matching rows are sorted by.
     */
    List<T> getByExampleOrderBy(String fieldName, Object id, String orderBy) throws SQLException;

    List<T> getByExampleOrderBy(String fieldName1, Object id1, String fieldName2, Object id2,
                                String orderBy) throws SQLException;
}
