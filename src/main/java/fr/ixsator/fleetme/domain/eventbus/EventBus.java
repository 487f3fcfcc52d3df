package fr.ixsator.fleetme.domain.eventbus;

/**
 * Events and subscribers are untyped Objects; no compile-time check links them.
 */
public interface EventBus {
  public abstract void postEvent(Object event);

  public abstract void registerSubscriber(Object subscriber);

  public abstract void unregisterSubscriber(Object subscriber);
}
