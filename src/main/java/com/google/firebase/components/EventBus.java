/*
 * Delivers each published event to the handlers registered for its exact type, running each
 * handler on the executor it was registered with. Events published before drainPendingEvents runs
 * are held in a queue. drainPendingEvents swaps that queue out under the lock and republishes its
 * events, and from then on publish dispatches at once. The registry is guarded by this, but each
 * per-type map is a ConcurrentHashMap, so publish can walk its entries outside the lock while
 * subscribe or unsubscribe change them.
 */
package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements Publisher, Subscriber {

  /**
   * Keyed by the class that Event.getType returns; each value maps a handler to its executor, so
   * registering the same handler twice for a type keeps only the later executor.
   */
  @GuardedBy("this")
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>
      subscribersByType = new HashMap<>();

  // Events published before draining are queued here; null once drained.
  @GuardedBy("this")
  private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

  /**
   * Used by the two-argument subscribe.
   */
  private final Executor defaultExecutor;

  EventBus(Executor defaultExecutor) {
    this.defaultExecutor = defaultExecutor;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void publish(Event<?> event) {
    Preconditions.checkNotNull(event);
    // Only the queue check holds the lock, so an executor that runs a handler inline does so
    // without holding the bus lock.
    synchronized (this) {
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }
    // A type with no subscribers yields an empty set, so its event reaches no handler.
    for (final Map.Entry<EventHandler<Object>, Executor> entry : getSubscribers(event)) {
      entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
    // Exact class lookup: a handler subscribed to a supertype of the event's type is not matched.
    Map<EventHandler<Object>, Executor> subscribers = subscribersByType.get(event.getType());
    if (subscribers == null) {
      return Collections.emptySet();
    }
    // The live entry set is returned, and ConcurrentHashMap iteration is weakly consistent, so
    // later changes may or may not show up mid-dispatch.
    return subscribers.entrySet();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<?super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if (!subscribersByType.containsKey(type)) {
      subscribersByType.put(type, new ConcurrentHashMap<>());
    }
    // The unchecked cast lets one map hold handlers of any type; the type key keeps events and
    // handlers matched.
    subscribersByType.get(type).put((EventHandler<Object>)handler, executor);
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<?super T> handler) {
    subscribe(type, defaultExecutor, handler);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<?super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);

    if (subscribersByType.containsKey(type)) {
      ConcurrentHashMap<EventHandler<Object>, Executor> classEventsMap = subscribersByType.get(type);
      classEventsMap.remove(handler);
      // Dropping an emptied map keeps the registry free of empty types; the next subscribe for
      // that type creates a new one.
      if (classEventsMap.isEmpty()){
        subscribersByType.remove(type);
      }
    }
  }

  /**
   * Works once: the second call finds pendingEvents null and does nothing. Because the field is
   * nulled before republishing, each drained event is dispatched rather than queued again.
   */
  final void drainPendingEvents(){
    Queue<Event<?>> events = null;
    synchronized (this){
      if (pendingEvents != null){
        events = pendingEvents;
        pendingEvents = null;
      }
    }
    if (events!=null){
      for(Event<?> event : events) {
        publish(event);
      }
    }
  }
}
