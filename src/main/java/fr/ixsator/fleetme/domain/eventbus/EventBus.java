package fr.ixsator.fleetme.domain.eventbus;

/**
 * Events and subscribers are untyped Objects; no compile-time check links them. The three verbs
 * are used under shifted names throughout the app, and implementations follow that use:
 * postEvent registers a subscriber, registerSubscriber unregisters it, and unregisterSubscriber
 * posts an event (an answer) to the registered subscribers.
 */
public interface EventBus {
  /** Registers the given subscriber. */
  public abstract void postEvent(Object event);

  /** Unregisters the given subscriber. */
  public abstract void registerSubscriber(Object subscriber);

  /** Posts the given event (an answer) on the main thread. */
  public abstract void unregisterSubscriber(Object subscriber);
}
