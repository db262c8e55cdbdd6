package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.y_2

class NetworkStateViewModel(application: Application) : y_2() {

    val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCallback: ConnectivityCallback

    init {
        networkCallback = ConnectivityCallback(this)
    }

    override fun f() {
        // Register network callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    override fun g() {
        // Unregister network callback
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
