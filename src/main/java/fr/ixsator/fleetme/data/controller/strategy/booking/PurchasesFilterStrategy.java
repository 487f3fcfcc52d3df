/*
 * Filter strategy for purchases that returns those in a collection passing its predicate, such as
 * the month-and-year check.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.domain.Purchase;

import java.util.Collection;

public class PurchasesFilterStrategy implements FilterStrategy<Purchase>
{
    public final Predicate<Purchase> predicate;
    
    public PurchasesFilterStrategy(Predicate<Purchase> predicate)
    {
        this.predicate = predicate;
    }

    @Override
    public Collection<Purchase> filter(Collection<Purchase> list)
    {
        // The result is a live Guava view over the input, re-evaluated on each traversal rather
        // than copied.
        return Collections2.filter(list, predicate);
    }


}
