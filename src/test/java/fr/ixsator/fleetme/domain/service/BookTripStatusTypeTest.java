package fr.ixsator.fleetme.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BookTripStatusTypeTest {

    @Test
    public void mapsTheServerAnswersOfABookingToTheirStatus() {
        assertTrue(BookTripStatusType.fromCode(200).isSuccess());
        assertEquals(BookTripStatusType.ALREADY_BOOKED, BookTripStatusType.fromCode(409));
        assertEquals(BookTripStatusType.ALREADY_STARTED, BookTripStatusType.fromCode(410));
        assertEquals(BookTripStatusType.UNAUTHORIZED_ERROR, BookTripStatusType.fromCode(401));
        assertFalse(BookTripStatusType.fromCode(409).isSuccess());
    }

    @Test
    public void anUnknownServerAnswerIsAnUnknownError() {
        assertEquals(BookTripStatusType.UNKNOWN_ERROR, BookTripStatusType.fromCode(500));
    }
}
