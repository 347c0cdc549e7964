/*
 * Fetches four kinds of customer record (profile, measurements, training, diet) from the model for
 * a customer id and hands each one to the attached view. Each get method subscribes to the model's
 * stream on the IO scheduler, receives the result on the Android main thread, and adds the
 * subscription to one shared container, so rxUnsubscribe cancels every pending request at once.
 * setView must come before a result arrives for that result to be shown. A null view or null data
 * is dropped silently. Any error prints its stack trace and asks the view to show a network-error
 * toast.
 */
package com.oblator.gymmate.activities.profile_fragment.presenter;

import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter implements ProfileFragmentMVP.Presenter {

    private ProfileFragmentMVP.Model model;
    /**
     * Set only through setView. Until then it is null, and the onNext and onError guards drop
     * results instead of delivering them.
     */
    private ProfileFragmentMVP.View view;
    /**
     * One container holds every subscription the four get methods start, so a single dispose in
     * rxUnsubscribe cancels all of them together.
     */
    private CompositeDisposable disposables;

    public ProfilePresenter(ProfileFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // Disposing cancels every pending request and stops its callbacks. A disposed
        // CompositeDisposable also disposes anything added to it afterwards at once, so a get call
        // made later on this presenter never reaches the view.
        disposables.dispose();
    }

    @Override
    public void setView(ProfileFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getCustomerData(int customerId) {
        // The model's stream runs on the IO scheduler so the request stays off the main thread.
        // Results are observed on the Android main thread because the view callbacks touch
        // widgets.
        disposables.add(model.getCustomerData(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileResponse>() {
                    @Override
                    public void onNext(ProfileResponse data) {
                        // A response that arrives before setView, or a null item, is ignored
                        // rather than passed on.
                        if(view != null && data != null) {
                            view.updateData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) {
                            // Every kind of failure gives the same message, and it also lets the
                            // view end its loading state.
                            view.showToast("Network error");
                        }
                    }

                    // Results are handled in onNext, so completion needs no action.
                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void getMeasurements(int customerId) {
        // Same chain as getCustomerData, but the result goes to updateMeasurementsData.
        disposables.add(model.getMeasurements(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MeasurementsResponse>() {
                    @Override
                    public void onNext(MeasurementsResponse data) {
                        if(view != null && data != null) {
                            view.updateMeasurementsData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) {
                            view.showToast("Network error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void getTraining(int customerId) {
        // Same chain as getCustomerData, but the result goes to updateTrainingData.
        disposables.add(model.getTraining(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TrainingResponse>() {
                    @Override
                    public void onNext(TrainingResponse data) {
                        if(view != null && data != null) {
                            view.updateTrainingData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) {
                            view.showToast("Network error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void getDiet(int customerId) {
        // Same chain as getCustomerData, but the result goes to updateDietData.
        disposables.add(model.getDiet(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DietResponse>() {
                    @Override
                    public void onNext(DietResponse data) {
                        if(view != null && data != null) {
                            view.updateDietData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) {
                            view.showToast("Network error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
