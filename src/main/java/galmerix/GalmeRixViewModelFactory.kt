package galmerix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.PreferredDriversRepository

class GalmeRixViewModelFactory(private val repository: PreferredDriversRepository) : ViewModelProvider.Factory {
    /**
     * Always builds GalmeRixViewModel whatever modelClass asks for, so the unchecked cast
     * only holds for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GalmeRixViewModel(repository) as T
}
