package com.oblator.gymmate.activities.profile_fragment;

import com.oblator.gymmate.activities.profile_fragment.model.ProfileModel;
import com.oblator.gymmate.activities.profile_fragment.presenter.ProfilePresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ProfileModule {


    /**
     * Provides a Presenter for the {@link ProfileFragmentMVP.View}.
     *
     * @param model The Model.
     * @return A {@link ProfileFragmentMVP.Presenter} that interacts with the <code>model</code>.
     */
    @Provides
    public ProfileFragmentMVP.Presenter provideLoginActivityPresenter(final ProfileFragmentMVP.Model model) {
        return new ProfilePresenter(model);
    }

    /**
     * Provides a Model.
     *
     * @return A {@link ProfileFragmentMVP.Model} instance that can be used in the <code>Presenter</code>.
     */
    @Singleton
    @Provides
    public ProfileFragmentMVP.Model provideLoginActivityModel(final GymMateApiService gymMateApiService) {
        return new ProfileModel(gymMateApiService);
    }
}
