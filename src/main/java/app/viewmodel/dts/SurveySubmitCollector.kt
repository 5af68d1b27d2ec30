/*
 * Turns a survey-submit HTTP response into a SurveyResponseModel on the view model's survey flow.
 * Successful bodies are tagged with the constructor's position and question before being emitted,
 * and failures become a fixed "fail" model.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.common.SurveyResponseModel
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion

import retrofit2.Response

/** Collector for BookingTrackingViewModel.surveySubmitted success/failure. */
internal class SurveySubmitCollector(
    private val viewModel: BookingTrackingViewModel,
    private val position: Int,
    private val question: SurveyQuestion
) {
    suspend fun collect(response: Response<SurveyResponseModel>) {
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing.
            response.body()?.let {
                it.position = position
                it.surveyQuestion = question
                viewModel.getSurveyFlow().emit(it)
            }
        } else {
            // This fallback model is not given position or surveyQuestion.
            viewModel.getSurveyFlow()
                .emit(SurveyResponseModel("fail", "Something went wrong"))
        }
    }
}
