package com.galnorel.sprite.fragment.mvrx;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AddPixViewModel.Factory by handing the initial state to the delegate factory.
 */
public final class AddPixViewModel_Factory_Impl implements AddPixViewModel.Factory {
  private final AddPixViewModel_Factory delegateFactory;

  AddPixViewModel_Factory_Impl(AddPixViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddPixViewModel create(AddPixState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory returns the same Impl on every get. The two methods differ only in the
   * declared Provider type.
   */
  public static Provider<AddPixViewModel.Factory> create(AddPixViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPixViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddPixViewModel.Factory> createFactoryProvider(
      AddPixViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPixViewModel_Factory_Impl(delegateFactory));
  }
}
