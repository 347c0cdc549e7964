/*
 * Puts a presenter from the given provider into a ContactUsFragment's presenter field; the
 * fragment's init relies on this having run before it calls setView.
 */
package com.oblator.gymmate.activities.contact_us_fragment.view;

import com.oblator.gymmate.activities.contact_us_fragment.ContactUsFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsFragmentMVP.Presenter> presenterProvider;

  public ContactUsFragment_MembersInjector(Provider<ContactUsFragmentMVP.Presenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, on the
    // first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsFragment> create(Provider<ContactUsFragmentMVP.Presenter> presenterProvider) {
      return new ContactUsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance throws at the
   * field write.
   */
  public static void injectPresenter(
      ContactUsFragment instance, Provider<ContactUsFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
