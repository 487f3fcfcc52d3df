package fr.ixsator.fleetme.domain.eventbus;

/**
 * Events and subscribers are untyped Objects; no compile-time check links them.
 */
public interface EventBus {
  /** Posts the given event (an answer) on the main thread. */
  public abstract void postEvent(Object event);

  /** Registers the given subscriber. */
  public abstract void registerSubscriber(Object subscriber);

  /** Unregisters the given subscriber. */
  public abstract void unregisterSubscriber(Object subscriber);
}
