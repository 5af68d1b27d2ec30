/*
 * Handles a failed flow of Response<SurveyResponseModel> by throwing the same Throwable again.
 * Nothing is emitted, so the collector receives the exception.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.common.SurveyResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SubmitSurveyErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<com.gartanex.consumer.model.common.SurveyResponseModel>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<SurveyResponseModel>>,
        cause: Throwable
    ) {
        // Throwing the same cause keeps its type and stack trace, so callers can tell network
        // errors from other failures.
        throw cause
    }
}
