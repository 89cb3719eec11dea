package ch.valneza.push

import android.content.Context

/** Tap MswPushService call backs */
interface MswPushServiceListener {

    /** This method is called directly after onCreate method of platform Push Service */
    fun onCreate(context: Context)

    /**
     * This method is called directly after onMessageReceived method of platform Push Service
     * It will deliver a wrapped value of platform RemoteMessage object.
     */
    fun onMessageReceived(remoteMessage: MswRemoteMessage?)

    /**
     * This method is called directly after onNewToken method of platform Push Service
     * Use the isHms to determine to which platform the given token belongs.
     */
    fun onNewToken(token: String?, isHms: Boolean)
}
