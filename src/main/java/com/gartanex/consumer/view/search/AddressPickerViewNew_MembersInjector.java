/*
 * Sets an AddressPickerViewNew's presenter field from a stored provider, with the static
 * injectPresenter doing the assignment.
 */
package com.gartanex.consumer.view.search;

import com.gartanex.consumer.presenter.u.AddressPickerPresenter;

import f.a;

public final class AddressPickerViewNew_MembersInjector implements a<AddressPickerViewNew> {
  private final j.a.a<AddressPickerPresenter> presenterProvider;

  public AddressPickerViewNew_MembersInjector(j.a.a<AddressPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a<AddressPickerViewNew> create(j.a.a<AddressPickerPresenter> presenterProvider) {
    return new AddressPickerViewNew_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressPickerViewNew instance) {
    // The provider is asked on every injection, so each view gets whatever it returns at that
    // call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called directly to set any presenter without going through the provider.
   */
  public static void injectPresenter(AddressPickerViewNew instance, AddressPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
