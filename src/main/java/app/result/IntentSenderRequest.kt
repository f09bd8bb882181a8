/*
 * Parcelable description of an IntentSender launch: the sender, an optional fill-in Intent and two
 * flag ints. writeToParcel writes them in that order and the parcel constructor reads them in the
 * same order, so both must change together. Builder starts from an IntentSender or a PendingIntent
 * and holds mutable fill-in and flag fields that default to null and 0.
 */
package app.result

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        // writeParcelable accepts null, and readParcelable returns it as null again.
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    class Builder {
        val intentSender: IntentSender
        var fillInIntent: Intent? = null
        var flagsMask = 0
        var flagsValues = 0

        constructor(intentSender: IntentSender) {
            this.intentSender = intentSender
        }

        constructor(pendingIntent: PendingIntent) {
            intentSender = pendingIntent.intentSender
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IntentSender::class.java.classLoader)!!,
        parcel.readParcelable(Intent::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = object : Parcelable.Creator<IntentSenderRequest> {
            override fun createFromParcel(inParcel: Parcel): IntentSenderRequest {
                return IntentSenderRequest(inParcel)
            }

            override fun newArray(size: Int): Array<IntentSenderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
