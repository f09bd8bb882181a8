/*
 * Parcelable holder for a result code and an optional Intent. writeToParcel writes the code, a
 * presence flag, then the intent, and the parcel constructor reads them back in that order.
 * CREATOR is what Android uses to rebuild instances.
 */
package app.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val str: String
        // Codes -1 and 0 print by the names of Android's result constants, and any other code
        // prints as its number.
        str = when (resultCode) {
            -1 -> "RESULT_OK"
            0 -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
        return "ActivityResult{resultCode=$str, data=$data}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // With null data, only the code and a 0 are written, so the reader skips the Intent.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    constructor(inParcel: Parcel) : this(
        inParcel.readInt(),
        if (inParcel.readInt() != 0) Intent.CREATOR.createFromParcel(inParcel) else null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                return ActivityResult(parcel)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
