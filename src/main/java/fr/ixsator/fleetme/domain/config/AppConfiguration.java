package fr.ixsator.fleetme.domain.config;

/**
 * Read-only access to the ticket quantity bounds and the device's id.
 */
public interface AppConfiguration {
   /**
    * @return The fewest tickets a purchase may hold
    */
   public int getMinimumTicketQuantity();

   /**
    * @return The most tickets a purchase may hold
    */
   public int getMaximumTicketQuantity();

   /**
    * @return The device's ANDROID_ID
    */
   public String getDeviceId();
}
