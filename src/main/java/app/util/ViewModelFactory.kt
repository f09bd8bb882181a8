package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Factory that instantiates a view model from its Java class; the creation extras are not used.
 */
object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Only the Java class reaches the instantiator, so each view model is built from its class
        // alone.
        return ViewModelInstantiator.createViewModel(modelClass.java)
    }
}
