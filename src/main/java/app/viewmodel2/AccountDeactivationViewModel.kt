package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datasource.RemoteDataSource
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import result.Success

/**
 * Results and errors are posted through the two untyped live data fields below.
 */
class AccountDeactivationViewModel constructor(
    val sportsRepository: RemoteDataSource,
    val casinoRepository: RemoteDataSource,
    val favouritesRepository: RemoteDataSource,
    val profitRepository: SyncTaskRunner,
) : ViewModel() {
    val resultsLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    /** The account deactivation questionnaire (the third source: RemoteDataSource type 7). */
    val questionnaire = MutableLiveData<Resource<QuestionnaireUI?>>()

    /** The deactivation: a Success with the loader while the answers are sent, then its result. */
    @JvmField val deactivationState = MutableLiveData<Resource<Any?>>()

    fun getDeactivationQuestionnaire() = loadQuestionnaire(favouritesRepository, questionnaire)

    /** A back-office questionnaire of [source], posted to [target]. */
    private fun loadQuestionnaire(source: RemoteDataSource, target: MutableLiveData<Resource<QuestionnaireUI?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = source.execute()
            target.postValue(Resource(if (result is Success) Success(Gson().fromJson(result.data as JsonElement?, QuestionnaireUI::class.java)) else result as Failure))
        }
    }

    /** The self-exclusion questionnaire (the first source: RemoteDataSource type 6), which AccountDeactivationStyledDialog shows. */
    val selfExclusionQuestionnaire = MutableLiveData<Resource<QuestionnaireUI?>>()

    fun getSelfExclusionQuestionnaire() = loadQuestionnaire(sportsRepository, selfExclusionQuestionnaire)

    /** Sends the answered questionnaire to the back office, which deactivates the account. */
    suspend fun deactivate(values: List<QuestionnaireValue>) {
        val answers = values.map { SelfDeactivateValue.Answer(it.question, it.value) }
        deactivationState.postValue(Resource(favouritesRepository.selfDeactivate(SelfDeactivateValue(answers))))
    }
}
