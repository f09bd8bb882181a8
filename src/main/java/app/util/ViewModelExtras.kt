/*
 * Returns the owner's default creation extras when it supplies a default factory. For any other
 * owner it returns the empty extras instead.
 */
package app.util

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelExtras {
    @JvmStatic
    fun getCreationExtras(owner: ViewModelStoreOwner): CreationExtras = when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
