/*
 * Each callback posts a value for one network, so with two networks up, losing one posts false
 * even though the other remains.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Posts the connection state to the view model: true when a network is available, false when lost. */
class ConnectivityCallback(private val model: NetworkStateViewModel) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        model.postValue(true)
    }

    override fun onLost(network: Network) {
        model.postValue(false)
    }
}
