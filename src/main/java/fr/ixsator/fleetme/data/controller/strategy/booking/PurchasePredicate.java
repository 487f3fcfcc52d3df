package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

/**
 * Matches purchases against a stored year and month through the date manager.
 */
public class PurchasePredicate implements Predicate<Purchase>
{
    public final DateTimeManager dateTimeManager;
    public final int year, month;
    
    public PurchasePredicate(int year, int month, DateTimeManager dateTimeManager)
    {
        this.dateTimeManager = dateTimeManager;
        this.year = year;
        this.month = month;
    }

    @Override
    public boolean apply(Purchase input)
    {
        boolean result;
        
        // A null purchase never matches, and the date manager is not called for it.
        if(input == null)
        {
            result = false;
        }
        else
        {
            result = year == dateTimeManager.getHourOfDay(input.getDate()) && month == dateTimeManager.getDayOfYear(input.getDate());
        }
        return result;
    }

}
