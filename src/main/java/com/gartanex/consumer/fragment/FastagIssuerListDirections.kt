/*
 * Builds the navigation action that opens the issuer list, carrying an issuer array and a vehicle
 * number. Callers get it only as NavDirections from actionLaunchList. The navigation component
 * reads actionId and arguments, and the destination must read the values back under the same keys.
 */
package com.gartanex.consumer.fragment

import android.os.Bundle
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData
import java.util.Arrays
import androidx.navigation.NavDirections

class FastagIssuerListDirections {
    companion object {
        fun actionLaunchList(
            issuerData: Array<DUFasTagIssuerData>,
            vehicleNo: String
        ): NavDirections {
            return ActionLaunchList(issuerData, vehicleNo)
        }
    }

    /**
     * Private, so callers only ever receive it as NavDirections from actionLaunchList.
     */
    private class ActionLaunchList(
        private val issuerData: Array<DUFasTagIssuerData>,
        private val vehicleNo: String
    ) : NavDirections {
        override val actionId: Int = com.gartanex.consumer.R.id.action_launch_list

        fun a(): Int {
            return actionId
        }

        /**
         * Each read builds a new Bundle, so changing one returned Bundle does not affect the
         * action.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putParcelableArray(
                "issuerData",
                this.issuerData
            )
            bundle.putString("vehicleNo", this.vehicleNo)
            return bundle
        }

        override  fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionLaunchList) {
                return false
            } else {
                val that = other
                // Arrays use reference equality here, so two actions match only when they share
                // one issuerData instance.
                if (issuerData != that.issuerData) {
                    return false
                }
                if (vehicleNo != that.vehicleNo) {
                    return false
                }
            }
            return true
        }

        override  fun hashCode(): Int {
            // A content hash gives the same array reference the same hash, so it stays consistent
            // with equals.
            var result = Arrays.hashCode(issuerData)
            result = 31 * result + vehicleNo.hashCode()
            return result
        }

        override  fun toString(): String {
            return "ActionLaunchList(issuerData=${Arrays.toString(
                issuerData
            )}, vehicleNo=$vehicleNo)"
        }
    }


}
