package com.gartanex.consumer.util

import java.net.Inet4Address
import java.net.NetworkInterface

object IPUtil {
    /** The device's first IPv4 address on an interface that is up and not loopback; empty if none. */
    fun fetchIPAddress(): String {
        // A null interface list also gives an empty string.
        for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses) {
                // IPv6 addresses are skipped; the first IPv4 address in the system's order wins.
                if (address is Inet4Address && !address.isLoopbackAddress) {
                    return address.hostAddress ?: ""
                }
            }
        }
        return ""
    }
}
