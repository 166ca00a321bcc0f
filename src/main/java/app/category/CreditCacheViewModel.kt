/*
 * Runs local database work for credit records on IO coroutines tied to viewModelScope, which
 * cancels them when the ViewModel is cleared. Only loadCache reports back, by posting the loaded
 * list to records.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.entity.CreditRecord
import com.solrivan.core.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditCacheViewModel(application: Application) : AndroidViewModel(application) {
    val records: MutableLiveData<List<CreditRecord>> = MutableLiveData()

    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any Throwable from clearing is caught and dropped, so callers get no signal
                // either way.
                AppDatabase.getInstance(getApplication())?.dao()?.clear()
            } catch (e: Throwable) {
            }
        }
    }

    fun loadCache() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // If getInstance returns null, the safe-call chain yields null, and that null is
                // posted to records.
                AppDatabase.getInstance(getApplication())?.dao()?.getAll()
            }.onSuccess { list ->
                records.postValue(list)
            }
        }
    }

    fun saveRecord(bean: CreditRecord, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(getApplication())?.dao()?.insertOrUpdateModel(bean, id)
        }
    }
}
