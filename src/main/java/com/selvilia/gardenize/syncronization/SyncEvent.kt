/*
 * Wraps one Synchronization.ProgressUpdate so it can travel as a single event value.
 */
package com.selvilia.gardenize.syncronization

import com.selvilia.gardenize.data.Synchronization

data class SyncEvent(val progressUpdate: Synchronization.ProgressUpdate)
