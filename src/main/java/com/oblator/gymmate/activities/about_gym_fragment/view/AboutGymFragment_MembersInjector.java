/*
 * Dagger members injector that sets AboutGymFragment's package-private presenter field from a
 * provider, which is why it sits in the fragment's package.
 */
package com.oblator.gymmate.activities.about_gym_fragment.view;

import com.oblator.gymmate.activities.about_gym_fragment.AboutGymFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutGymFragment_MembersInjector implements MembersInjector<AboutGymFragment> {
  private final Provider<AboutGymFragmentMVP.Presenter> presenterProvider;

  public AboutGymFragment_MembersInjector(Provider<AboutGymFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutGymFragment> create(Provider<AboutGymFragmentMVP.Presenter> presenterProvider) {  
    return new AboutGymFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutGymFragment instance) {  
    // A null instance fails here with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each injection asks the provider again; with the module's unscoped binding that is a new
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for one field, with no null check on the instance.
   */
  public static void injectPresenter(AboutGymFragment instance, Provider<AboutGymFragmentMVP.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
