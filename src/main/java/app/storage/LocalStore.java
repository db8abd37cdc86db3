/*
 * Storage contract for local events. It covers saving, replacing, looking up and deleting events
 * by key, updating their status and tag sets, and pruning by time window. runInTransaction returns
 * whatever the given Callable produces.
 */
package app.storage;

import fa.LocalEvent;
import fa.EventStatus;

import java.util.HashSet;
import java.util.concurrent.Callable;

import ka.EventKey;

import na.StatusUpdate;

public interface LocalStore {
  void saveEvent(LocalEvent event, EventStatus status);

  void removeEvent(EventKey id);

  ka.EventRecord findEvent(EventKey id);

  void updateStatus(EventStatus uuid, StatusUpdate status);

  void saveEventAt(long timeWindowId, LocalEvent event, EventStatus status);

  void replaceEvent(LocalEvent event, EventStatus status);

  void updateStatusAt(EventStatus uuid, StatusUpdate status, long timeWindowId);

  void deleteEvent(EventKey id);

  void updateEvent(EventKey id, StatusUpdate status);

  void updateTags(EventKey id, HashSet tags);

  void updateEventsWithTags(EventKey scope, HashSet addTags, HashSet removeTags);

  void markDeleted(EventKey scope);

  /**
   * The cutoff is a time-window id of the same kind passed to saveEventAt and updateStatusAt.
   */
  void deleteEventsBefore(long cutoffTimeWindowId);

  <T> T runInTransaction(Callable<T> work);
}
