/*
 * A base Android ViewModel that gives subclasses the androidx viewModelScope, which is cancelled
 * when the ViewModel is cleared. Its onCleared adds nothing beyond the call to super.
 */
package eu.ralravik.multiplatform.core.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public class ViewModel extends androidx.lifecycle.ViewModel {

    protected final CoroutineScope getViewModelScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
