/*
 * Reports connectivity through LiveData<Boolean>. A ConnectivityCallback built with this LiveData
 * is registered with the system ConnectivityManager for a NetworkRequest with default settings,
 * but only while an observer is active.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

class NetworkStateViewModel(application: Application) : MutableLiveData<Boolean>() {

    val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCallback: ConnectivityCallback

    init {
        networkCallback = ConnectivityCallback(this)
    }

    override fun onActive() {
        // Register network callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    /**
     * Pairs with onActive, so the callback stays registered only while the LiveData has active
     * observers.
     */
    override fun onInactive() {
        // Unregister network callback
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
