package fr.ixsator.fleetme.domain.config;

/**
 * Read-only access to build identifiers and the API base URL.
 */
public interface AppConfiguration {
   /**
    * @return The version code of the application
    */
   public int getVersionCode();

   /**
    * @return The build number of the application
    */
   public int getBuildNumber();

   /**
    * @return The api base url
    */
   public String getApiBaseUrl();
}
