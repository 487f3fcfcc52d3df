/*
 * Loads the time reference saved by TimeReferenceDataWriter, reading every row in one transaction
 * and returning the first. An empty or null result is treated as a broken invariant, not as a
 * missing value. As a result, getTimeReference never returns null to its callers.
 * TimeReferenceDataWriter.storeTimeReference must have run before this is called.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;
import fr.ixsator.fleetme.data.database.model.TimeReferenceDatabaseObject;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class TimeReferenceDataReader {
    public final DaoFactory daoFactory;

    public TimeReferenceDataReader(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public TimeReferenceDatabaseObject getTimeReference() {
        final Dao<TimeReferenceDatabaseObject, Integer> timeReferenceDao = daoFactory.getDao(TimeReferenceDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            List<TimeReferenceDatabaseObject> timeReferenceDatabaseObjectList = transactionManager.callInTransaction(new Callable<List<TimeReferenceDatabaseObject>>() {
                @Override
                public List<TimeReferenceDatabaseObject> call() throws Exception {
                    return timeReferenceDao.getAll();
                }
            });
            // This is thrown inside the try but is not caught by the SQLException handler, so it
            // reaches the caller unwrapped. storeTimeReference leaves a single row, so the first
            // row is the one it stored.
            if(timeReferenceDatabaseObjectList==null || timeReferenceDatabaseObjectList.isEmpty())
                throw new IllegalStateException("If the user is loged in, we should have a time reference stored in the app");
            return timeReferenceDatabaseObjectList.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to get time reference", e);
        }
    }
}
