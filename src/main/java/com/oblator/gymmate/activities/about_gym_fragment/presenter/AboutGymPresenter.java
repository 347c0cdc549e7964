/*
 * Fetches the about-gym response through the model on the IO scheduler and delivers it to the
 * attached view on the Android main thread. Each subscription goes into one CompositeDisposable,
 * which rxUnsubscribe disposes. setView must come before a result arrives for that result to be
 * shown, because a null view drops it.
 */
package com.oblator.gymmate.activities.about_gym_fragment.presenter;

import com.oblator.gymmate.activities.about_gym_fragment.AboutGymFragmentMVP;
import com.oblator.gymmate.activities.about_gym_fragment.objects.AboutGymResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AboutGymPresenter implements AboutGymFragmentMVP.Presenter {
    private AboutGymFragmentMVP.Model model;
    private AboutGymFragmentMVP.View view;
    private CompositeDisposable disposables;

    public AboutGymPresenter(AboutGymFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // A disposed CompositeDisposable disposes anything added later at once, so a getAboutGym
        // call after this delivers nothing.
        disposables.dispose();
    }

    @Override
    public void setView(AboutGymFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getAboutGym() {
        disposables.add(model.getAboutGym()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AboutGymResponse>() {
                    @Override
                    public void onNext(AboutGymResponse aboutGymResponse) {
                        // With no view or a null response nothing is updated, and the view's
                        // loading state stays as it was.
                        if(view!=null && aboutGymResponse!=null){
                            view.updateData(aboutGymResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged before the generic message goes to the view.
                        e.printStackTrace();
                        if(view!=null){
                            view.showToast("Network error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
