package com.galnorel.sprite.fragment;

/**
 * Entry point through which AddPixPaymentFragment receives its injected fields.
 */
public interface AddPixPaymentFragment_GeneratedInjector {
  void injectAddPixPaymentFragment(AddPixPaymentFragment addPixPaymentFragment);
}
