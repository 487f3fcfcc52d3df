/*
 * Replaces the stored time reference with a fresh row. The reference pairs a server Date with a
 * nanosecond counter value, both supplied by the caller. Only storeTimeReference exists, and it
 * must run before TimeReferenceDataReader.getTimeReference can succeed.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;
import fr.ixsator.fleetme.data.database.model.TimeReferenceDatabaseObject;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.Callable;

public class TimeReferenceDataWriter {
    public final DaoFactory daoFactory;

    public TimeReferenceDataWriter(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public void storeTimeReference(Date timeOnServer, long nanoTime) {
        final TimeReferenceDatabaseObject timeReferenceDatabaseObject = new TimeReferenceDatabaseObject();
        timeReferenceDatabaseObject.timeOnServer = timeOnServer;
        timeReferenceDatabaseObject.nanoTime = nanoTime;
        final Dao<TimeReferenceDatabaseObject, Integer> dao = daoFactory.getDao(TimeReferenceDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // The delete and the insert share one transaction, so the table ends with
                    // exactly the new row. If the insert fails, the rollback restores the previous
                    // reference instead of leaving an empty table, which TimeReferenceDataReader
                    // would reject with IllegalStateException.
                    dao.deleteAll();
                    dao.createOrUpdate(timeReferenceDatabaseObject);
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to store validation data", e);
        }
    }
}
