/*
 * Adapts an ORMLite Dao keyed by Integer to the app's Dao interface, forwarding each call and
 * letting SQLException propagate to the caller. The two-field and ordered lookups build a query
 * with ORMLite's QueryBuilder, joining equality tests with AND and sorting ascending.
 */
package fr.ixsator.fleetme.data.ormlite;

import com.j256.ormlite.stmt.QueryBuilder;

import fr.ixsator.fleetme.data.database.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The app's Dao over an ORMLite Dao of the same entity type.
 */
public class OrmLiteDao<T> implements Dao<T, Integer> {

    public final com.j256.ormlite.dao.Dao<T, Integer> dao;

    public OrmLiteDao(com.j256.ormlite.dao.Dao<T, Integer> dao) {
        this.dao = dao;
    }

    @Override
    public void create(T element) throws SQLException {
        dao.create(element);
    }

    @Override
    public void createOrUpdate(T element) throws SQLException {
        dao.createOrUpdate(element);
    }

    @Override
    public void delete(T element) throws SQLException {
        dao.delete(element);
    }

    @Override
    public void deleteAll() throws SQLException {
        // A delete builder with no where clause removes every row of the table, unlike delete
        // above, which removes one element.
        dao.deleteBuilder().delete();
    }

    @Override
    public List<T> getAll() throws SQLException {
        return dao.queryForAll();
    }

    @Override
    public QueryBuilder<T, Integer> queryBuilder() {
        return dao.queryBuilder();
    }

    @Override
    public T getById(T element) throws SQLException {
        // Finds the row whose id equals the id stored in the given element; ORMLite returns null
        // when there is none.
        return dao.queryForSameId(element);
    }

    @Override
    public List<T> getByExample(String fieldName, Object id) throws SQLException {
        return dao.queryForEq(fieldName, id);
    }

    @Override
    public List<T> getByExample(String fieldName1, Object id1, String fieldName2, Object id2) throws SQLException {
        QueryBuilder<T, Integer> builder = dao.queryBuilder();
        // Both equality tests must hold, so a row matching only one of the two values is left out.
        builder.where().eq(fieldName1, id1).and().eq(fieldName2, id2);
        return builder.query();
    }

    @Override
    public List<T> getByExampleOrderBy(String fieldName, Object id, String orderBy) throws SQLException {
        // Passing true sorts ascending, so the row with the smallest value in the orderBy column
        // comes first.
        QueryBuilder<T, Integer> builder = dao.queryBuilder().orderBy(orderBy, true);
        builder.where().eq(fieldName, id);
        return builder.query();
    }

    @Override
    public List<T> getByExampleOrderBy(String fieldName1, Object id1, String fieldName2, Object id2, String orderBy) throws SQLException {
        QueryBuilder<T, Integer> builder = dao.queryBuilder().orderBy(orderBy, true);
        builder.where().eq(fieldName1, id1).and().eq(fieldName2, id2);
        return builder.query();
    }
}
