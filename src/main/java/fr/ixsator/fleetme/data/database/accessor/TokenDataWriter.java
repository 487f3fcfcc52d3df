/*
 * Maintains the auth token table with two independent operations, one clearing every row and one
 * inserting or updating a single row. Each runs in its own transaction from the DaoFactory's
 * TransactionManager. storeToken does not clear the table first, so replacing the token needs
 * deleteAllTokens followed by storeToken. A failure between those two calls leaves the table
 * empty.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public class TokenDataWriter {
    public final DaoFactory daoFactory;

    public TokenDataWriter(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public void deleteAllTokens(){
        final Dao<TokenDatabaseObject, Integer> daoTokenDatabaseObject = daoFactory.getDao(TokenDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            // callInTransaction requires a Callable that returns a value, so null stands for no
            // result. An exception inside call rolls back the delete.
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    daoTokenDatabaseObject.deleteAll();
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to delete token", e);
        }
    }


    public void storeToken(final TokenDatabaseObject tokenDatabaseObject) {
        final Dao<TokenDatabaseObject, Integer> daoTokenDatabaseObject = daoFactory.getDao(TokenDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // The row passed in is written as given, with no null or field check here.
                    daoTokenDatabaseObject.createOrUpdate(tokenDatabaseObject);
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to create or update auth token", e);
        }
    }
}
