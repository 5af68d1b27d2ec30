/*
 * Injects a SearchPresenter into the presenter field of an AddressPickerViewNew, asking the
 * provider for a value on each injectMembers call.
 */
package com.gartanex.consumer.view;

import addresspicker.contract.SearchPresenter;

import di.MemberInjector;

import di.Provider;

public final class AddressPickerViewNew_MembersInjector implements MemberInjector<AddressPickerViewNew> {
    private final Provider<SearchPresenter> presenterProvider;

    public AddressPickerViewNew_MembersInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MemberInjector<AddressPickerViewNew> create(Provider<SearchPresenter> presenterProvider) {
        return new AddressPickerViewNew_MembersInjector(presenterProvider);
    }

    /**
     * Lets callers set the field directly with a presenter they already hold. It writes the field
     * itself, so presenter must be visible within this package.
     */
    public static void injectPresenter(AddressPickerViewNew instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(AddressPickerViewNew instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
