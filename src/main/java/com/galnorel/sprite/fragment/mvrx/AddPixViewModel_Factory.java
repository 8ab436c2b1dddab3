/*
 * Creates AddPixViewModel objects from a runtime AddPixState and three provided dependencies: an
 * event subject, an ApiService and a Context. get pulls the provided values and passes them, after
 * the state, to newInstance, which calls the constructor.
 */
package com.galnorel.sprite.fragment.mvrx;

import android.content.Context;

import com.galnorel.sprite.app.EventPublishSubject;
import com.galnorel.sprite.app.base.BaseRxEvent;
import com.galnorel.sprite.core.network.ApiService;

import javax.inject.Provider;

public final class AddPixViewModel_Factory {
  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public AddPixViewModel_Factory(Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are read here, at call time, rather than in the constructor.
   */
  public AddPixViewModel get(AddPixState initialState) {
    return newInstance(initialState, eventPublishSubjectProvider.get(), apiServiceProvider.get(), contextProvider.get());
  }

  public static AddPixViewModel_Factory create(
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new AddPixViewModel_Factory(eventPublishSubjectProvider, apiServiceProvider, contextProvider);
  }

  /**
   * Unlike AddPixPayoutAccountViewModel_Factory, this puts the event subject before ApiService,
   * matching this view model's constructor; swapping the two would not compile because their types
   * differ.
   */
  public static AddPixViewModel newInstance(AddPixState initialState,
      EventPublishSubject<BaseRxEvent> eventPublishSubject, ApiService apiService,
      Context context) {
    return new AddPixViewModel(initialState, eventPublishSubject, apiService, context);
  }
}
