/*
 * Dagger provider for DatabaseObjectDeleter, which has no dependencies, so one shared factory
 * instance is enough and each request simply constructs a new deleter.
 */
package fr.ixsator.fleetme.data.database;

import dagger.internal.Factory;

public final class DatabaseObjectDeleter_Factory implements Factory<DatabaseObjectDeleter> {
  /**
   * Stateless, so all callers of create() share this single factory.
   */
  public static final DatabaseObjectDeleter_Factory INSTANCE = new DatabaseObjectDeleter_Factory();

  @Override
  public DatabaseObjectDeleter get() {
    // Each call returns a new deleter rather than caching one.
    return new DatabaseObjectDeleter();
  }

  public static DatabaseObjectDeleter_Factory create() {
    return INSTANCE;
  }

  public static DatabaseObjectDeleter newInstance() {
    return new DatabaseObjectDeleter();
  }
}
