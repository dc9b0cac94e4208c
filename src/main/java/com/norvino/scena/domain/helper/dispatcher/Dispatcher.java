/*
 * Contract for collecting the results and errors of named tasks and telling a listener once a
 * completion rule, chosen by Policy, is met.
 */
package com.norvino.scena.domain.helper.dispatcher;

import java.util.HashMap;

public interface Dispatcher {

  void addPolicy(Policy policy);

  void addTask(String taskName);

  void addDispatcherListener(DispatcherListener dispatcherListener);

  <V> void addTaskResult(String taskName, V responseObject);

  <V> void addTaskError(String taskName, V errorObject);

  boolean isDispatched(String taskName);

  void clearTask(String taskName);

  void clearTasks();

  /**
   * Chooses the completion rule that is checked after each reported result or error.
   */
  enum Policy {
    HIGH_PESSIMISTIC,
    HIGH_OPTIMISTIC,
    MEDIUM,
    LOW
  }

  interface DispatcherListener<T> {

    void onSuccessTasks(HashMap<String, T> responses);

    void onErrorTasks(HashMap<String, T> errorResponses);
  }
}
