package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData

/**
 * The issuer list's arguments, read from the bundle that FastagIssuerListDirections.actionLaunchList
 * builds: the issuers under "issuerData" and the car's registration number under "vehicleNo".
 */
class DUFasTagIssuerFragmentArgs(val issuerData: Array<DUFasTagIssuerData>, val vehicleNo: String) : NavArgs {
    companion object {
        /** navArgs() finds this by name. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DUFasTagIssuerFragmentArgs {
            // Set before reading, so the parcelable issuers are unmarshalled with this app's
            // classes.
            bundle.classLoader = DUFasTagIssuerFragmentArgs::class.java.classLoader
            // Both keys are required: a missing one throws at the !!, and an element that is not
            // an issuer throws ClassCastException.
            return DUFasTagIssuerFragmentArgs(
                bundle.getParcelableArray("issuerData")!!.map { it as DUFasTagIssuerData }.toTypedArray(),
                bundle.getString("vehicleNo")!!
            )
        }
    }
}
