package com.gartanex.consumer.util.misc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

/**
 * A custom contract for starting an activity and receiving a combined response from it.
 *
 * @param activityClass The class of the activity to be started
 */
class ResultContract<T : Any>(
    private val activityClass: Class<T>
) : ActivityResultContract<ResultContract.Input, ResultContract.Result?>() {

    /**
     * The request data that is sent to the activity.
     *
     * @property address The address sent with the request
     * @property screen The screen from which request is made
     */
    data class Input(
        val address: String, val screen: String, val locationType: String? = null, var tripType :String ? = null
    ) : Parcelable {

        /**
         * Field order here must match the read order in createFromParcel, or values land in the
         * wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(address)
            out.writeString(screen)
            out.writeString(locationType)
            out.writeString(tripType)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = object : Parcelable.Creator<Input> {
                override fun createFromParcel(parcel: Parcel): Input {
                    return Input(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<Input?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The combined result returned from the started activity.
     *
     * @property latitude The latitude of the selected location
     * @property longitude The longitude of the selected location
     * @property selectedAddress The selected address
     */
    data class Result(val latitude: Double?, val longitude: Double?, val selectedAddress: String?,val journey: String?)

    /**
     * The whole Input is sent as one Parcelable extra under CONTRACT_REQUEST_KEY.
     */
    override fun createIntent(context: Context, input: Input): Intent =
        Intent(context, activityClass).apply {
            putExtra(CONTRACT_REQUEST_KEY, input)
        }

    /**
     * Returns null when the result is not RESULT_OK or there is no intent. Otherwise no field is
     * null: missing coordinates become 0.0 and missing strings become "".
     */
    override fun parseResult(resultCode: Int, rawIntent: Intent?): Result? =
        if (resultCode != Activity.RESULT_OK || rawIntent == null) {
            null
        } else {
            Result(
                rawIntent.getDoubleExtra("latitude",0.0),
                rawIntent.getDoubleExtra("longitude",0.0),
                rawIntent.getStringExtra(CONTRACT_REQUEST_KEY)?:"",
                rawIntent.getStringExtra("journey")?:"")
        }

    companion object {
        private const val CONTRACT_REQUEST_KEY = "CONTRACT_REQUEST_KEY"
    }
}
