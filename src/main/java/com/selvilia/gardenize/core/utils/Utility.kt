/*
 * Holds stateless helpers: a check on an activity result for whether a rate pop-up may follow, an
 * English ordinal suffix for a date's day, file and URL checks, and processing of a picked image.
 * The image helper scales the image, saves it as a JPEG, corrects its orientation from EXIF, and
 * delivers the saved path through a callback instead of a return value.
 */
package com.selvilia.gardenize.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Patterns
import androidx.activity.result.ActivityResult
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.util.PictUtil
import java.io.File
import java.io.IOException
import java.time.LocalDate

object Utility {
    private const val DAY_MODULUS = 10
    private const val DAY_ONE = 1
    private const val DAY_ELEVEN = 11
    private const val DAY_TWELVE = 12
    private const val DAY_THIRTEEN = 13
    private const val DAY_TWO = 2
    private const val DAY_THREE = 3

    fun canShowRatePopUp(result: ActivityResult): Boolean {
        val data = result.data ?: return false
        // API 33 and above use the typed getter; older levels cast with as?, so an extra of
        // another type yields null and the check fails.
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("EXTRA_EVENT", Event::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>("EXTRA_EVENT") as? Event
        }
        // True only when the result holds an Event under EXTRA_EVENT, EXTRA_IS_MARKED_TO_COMPLETE
        // is true, and the event's note is non-empty; a result without an intent already returned
        // false.
        val shouldShowRatePopUp = event != null
                && data.getBooleanExtra("EXTRA_IS_MARKED_TO_COMPLETE", false)
                && !event.note.isNullOrEmpty()
        return shouldShowRatePopUp
    }

    fun getOrdinalIndicator(date : LocalDate): String {
        val day : Int = date.dayOfMonth
        // Days 11 to 13 are handled first because their last digit would otherwise give "st", "nd"
        // or "rd"; for example, 12 gives "th", while 22 % 10 = 2 gives "nd".
        if (day in DAY_ELEVEN..DAY_THIRTEEN) {
            return "th"
        }
        return when (day % DAY_MODULUS) {
            DAY_ONE -> "st"
            DAY_TWO -> "nd"
            DAY_THREE -> "rd"
            else -> "th"
        }
    }


    fun isFileExists(filePath: String): Boolean {
        return File(filePath).exists()
    }

    fun isValidURL(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }
    fun processSelectedImage(
        context: Context,
        imageUri: Uri?,
        onFilePathReceived: (String) -> Unit
    ) {
        // With no URI the callback is never invoked.
        if (imageUri == null) return

        PictUtil.preloadImage(context, imageUri) { drawable ->
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap
                val scaledSize = PictUtil.scaleImage(bitmap.width, bitmap.height, 1200)
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledSize.width, scaledSize.height, false)

                // The scaled bitmap, sized by PictUtil.scaleImage with a limit of 1200, is saved
                // as a JPEG at quality 80.
                val filePath = PictUtil.savePhotoOnSDK(context, scaledBitmap, 80, Bitmap.CompressFormat.JPEG)

                try {
                    val exif = ExifInterface(filePath)
                    // Only rotate-90, rotate-180 and rotate-270 tags cause a rotation; any other
                    // value leaves the file as saved.
                    when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> PictUtil.rotatePhoto(filePath, 90)
                        ExifInterface.ORIENTATION_ROTATE_180 -> PictUtil.rotatePhoto(filePath, 180)
                        ExifInterface.ORIENTATION_ROTATE_270 -> PictUtil.rotatePhoto(filePath, 270)
                    }
                } catch (e: IOException) {
                    // An IOException here is only printed, and the path is still delivered below.
                    e.printStackTrace()
                }

                onFilePathReceived(filePath)
            }
        }
    }
}
