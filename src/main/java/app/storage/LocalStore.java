package app.storage;

import fa.c_2;
import fa.j_2;

import java.util.HashSet;
import java.util.concurrent.Callable;

import ka.k_2;

import na.n_2;

/**
 * Local event storage. Statuses and tags can be updated per event or in bulk across a scope.
 */
public interface LocalStore {
  void saveEvent(c_2 event, j_2 status);

  void removeEvent(k_2 id);

  ka.a_2 findEvent(k_2 id);

  void updateStatus(j_2 uuid, n_2 status);

  void saveEventAt(long timeWindowId, c_2 event, j_2 status);

  void replaceEvent(c_2 event, j_2 status);

  void updateStatusAt(j_2 uuid, n_2 status, long timeWindowId);

  void deleteEvent(k_2 id);

  void updateEvent(k_2 id, n_2 status);

  void updateTags(k_2 id, HashSet tags);

  void updateEventsWithTags(k_2 scope, HashSet addTags, HashSet removeTags);

  void markDeleted(k_2 scope);

  /**
   * Deletes the events whose time window comes before the given cutoff.
   */
  void deleteEventsBefore(long cutoffTimeWindowId);

  <T> T runInTransaction(Callable<T> work);
}
