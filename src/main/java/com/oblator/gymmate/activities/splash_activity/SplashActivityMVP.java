/*
 * Defines the contracts for the splash screen: a view that shows results or a toast, a model that
 * returns RxJava observables for next days, class filters and force-update data, and a presenter
 * that subscribes to the model and feeds the view it was given.
 */
package com.oblator.gymmate.activities.splash_activity;

import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ForceUpdateResponse;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;

import io.reactivex.Observable;

public interface SplashActivityMVP {

    interface View {
        void showToast(String errorMessage);

        void updateForceData(ForceUpdateResponse response);

        void updateData(NextDaysResponse response);

        void updateFiltersData(ClassFiltersResponse response);
    }

    interface Model {
        Observable<NextDaysResponse> getNextDays();

        Observable<ClassFiltersResponse> getClassFilters();

        Observable<ForceUpdateResponse> getForceUpdate();
    }

    interface Presenter {
        /**
         * In SplashPresenter this disposes the shared CompositeDisposable, cancelling every
         * request that presenter started.
         */
        void rxUnsubscribe();

        void setView(View view);

        void getForceUpdate();

        void getNextDays();

        void getClassFilters();
    }
}
