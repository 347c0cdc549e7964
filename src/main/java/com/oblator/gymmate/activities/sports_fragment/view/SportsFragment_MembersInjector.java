/*
 * Dagger members injector for SportsFragment: it writes a presenter from its provider into the
 * fragment's package-visible presenter field, the step that the fragment's init triggers through
 * the application component.
 */
package com.oblator.gymmate.activities.sports_fragment.view;

import com.oblator.gymmate.activities.sports_fragment.SportsFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsFragment_MembersInjector implements MembersInjector<SportsFragment> {
  private final Provider<SportsFragmentMVP.Presenter> presenterProvider;

  public SportsFragment_MembersInjector(Provider<SportsFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportsFragment> create(Provider<SportsFragmentMVP.Presenter> presenterProvider) {
    return new SportsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportsFragment instance) {
    // The instance method rejects a null fragment with a NullPointerException, while the static
    // injectPresenter skips that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so with the unscoped presenter every fragment gets
    // its own.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SportsFragment instance, Provider<SportsFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
