/*
 * Tracks a list of expected task names against maps of reported results and errors, and checks the
 * chosen policy after every report. Callers set a policy and a listener, queue every task name,
 * then report each outcome. Once the count of outcomes matches the count of queued tasks, the
 * listener fires and all three collections are cleared so the handler can take a new batch.
 */
package com.norvino.scena.domain.helper.dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DispatcherHandler implements Dispatcher {

  private HashMap<String, Object> responses = new HashMap<>();
  private HashMap<String, Object> errors = new HashMap<>();
  private List<String> dispatcherQueue = new ArrayList<>();
  private DispatcherListener listener;

  private Policy policy;

  /**
   * The policy must be set before any result arrives, because a null policy makes the switch in
   * didFinishTask throw NullPointerException on the first report.
   */
  public static DispatcherHandler create(final Policy policy, final DispatcherListener listener) {
    final DispatcherHandler dispatcher = new DispatcherHandler();
    dispatcher.addPolicy(policy);
    dispatcher.addDispatcherListener(listener);
    return dispatcher;
  }

  @Override
  public void addPolicy(Policy policy) {
    this.policy = policy;
  }

  @Override
  public void addTask(String taskName) {
    dispatcherQueue.add(taskName);
  }

  @Override
  public void addDispatcherListener(DispatcherListener dispatcherListener) {
    this.listener = dispatcherListener;
  }

  @Override
  public void addTaskResult(String taskName, Object response) {
    responses.put(taskName, response);

    didFinishTask();
  }

  @Override
  public void addTaskError(String taskName, Object errorResponse) {
    errors.put(taskName, errorResponse);

    didFinishTask();
  }

  @Override
  public boolean isDispatched(String taskName) {
    // Keyed by task name, so a task whose reported response was null counts as not dispatched.
    return responses.get(taskName) != null;
  }

  @Override
  public void clearTask(String taskName) {
    throw new RuntimeException("We need to implement this feature");
  }

  @Override
  public void clearTasks() {
    if (responses != null) responses.clear();
    if (errors != null) errors.clear();
    if (dispatcherQueue != null) dispatcherQueue.clear();
  }

  private void didFinishTask() {
    switch (policy) {
      case HIGH_PESSIMISTIC:
        executeChecksToHighPessimisticPolicy();
        break;
      case HIGH_OPTIMISTIC:
        executeChecksToHighOptimisticPolicy();
        break;
      case MEDIUM:
        executeChecksToMediumPolicy();
        break;
      case LOW:
        executeChecksToLowPolicy();
        break;
    }
  }

  /**
   * Example with three queued tasks: three results fire onSuccessTasks, two results plus one error
   * fire onErrorTasks with only the error map, and fewer than three outcomes do nothing yet.
   */
  private void executeChecksToHighPessimisticPolicy() {
    if (dispatcherQueue.size() == responses.size() && errors.isEmpty()) {
      // The listener receives the live map, which clearTasks empties right afterwards, so a
      // listener must copy anything it keeps past the callback.
      if (listener != null) listener.onSuccessTasks(responses);

      clearTasks();
    } else if (dispatcherQueue.size() == responses.size() + errors.size()) {
      if (listener != null) listener.onErrorTasks(errors);

      clearTasks();
    }
  }

  /**
   * Uses the same completion test as the pessimistic rule, but a finish that includes errors still
   * calls onSuccessTasks, passing only the successful results.
   */
  private void executeChecksToHighOptimisticPolicy() {
    if (dispatcherQueue.size() == responses.size() && errors.isEmpty()) {
      if (listener != null) listener.onSuccessTasks(responses);

      clearTasks();
    } else if (dispatcherQueue.size() == responses.size() + errors.size()) {
      if (listener != null) listener.onSuccessTasks(responses);

      clearTasks();
    }
  }

  private void executeChecksToMediumPolicy() {
    throw new UnsupportedOperationException("This operation is not supported yet!");
  }

  private void executeChecksToLowPolicy() {
    throw new UnsupportedOperationException("This operation is not supported yet!");
  }
}
