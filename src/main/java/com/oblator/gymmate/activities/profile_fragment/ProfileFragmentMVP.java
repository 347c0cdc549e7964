/*
 * Declares the contracts that split the profile screen into view, presenter and model. The view
 * asks the presenter to load profile, measurements, training or diet data for a customer id. The
 * model returns each kind as an RxJava Observable. Results go back to the view through the update
 * method that matches the response type, and setView names the view that receives them.
 */
package com.oblator.gymmate.activities.profile_fragment;

import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;

import io.reactivex.Observable;

public interface ProfileFragmentMVP {

    interface Presenter{
        void getCustomerData(int customer_id);
        void getMeasurements(int customer_id);
        void getTraining(int customer_id);
        void getDiet(int customer_id);
        void setView(View view);
        void rxUnsubscribe();
    }

    interface Model {
        Observable<ProfileResponse> getCustomerData(int customer_id);
        Observable<MeasurementsResponse> getMeasurements(int customer_id);
        Observable<TrainingResponse> getTraining(int customer_id);
        Observable<DietResponse> getDiet(int customer_id);
    }

    interface View {
        void showToast(String msg);
        void updateData(ProfileResponse profileResponse);
        void updateMeasurementsData(MeasurementsResponse measurementsResponse);
        void updateTrainingData(TrainingResponse trainingResponse);
        void updateDietData(DietResponse dietResponse);
    }

}
