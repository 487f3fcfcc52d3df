/*
 * Reads the stored auth token row, fetching every token row in one transaction. It returns the
 * token only when exactly one row exists and returns null otherwise.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class TokenDataReader {
    public static final int ONE_TUPLE = 1;
    public final DaoFactory daoFactory;

    public TokenDataReader(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    /**
     * Exactly-one test used by getToken, so a list of 2 gives false. A null list throws
     * NullPointerException.
     */
    public static boolean hasASingleTuple(List list) {
        return list.size() == ONE_TUPLE;
    }

    public TokenDatabaseObject getToken() {
        final Dao<TokenDatabaseObject, Integer> tokenDatabaseObjectDao = daoFactory.getDao(TokenDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            List<TokenDatabaseObject> tokeDatabaseObjectList = transactionManager.callInTransaction(new Callable<List<TokenDatabaseObject>>() {
                @Override
                public List<TokenDatabaseObject> call() throws Exception {
                    return tokenDatabaseObjectDao.getAll();
                }
            });
            // If the table ever holds several rows, for instance after storeToken calls without
            // deleteAllTokens in between, it reads as no token at all. The size check alone
            // already covers the empty case.
            if(tokeDatabaseObjectList.isEmpty() || !hasASingleTuple(tokeDatabaseObjectList))
                return null;
            return tokeDatabaseObjectList.get(0);
        } catch (SQLException e) {
            // getToken declares no checked exceptions, so the SQLException is wrapped in an
            // unchecked exception.
            throw new UnrecoverableDbException("Database error when trying to get user data", e);
        }
    }
}
