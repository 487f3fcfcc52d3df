/*
 * Accepts purchases dated in a given month and year, using a DateTimeManager to read both values
 * from each purchase date.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

public class PurchasePredicate implements Predicate<Purchase>
{
    public final DateTimeManager dateTimeManager;
    public final int month, year;
    
    /**
     * Month and year are compared exactly with what the DateTimeManager returns, so they must use
     * the same numbering it does.
     */
    public PurchasePredicate(int month, int year, DateTimeManager dateTimeManager)
    {
        this.dateTimeManager = dateTimeManager;
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean apply(Purchase input)
    {
        boolean result;
        
        // A null purchase is rejected before its date is read.
        if(input == null)
        {
            result = false;
        }
        else
        {
            result = month == dateTimeManager.getMonth(input.getDate()) && year == dateTimeManager.getYear(input.getDate());
        }
        return result;
    }

}
