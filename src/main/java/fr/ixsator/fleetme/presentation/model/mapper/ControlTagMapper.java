/*
 * Holds the DateTimeManager supplied at construction; the class declares no other members or
 * methods.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Inject;

public class ControlTagMapper {

    public final DateTimeManager dateTimeManager;

    @Inject
    public ControlTagMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

}
