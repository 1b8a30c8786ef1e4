/*
 * Extensions that read a Parcelable of type T from an Intent or a Bundle. On Android 13 (TIRAMISU)
 * and newer they use the class-typed getter, and on older releases they safely cast the result of
 * the deprecated untyped getter; reified T supplies both T::class.java and the cast.
 */
@file:JvmName("ExtensionsKt")

package com.selvilia.gardenize.core.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> getParcelable(key) as? T
}
